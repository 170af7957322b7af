package com.pritelor.ciscocommon

import com.xomodigital.azimov.model.Event
import com.xomodigital.azimov.util.DateUtil
import java.util.Locale
import java.util.concurrent.TimeUnit

open class CiscoHelper {

    // The number of milliseconds before an event starts when it should show the "starting soon" flag.
    private val startingSoonMills: Long
    private val currentTimeMills: () -> Long

    constructor() {
        // Reads the window from configuration once, so a later configuration change does not
        // affect an existing helper.
        startingSoonMills =
            TimeUnit.SECONDS.toMillis(CiscoKV.CONFIG.ciscoStartingSoonSeconds())
        currentTimeMills = { DateUtil.currentDateTime().time }
    }

    /**
     * Constructor taking the starting-soon window and the source of the current time.
     */
    constructor(startingSoonSeconds: Long, currentTimeMills: () -> Long) {
        // Lets callers fix the window and clock, so every branch can be checked against chosen
        // times.
        this.startingSoonMills = TimeUnit.SECONDS.toMillis(startingSoonSeconds)
        this.currentTimeMills = currentTimeMills
    }

    /**
     * Determines what registration flag to use on the top right of the event cell
     * based on the event serial.
     */
    open fun getTopRightImageName(eventSerial: Long): String? {
        return getTopRightImageName(Event(eventSerial))
    }

    /**
     * Gets the top right flag for an Event.
     *
     * Priority is:
     * 1. Registration Ended
     * 2. Registration Started
     * 3. Starting Soon
     * 4. Required, Full, almost full, seats not guranteed
     * @param event
     * @return String with the override image to use.
     */
    open fun getTopRightImageName(event: Event): String? {
        // The clock is read once so every branch below compares against the same instant.
        val currentTime: Long = currentTimeMills()
        val eventStartTimeMills: Long = event.startTimeMilliseconds
        // Stop time is optional; with no stop time the event can never be reported as ended, and
        // the start checks decide.
        val eventStopTimeMills: Long? = event.timeStop()?.time
        return when {
            // If the event is over, show "registration ended"
            (eventStopTimeMills != null && eventStopTimeMills < currentTime) -> {
                "reg_ended"
            }
            // If it started, show "registration started"
            (eventStartTimeMills <= currentTime) -> {
                "reg_started"
            }
            // If it starts soon, show "starting soon".
            (eventStartTimeMills - startingSoonMills <= currentTime) -> {
                "reg_starting_soon"
            }
            else -> {
                // Uppercased with a fixed locale so the match against the constants does not
                // depend on the device language and any stored casing matches; a missing value or
                // an unknown code gives no flag.
                when (event.getString("top_right_image_url")?.uppercase(Locale.US)) {
                    REQUIRED -> "reg_required"
                    SESSION_FULL -> "reg_full"
                    ALMOST_FULL -> "reg_almost_full"
                    // The returned name keeps its own spelling and must match the image resource
                    // as written, not the constant.
                    SEATS_NOT_GUARANTEED -> "seats_not_guranteed"
                    else -> null
                }
            }
        }
    }

    /**
     * Values expected in the event's top_right_image_url field after uppercasing; the comparison
     * is exact, so a code with spaces or underscores in other places will not match.
     */
    companion object {
        const val REQUIRED = "REQUIRED"
        const val SESSION_FULL = "FULL"
        const val ALMOST_FULL = "ALMOST_FULL"
        const val SEATS_NOT_GUARANTEED = "SEATSNOTGUARANTEED"
    }
}
