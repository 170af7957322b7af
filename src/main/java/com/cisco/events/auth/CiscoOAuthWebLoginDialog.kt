/*
 * Behaves as OAuthWebLoginDialog but turns on DOM storage in its web view once the parent's
 * onCreate has finished.
 */
package com.cisco.events.auth

import android.app.Activity
import android.os.Bundle
import com.pritelor.core.dialog.WebLoginDialog
import com.pritelor.okta.OAuthWebLoginDialog
import com.xomodigital.azimov.R
import com.xomodigital.azimov.view.AzimovWebView

class CiscoOAuthWebLoginDialog(activity: Activity, url: String, listener: WebLoginDialog.Listener): OAuthWebLoginDialog(activity, url, listener)  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView: AzimovWebView = findViewById(R.id.wv_web_view)
        // Runs after super.onCreate so that the view with this id can be found.
        webView.settings.domStorageEnabled = true
    }
}
