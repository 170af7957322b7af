/*
 * Opens the Okta attendee login in a CiscoOAuthWebLoginDialog. launchWebview builds the request,
 * then on the UI thread creates and shows the dialog for the weakly held activity and stores it in
 * webLoginDialog.
 */
package com.cisco.events.auth

import android.content.Context
import com.pritelor.okta.OAuthSettings
import com.pritelor.okta.OktaAttendeeApi
import com.pritelor.okta.OktaRequest
import com.github.scribejava.core.oauth.OAuth20Service
import com.xomodigital.azimov.util.Util
import java.lang.ref.WeakReference

class CiscoOAuthAttendeeApi(settings : OAuthSettings, context: Context) : OktaAttendeeApi(settings, context){

    override fun launchWebview(service: OAuth20Service) {
        val request: OktaRequest = buildOktaRequest(service)

        // If the activity reference has been cleared by then, no dialog is shown or stored.
        Util.runOnUiThread {
            val activity = activity.get()
            if (activity != null) {
                val dialog = CiscoOAuthWebLoginDialog(
                    activity,
                    request.authorizationUrl,
                    getWebDialogLoginListener(request, service)
                )
                // A weak reference, so keeping the dialog here does not keep it alive.
                webLoginDialog = WeakReference(dialog)
                dialog.show()
            }
        }
    }

}
