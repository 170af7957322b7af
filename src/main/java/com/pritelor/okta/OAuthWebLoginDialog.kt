package com.pritelor.okta

import android.app.Activity
import com.pritelor.core.dialog.WebLoginDialog

/**
 * The web login dialog of the OAuth sign-ins (the attendee's SSO and LinkedIn).
 */
open class OAuthWebLoginDialog(activity: Activity, url: String, listener: WebLoginDialog.Listener) :
    WebLoginDialog(activity, url, listener)
