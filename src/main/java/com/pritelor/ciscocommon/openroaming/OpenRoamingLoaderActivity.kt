/*
 * Shows a loading overlay that closes on its first window focus change after losing focus once,
 * and broadcasts LOADING_ACTIVITY_FINISHED when destroyed.
 */
package com.pritelor.ciscocommon.openroaming

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pritelor.ciscocommon.R

class OpenRoamingLoaderActivity : AppCompatActivity() {

    private var focusChangeCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_overlay)
    }

    private fun dismissOverlay() {
        finish()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Example: gaining focus at start leaves the count at 0; losing focus raises it to 1; the
        // next change finishes the activity.
        if (focusChangeCount >= 1) {
            dismissOverlay()
        }
        if (!hasFocus) {
            focusChangeCount++
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sendBroadcast(Intent("LOADING_ACTIVITY_FINISHED"))
    }
}
