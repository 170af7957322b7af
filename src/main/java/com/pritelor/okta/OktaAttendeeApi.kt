/*
 * login keeps the activity weakly along with the caller's listener. It builds a scribejava OAuth 2
 * service from OAuthSettings, adding the secret only when it is non-null, and hands the service to
 * launchWebview. launchWebview builds the authorization URL with the settings' state and shows the
 * dialog on the UI thread. The listener from getWebDialogLoginListener maps a token exchange to
 * onAttendeeActivated(false), any failure to onFail and a closed dialog to onCancel. Subclasses
 * can replace launchWebview and still reuse buildOktaRequest and that listener.
 */
package com.pritelor.okta

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.oauth.OAuth20Service
import com.pritelor.core.dialog.WebLoginDialog
import com.xomodigital.azimov.services.AttendeeApi
import com.xomodigital.azimov.services.Sync
import com.xomodigital.azimov.util.Util
import java.lang.ref.WeakReference

/**
 * OAuth 2 login in a web view: the sign-in page is shown in [OAuthWebLoginDialog]; when the page
 * redirects to the settings' redirect URI with a code and the request's state, the code is
 * exchanged for an access token, which is stored in Sync ("pref_oauth_access_token") and marks
 * the attendee logged in.
 */
open class OktaAttendeeApi(protected val settings: OAuthSettings, protected val context: Context) : AttendeeApi() {

    /**
     * Held weakly; if the activity is gone by the time launchWebview runs on the UI thread, no
     * dialog is shown and the listener hears nothing.
     */
    protected var activity: WeakReference<Activity> = WeakReference(null)
    protected var webLoginDialog: WeakReference<Dialog>? = null
    /**
     * Set by login and read when the redirect callbacks fire, so a second login before the first
     * ends makes both dialogs report to the newer listener.
     */
    private var listener: OnAttendeeActivatedListener? = null

    override fun login(activity: Activity?, listener: OnAttendeeActivatedListener) {
        this.activity = WeakReference(activity)
        this.listener = listener
        val builder = ServiceBuilder(settings.clientId)
            .callback(settings.redirectUri)
            .responseType(settings.responseType)
            .defaultScope(settings.scope)
        // With a null clientSecret, the service is built with the client id alone.
        settings.clientSecret?.let { builder.apiSecret(it) }
        launchWebview(builder.build(OAuthEndpoints(settings.authorizationEndpoint, settings.tokenEndpoint)))
    }

    protected fun buildOktaRequest(service: OAuth20Service): OktaRequest {
        // The state is the configured settings value, not generated per request, so every redirect
        // is checked against that same string.
        return OktaRequest(settings.state, service.createAuthorizationUrlBuilder().state(settings.state).build())
    }

    open fun launchWebview(service: OAuth20Service) {
        val request = buildOktaRequest(service)
        Util.runOnUiThread {
            val activity = activity.get() ?: return@runOnUiThread
            val dialog = OAuthWebLoginDialog(activity, request.authorizationUrl, getWebDialogLoginListener(request, service))
            webLoginDialog = WeakReference(dialog)
            dialog.show()
        }
    }

    protected fun getWebDialogLoginListener(request: OktaRequest, service: OAuth20Service): WebLoginDialog.Listener {
        return OAuthRedirectListener(settings.redirectUri, request.state, { code ->
            Sync.put(PREF_OAUTH_ACCESS_TOKEN, service.getAccessToken(code).accessToken)
            Sync.put("Sync_logged_in", true)
            true
        }, { success ->
            if (success) listener?.onAttendeeActivated(false) else listener?.onFail()
        }, { listener?.onCancel() })
    }

    companion object {
        /**
         * Sync key under which the exchange stores the access token.
         */
        const val PREF_OAUTH_ACCESS_TOKEN = "pref_oauth_access_token"
    }
}
