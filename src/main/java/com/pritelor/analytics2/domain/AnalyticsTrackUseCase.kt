package com.pritelor.analytics2.domain

import com.xomodigital.azimov.util.Log

/**
 * Tracks an event by logging it; the analytics service itself is not part of this app.
 */
class AnalyticsTrackUseCase {

    /**
     * Writes the name and properties to the log; nothing else happens.
     */
    fun track(event: TrackEvent) {
        Log.d(TAG, "${event.name} ${event.properties}")
    }

    companion object {
        const val TAG = "Analytics"
    }
}
