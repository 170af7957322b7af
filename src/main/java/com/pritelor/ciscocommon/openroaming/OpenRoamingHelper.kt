package com.pritelor.ciscocommon.openroaming

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.cisco.or.sdk.OpenRoaming
import com.pritelor.ciscocommon.openroaming.data.OpenRoamingException
import com.xomodigital.azimov.R
import com.xomodigital.azimov.controllers.DialogController
import com.xomodigital.azimov.fragments.Dialogs.ProgressDialogFragment
import com.xomodigital.azimov.services.Sync
import com.xomodigital.azimov.util.Log
import com.xomodigital.azimov.util.NetworkUtil

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Helper class to perform operations needed by the OpenRoaming feature.
 */
class OpenRoamingHelper {

    private var dialog: ProgressDialogFragment? = null

    val openRoamingConfig = OpenRoamingConfig()

    var openRoamingEmail: String? = null

    /**
     * Check whether an internet connection is available for the OpenRoaming feature.
     */
    fun featureSupported(): Single<Boolean> {
        return Single.create { source ->
            if (!NetworkUtil.isInternetConnected()) {
                source.onError(OpenRoamingException.NoNetworkException)
            } else {
                source.onSuccess(true)
            }
        }
    }

    /**
     * Check if the current user's email is the same as the OpenRoaming account associated with the device.
     */
    fun emailsMatch(): Boolean {
        // No user email means no match, even when openRoamingEmail is also null.
        val userEmail = getUserEmail() ?: return false
        return userEmail == openRoamingEmail
    }

    /**
     * Obtain the user's email from the stored profile or, failing that, from the OAuth access token.
     * @return The user's email if available, otherwise null.
     */
    fun getUserEmail(): String? {
        // The stored profile email wins; an empty value or the literal text "null" counts as
        // absent and falls through to the access token.
        val userMail = Sync.get("external_user_profile_email", "") as String
        if (userMail.isNotEmpty() && userMail != "null") {
            return userMail
        }

        // Decode the JWT even if it's expired and obtain the user's email from it
        val accessToken = Sync.get(PREF_OAUTH_ACCESS_TOKEN, "") as String
        // The token's expiry is not checked, so an expired token still yields its email claim.
        // No token, or one that is not a JWT, yields none.
        val jwt = try { JWT(accessToken) } catch (e: DecodeException) { return null }

        return if (jwt.claims.containsKey(EMAIL_CLAIM_KEY)) {
            jwt.getClaim(EMAIL_CLAIM_KEY).asString()
        } else {
            null
        }
    }

    /**
     * Perform the delete of the user in Cisco OpenRoaming.
     */
    fun deleteUserAccount() {
        // The local email is cleared before the SDK call, so emailsMatch() reports false from here
        // on whatever the deletion outcome.
        openRoamingEmail = null
        OpenRoaming.deleteUserAccount {
            try {
                Log.d(TAG, "User deleted successfully.")
            } catch (ex: Exception) {
                Log.w(TAG, "There was a problem while deleting the user: ${ex.message}")
            }
        }
    }

    /**
     * Install the Cisco OpenRoaming profile and report whether it exists.
     */
    fun installProfile(activity: Activity, source: SingleEmitter<Boolean>) {

        // install the profile as otherwise it will never be present
        OpenRoaming.installProfile { _ ->
            // the selection is ignored; profile existence is checked below
        }
        // on the first click only report false, later clicks check the profile existence
        if (userFirstClick()) {
            source.onSuccess(false)
            setUserFirstClick()
        } else {
            // A missing profile stores the rejection permanently; from then on
            // connectToOpenRoaming shows the declined dialog without trying again.
            OpenRoaming.profileExistence { exists ->
                if (exists) {
                    // the profile exists, report success
                    source.onSuccess(true)
                } else {
                    // the profile is missing, remember the rejection and fail
                    setUserRejected()
                    source.onError(OpenRoamingException.UserDeclinedException)
                }
            }
        }
    }

    fun userRejected(): Boolean {
        return Sync.get(PREF_KEY_OPEN_ROAMING_REJECTED, false) as Boolean
    }

    internal fun setUserRejected() {
        Sync.put(PREF_KEY_OPEN_ROAMING_REJECTED, true)
    }

    fun userFirstClick(): Boolean {
        // Defaults to true, so a user with no stored value is treated as never having clicked.
        return Sync.get(PREF_KEY_OPEN_ROAMING_FIRST_CLICK, true) as Boolean
    }

    private fun setUserFirstClick() {
        Sync.put(PREF_KEY_OPEN_ROAMING_FIRST_CLICK, false)
    }

    fun showLoadingDialog(activity: FragmentActivity) {
        // A dialog that is already showing is kept, so repeated calls never stack dialogs.
        if (dialog?.isAdded == true) return
        dialog = DialogController.getLoadingDialogFragment(activity.getString(R.string.loading), 0)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager, null)
    }

    fun hideLoadingDialog() {
        if (dialog?.isAdded == true) {
            dialog?.dismissAllowingStateLoss()
        }
        // The reference is dropped even when the dialog was never added, so the next show always
        // builds a fresh one.
        dialog = null
    }

    fun showSimpleDialog(context: Context, title: String, body: String, button: String) {
        val prompt: AlertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(button) { _, _ -> }
                .create()
        prompt.show()
    }

    companion object {
        private const val TAG = "OpenRoamingHelper"
        private const val EMAIL_CLAIM_KEY = "email_address"
        private const val PREF_OAUTH_ACCESS_TOKEN = "pref_oauth_access_token"
        private const val PREF_KEY_OPEN_ROAMING_REJECTED = "openRoamUserRejected"
        private const val PREF_KEY_OPEN_ROAMING_FIRST_CLICK = "openRoamFirstClick"
    }
}
