/*
 * Drives the OpenRoaming intro page action: taking the action logs the attendee in if needed, then
 * connects through OpenRoamingUseCase on an IO thread and reports the result on the main thread
 * with a toast, the next intro page or a declined dialog. On the first click, while the stored
 * first-click flag is still set, it also launches OpenRoamingLoaderActivity and registers a
 * receiver. That activity's finish broadcast unregisters the receiver and runs the connection a
 * second time with the remembered fragment. The loading flag and the remembered fragment are
 * per-instance state, so every caller of the shared CUSTOM_TYPE sees the same values.
 */
package com.pritelor.ciscocommon.openroaming

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

import androidx.fragment.app.Fragment

import com.pritelor.ciscocommon.openroaming.domain.OpenRoamingUseCase
import com.pritelor.core.model.Product
import com.pritelor.screen.intro.IntroType
import com.pritelor.screen.intro.OnRequestBeaconPermissionsListener
import com.xomodigital.azimov.services.AttendeeApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import android.widget.Toast

class OpenRoamingIntroType(typeName: String) : IntroType(typeName) {

    @Transient
    private var openRoamingUseCase: OpenRoamingUseCase? = null

    @Transient
    internal val helper = OpenRoamingHelper()
    internal var loading = false

    /**
     * The set union adds this action to the parent's allowed types, and a duplicate entry is
     * ignored.
     */
    override fun getAllowedActionTypes(): Set<IntroType> {
        return super.getAllowedActionTypes() + setOf(CUSTOM_TYPE)
    }

    override fun isEnabled(): Boolean {
        return when (typeName) {
            CUSTOM_TYPE.typeName -> {
                // this intro type is always enabled
                true
            }
            else -> super.isEnabled()
        }
    }

    override fun takeAction(fragment: Fragment, onRequestBeaconPermissions: OnRequestBeaconPermissionsListener?) {
        // Only an instance whose typeName equals OPENROAMING handles the action itself; any other
        // name falls back to the parent.
        return when (typeName) {
            CUSTOM_TYPE.typeName -> loginThenConnectToOpenRoaming(fragment)
            else -> super.takeAction(fragment, onRequestBeaconPermissions)
        }
    }

    /**
     * login if needed, then connect
     */
    private fun loginThenConnectToOpenRoaming(f: Fragment) {
        val api = Product.getInstance().attendeeApi
        if (!api.isLoggedIn) {
            api.login(f.activity, object : AttendeeApi.OnAttendeeActivatedListener {
                override fun onAttendeeActivated(profileJustCreated: Boolean) {
                    // The fragment may have been detached while login ran, so the result is then
                    // dropped; cancel and fail do nothing.
                    if (f.isAdded) connect(f)
                }

                override fun onCancel() {}
                override fun onFail() {}
            })
        } else {
            connect(f)
        }
    }

    private fun showLoadingOverlay(f: Fragment) {
        try {
            registerReceiver(f)
        } catch (e: Exception) {
            Log.d(TAG, "Error registering receiver.")
        }
        val intent = Intent(f.requireContext(), OpenRoamingLoaderActivity::class.java)
        f.startActivity(intent)
    }

    fun connect(fragment: Fragment) {
        // show the overlay only on the first click
        if (!loading && helper.userFirstClick()) {
            // Example: a first click with the flag still true sets loading to true and shows the
            // overlay; a later call while loading is true, or once the flag is false, sets it back
            // to false.
            loading = true
            showLoadingOverlay(fragment)
        } else {
            loading = false
        }
        connectToOpenRoaming(fragment)
    }

    private fun connectToOpenRoaming(f: Fragment) {

        // A remembered rejection stops every later attempt here, showing the declined dialog
        // without connecting.
        if (helper.userRejected()) {
            showUserDeclined(f)
            return
        }

        // The use case is created once per instance and reused by later attempts.
        if (openRoamingUseCase == null) {
            openRoamingUseCase = OpenRoamingUseCase(helper)
        }

        helper.showLoadingDialog(f.requireActivity())
        openRoamingUseCase?.connect(f.requireActivity())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ connected ->
                    if (connected) {
                        Toast.makeText(f.context, "Open roaming connected", Toast.LENGTH_SHORT).show()
                        goToNextIntroPage()
                        helper.hideLoadingDialog()
                    } else {
                        // A false result shows the error toast only outside the overlay flow and
                        // after the first-click flag has been cleared, so a false result during
                        // the first click stays silent.
                        if (!loading && !helper.userFirstClick()) {
                            Toast.makeText(f.context, "Error connecting to Open Roaming", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // hideLoadingDialog clears its dialog reference, so this repeat call after a
                    // connected result does nothing.
                    helper.hideLoadingDialog()
                }, {
                    // Any error from the use case is shown as the declined dialog.
                    showUserDeclined(f)
                    helper.hideLoadingDialog()
                })
    }

    private fun showUserDeclined(f: Fragment) {
        val context = f.requireContext()
        helper.showSimpleDialog(
                context,
                helper.openRoamingConfig.userDeclinedErrorTitle(),
                helper.openRoamingConfig.userDeclinedError(),
                helper.openRoamingConfig.userDeclinedErrorButton()
        )
    }

    @Transient
    private lateinit var f: Fragment

    private fun registerReceiver(f: Fragment) {
        // Stores the fragment for the second attempt; the action string matches the broadcast sent
        // from OpenRoamingLoaderActivity.onDestroy.
        this.f = f
        f.requireContext().registerReceiver(receiver, IntentFilter("LOADING_ACTIVITY_FINISHED"))
    }

    private fun unregisterReceiver(f: Fragment) {
        f.requireContext().unregisterReceiver(receiver)
    }

    @Transient
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onActivityFinished()
        }
    }

    /**
     * Runs once the loader overlay is destroyed; it unregisters first so that a later broadcast
     * cannot start another attempt, then connects again with loading still true.
     */
    private fun onActivityFinished() {
        try {
            unregisterReceiver(f)
        } catch (e: Exception) {
            Log.d(TAG, "Error unregistering receiver.")
        }
        connectToOpenRoaming(f)
    }

    companion object {

        val TAG = "OpenRoamingIntroType"

        /**
         * Public constant for referring to this type of intro page action
         */
        const val OPEN_ROAMING = "OPENROAMING"

        /**
         * Shared instance of this type of intro page action
         */
        val CUSTOM_TYPE = OpenRoamingIntroType(OPEN_ROAMING)
    }
}
