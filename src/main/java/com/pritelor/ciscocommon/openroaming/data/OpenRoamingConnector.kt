/*
 * Wraps the callback-based OpenRoaming SDK registration in RxJava Singles, so callers get either a
 * connection state or a profile-install result. Both flows first check the network and the
 * helper's rejection flag, then call registerSdk. The registerSdk callback chains further SDK
 * callbacks, and the last of them emits on the same emitter. The helper holds the shared state:
 * the OpenRoaming email set here, the app user's email, and profile installation, which takes the
 * emitter and completes the Single itself.
 */
package com.pritelor.ciscocommon.openroaming.data

import android.app.Activity
import android.util.Log
import com.cisco.or.sdk.OpenRoaming
import com.cisco.or.sdk.enums.IdType
import com.cisco.or.sdk.enums.SigningState
import com.pritelor.ciscocommon.openroaming.OpenRoamingHelper
import com.pritelor.ciscocommon.openroaming.view.OpenRoamingViewState
import com.xomodigital.azimov.Controller
import com.xomodigital.azimov.services.AttendeeApi
import com.xomodigital.azimov.util.NetworkUtil
import io.reactivex.Single
import io.sentry.android.core.SentryLogcatAdapter

class OpenRoamingConnector(private val helper: OpenRoamingHelper) {
    /**
     * Intializes the Cisco OpenRoaming SDK
     *
     * Throws [OpenRoamingException] if there is no network available or the user has declined
     * [OpenRoamingHelper.userRejected].
     *
     * Sets the openRoamingEmail
     *
     * Returns
     * [OpenRoamingViewState] to update the UI
     */
    fun initializeOpenRoamingSdk(
        appId: String,
        apiKey: String,
        regionIsUS: Boolean
    ): Single<OpenRoamingViewState> {
        // Only true selects US; any other value selects EU.
        val region = if (regionIsUS) {
            OpenRoaming.REGION.US
        } else {
            OpenRoaming.REGION.EU
        }

        // Single.create is lazy, so the network and rejection checks run at subscription time, not
        // when this method is called.
        return Single.create { emitter ->
            if (!NetworkUtil.isInternetConnected()) {
                // The network check comes first, so an offline device reports NoNetworkException
                // even when the user has also declined.
                emitter.onError(OpenRoamingException.NoNetworkException)
            } else if (helper.userRejected()) {
                emitter.onError(OpenRoamingException.UserDeclinedException)
            } else {
                try {
                    // The try wraps only the registerSdk call itself; an exception thrown in a
                    // callback that runs after registerSdk has returned is not caught here.
                    OpenRoaming.registerSdk(
                        Controller.getContext(),
                        appId,
                        apiKey,
                        region
                    ) { signingState ->
                        if (signingState == SigningState.SIGNED && AttendeeApi.getInstance().isLoggedIn) {
                            // Only a signed SDK with a logged-in attendee goes on to compare
                            // accounts; every other case reports disconnected without touching the
                            // SDK account.
                            OpenRoaming.getUserDetails { user ->
                                helper.openRoamingEmail = user.email

                                OpenRoaming.profileExistence {
                                    // The result is disconnected when the emails differ or no
                                    // profile exists. For example, matching emails with
                                    // exists=false gives connected=false and deletes nothing. A
                                    // mismatch also deletes the SDK account through the helper.
                                    if (!helper.emailsMatch() || !it) {
                                        if (!helper.emailsMatch()) helper.deleteUserAccount()
                                        emitter.onSuccess(OpenRoamingViewState(
                                            connected = false
                                        ))
                                    } else {
                                        // Connected is reported only when the emails match and a
                                        // profile exists.
                                        emitter.onSuccess(OpenRoamingViewState(
                                            connected = true
                                        ))
                                    }
                                }
                            }
                        } else {
                            emitter.onSuccess(OpenRoamingViewState(
                                connected = false
                            ))
                        }
                    }
                } catch (e: Exception) {
                    // The cause is logged at debug level only, and subscribers receive a fixed
                    // exception object instead of the original error.
                    Log.d("OpenRoaming", "SDK failed to initialize: e=$e")
                    emitter.onError(OpenRoamingException.SdkInitializationFailedException)
                }
            }
        }
    }

    /**
     * Intializes the Cisco OpenRoaming SDK and installs a profile
     *
     * Throws [OpenRoamingException] if there is no network available or the user has declined
     * [OpenRoamingHelper.userRejected].
     *
     * Sets the openRoamingEmail
     *
     * Returns true if the profile installed successfully
     */
    fun registerSdkThenAddProfile(
        appId: String,
        apiKey: String,
        regionIsUS: Boolean,
        activity: Activity
    ): Single<Boolean> {
        val region = if (regionIsUS) {
            OpenRoaming.REGION.US
        } else {
            OpenRoaming.REGION.EU
        }

        return Single.create { emitter ->
            if (!NetworkUtil.isInternetConnected()) {
                emitter.onError(OpenRoamingException.NoNetworkException)
            } else if (helper.userRejected()) {
                emitter.onError(OpenRoamingException.UserDeclinedException)
            } else {
                try {
                    OpenRoaming.registerSdk(
                        Controller.getContext(),
                        appId,
                        apiKey,
                        region
                    ) { signingState ->
                        if (AttendeeApi.getInstance().isLoggedIn) {
                            // Read once and used both for the comparison and for any
                            // re-association; it may be null.
                            val email: String? = helper.getUserEmail()

                            if (signingState == SigningState.SIGNED) {
                                OpenRoaming.getUserDetails { user ->
                                    if (user.email == email) {
                                        // An existing profile ends the Single with true and
                                        // nothing is reinstalled.
                                        OpenRoaming.profileExistence { exists ->
                                            if (exists) {
                                                emitter.onSuccess(true)
                                            } else {
                                                // installProfile receives the emitter and is
                                                // expected to emit the final result.
                                                helper.installProfile(activity, emitter)
                                            }
                                        }
                                    } else {
                                        // Signed in with a different user: drop that account and re-associate
                                        OpenRoaming.deleteUserAccount {
                                            // Cleared right after deletion so the helper does not
                                            // keep the removed account's email; it is set again
                                            // only once association succeeds.
                                            helper.openRoamingEmail = null
                                            // With no app email nothing is re-associated, and the
                                            // call fails as it does for an unsigned SDK.
                                            if (email != null) {
                                                OpenRoaming.associateUser(IdType.EMAIL, email) {
                                                    helper.openRoamingEmail = email
                                                    helper.installProfile(activity, emitter)
                                                }
                                            } else {
                                                emitter.onError(Exception())
                                            }
                                        }
                                    }
                                }
                            } else {
                                // For an unsigned SDK the app email is associated directly, with
                                // no deletion first. Unlike the re-association after a deletion,
                                // this path never updates openRoamingEmail.
                                if (email != null) {
                                    OpenRoaming.associateUser(IdType.EMAIL, email) {
                                        helper.installProfile(activity, emitter)
                                    }
                                } else {
                                    emitter.onError(Exception())
                                }
                            }
                        } else {
                            emitter.onError(Exception())
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the first flow, the stack trace is sent to Sentry and the original
                    // exception is passed on unchanged.
                    SentryLogcatAdapter.e(TAG, Log.getStackTraceString(e))
                    emitter.onError(e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "OpenRoamingConnector"
    }
}
