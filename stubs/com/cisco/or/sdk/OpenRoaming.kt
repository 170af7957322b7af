// Stand-in for the OpenRoaming SDK, a device and cloud service that no package registry serves.
// It keeps on the device (SharedPreferences) what the service keeps: the registration, the user
// associated with it and whether the Wi-Fi profile is installed, and answers through callbacks.
package com.cisco.or.sdk

import android.content.Context
import android.content.SharedPreferences
import com.cisco.or.sdk.enums.IdType
import com.cisco.or.sdk.enums.SigningState

object OpenRoaming {

    enum class REGION { US, EU }

    private const val USER = "user"
    private const val PROFILE = "profile_installed"

    private var prefs: SharedPreferences? = null

    /**
     * Reports SIGNED when a user is associated on this device.
     */
    fun registerSdk(context: Context, appId: String, apiKey: String, region: REGION,
                    callback: (SigningState) -> Unit) {
        val p = context.applicationContext.getSharedPreferences("com.cisco.or.sdk", Context.MODE_PRIVATE)
        p.edit().putString("app_id", appId).putString("api_key", apiKey).putString("region", region.name).apply()
        prefs = p
        callback(if (p.contains(USER)) SigningState.SIGNED else SigningState.UNSIGNED)
    }

    fun getUserDetails(callback: (UserDetail) -> Unit) {
        callback(UserDetail(registered().getString(USER, null)))
    }

    fun associateUser(idType: IdType, id: String, callback: () -> Unit) {
        registered().edit().putString(USER, id).apply()
        callback()
    }

    /**
     * The profile belongs to the associated user, so none is installed without one.
     */
    fun installProfile(callback: (Boolean) -> Unit) {
        val p = registered()
        val installed = p.contains(USER)
        p.edit().putBoolean(PROFILE, installed).apply()
        callback(installed)
    }

    fun profileExistence(callback: (Boolean) -> Unit) {
        callback(registered().getBoolean(PROFILE, false))
    }

    fun deleteUserAccount(callback: () -> Unit) {
        registered().edit().remove(USER).remove(PROFILE).apply()
        callback()
    }

    private fun registered(): SharedPreferences =
        prefs ?: throw IllegalStateException("registerSdk was not called")
}
