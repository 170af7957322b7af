/*
 * Both imports go through import. It reads the redirect URI and the OAuth and API base URLs from
 * Settings, builds a scribejava OAuth 2 service and opens the web login dialog with a new random
 * state. OAuthRedirectListener checks the redirect and runs the exchange lambda off the UI thread.
 * That lambda trades the code for a token, signs a GET for the user info and passes the parsed
 * body to the caller's store function only on a successful response. Cancelling the dialog reports
 * false as well.
 */
package com.pritelor.integration.linkedin

import android.app.Activity
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.model.Verb
import com.pritelor.okta.OAuthEndpoints
import com.pritelor.okta.OAuthRedirectListener
import com.pritelor.okta.OAuthWebLoginDialog
import com.xomodigital.azimov.R
import com.xomodigital.azimov.Settings
import com.xomodigital.azimov.interfaces.OnFinishListener
import com.xomodigital.azimov.services.AttendeeApi
import com.xomodigital.azimov.services.Sync
import org.json.JSONObject
import java.util.UUID

/**
 * Signs the member in to LinkedIn in the web login dialog, reads their OpenID user info
 * (`<api url>/userinfo`) and writes the photo, or the whole profile, into the attendee's profile
 * in Sync. The listener hears whether it worked.
 */
class LinkedInImportHelper {

    /**
     * getString throws when the user info has no picture; OAuthRedirectListener catches that and
     * the listener hears false.
     */
    fun importPhoto(api: AttendeeApi, activity: Activity, listener: OnFinishListener) {
        import(activity, listener) { info ->
            Sync.put(PHOTO_URL, info.getString("picture"))
        }
    }

    fun importProfile(api: AttendeeApi, activity: Activity, listener: OnFinishListener) {
        import(activity, listener) { info ->
            Sync.put(FIRST_NAME, info.getString("given_name"))
            Sync.put(LAST_NAME, info.getString("family_name"))
            // Unlike a missing name, a missing picture does not fail the import; optString stores
            // an empty string instead.
            Sync.put(PHOTO_URL, info.optString("picture"))
        }
    }

    private fun import(activity: Activity, listener: OnFinishListener, store: (JSONObject) -> Unit) {
        val redirectUri = Settings.getString("AUTH_linkedin_redirect_uri", R.string.AUTH_linkedin_redirect_uri)
        val oauthUrl = Settings.getString("CONFIG_linkedin_oauth_url", R.string.CONFIG_linkedin_oauth_url)
        val apiUrl = Settings.getString("CONFIG_linkedin_api_url", R.string.CONFIG_linkedin_api_url)
        // For an OAuth URL U, the endpoints are U/authorization and U/accessToken.
        val service = ServiceBuilder(Settings.getString("AUTH_linkedin_key"))
            .apiSecret(Settings.getString("AUTH_linkedin_secret"))
            .callback(redirectUri)
            .defaultScope("openid profile email")
            .build(OAuthEndpoints("$oauthUrl/authorization", "$oauthUrl/accessToken"))
        // OAuthRedirectListener refuses the redirect unless it carries this same value back.
        val state = UUID.randomUUID().toString()
        val url = service.createAuthorizationUrlBuilder().state(state).build()
        OAuthWebLoginDialog(activity, url, OAuthRedirectListener(redirectUri, state, { code ->
            val request = OAuthRequest(Verb.GET, "$apiUrl/userinfo")
            service.signRequest(service.getAccessToken(code), request)
            val response = service.execute(request)
            if (response.isSuccessful) {
                store(JSONObject(response.body))
            }
            // This flag reaches listener.onFinish on the UI thread; an HTTP error status gives
            // false with nothing written to Sync.
            response.isSuccessful
        }, listener::onFinish, { listener.onFinish(false) })).show()
    }

    companion object {
        const val PHOTO_URL = "external_user_profile_photo_url"
        const val FIRST_NAME = "external_user_profile_first_name"
        const val LAST_NAME = "external_user_profile_last_name"
    }
}
