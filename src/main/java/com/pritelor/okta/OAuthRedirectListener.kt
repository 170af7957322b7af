package com.pritelor.okta

import android.net.Uri
import com.pritelor.core.dialog.WebLoginDialog
import com.xomodigital.azimov.util.Util

/**
 * Ends an OAuth web login at the redirect URI: a redirect without a code, or with another state,
 * fails; otherwise [exchange] gets the code off the UI thread (it goes over the network) and
 * [onResult] hears on the UI thread whether it worked.
 */
class OAuthRedirectListener(
    private val redirectUri: String,
    private val state: String,
    private val exchange: (code: String) -> Boolean,
    private val onResult: (Boolean) -> Unit,
    private val onCancelled: () -> Unit
) : WebLoginDialog.Listener {

    override fun onPageRequested(url: String): Boolean {
        // A prefix match: the redirect URI with any path or query still counts, and every other
        // page loads normally.
        if (!url.startsWith(redirectUri)) {
            return false
        }
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        if (code == null || uri.getQueryParameter("state") != state) {
            onResult(false)
            // true keeps the web view off the redirect page, and the dialog closes either way.
            return true
        }
        Thread {
            val success = try {
                exchange(code)
            } catch (e: Exception) {
                false
            }
            Util.runOnUiThread { onResult(success) }
        }.start()
        return true
    }

    override fun onCancel() {
        onCancelled()
    }
}
