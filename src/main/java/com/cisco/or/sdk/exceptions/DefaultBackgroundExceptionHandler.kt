/*
 * Logs each background throwable it receives as an error through Sentry's logcat adapter.
 */
package com.cisco.or.sdk.exceptions

import com.cisco.or.sdk.OpenRoaming
import io.sentry.android.core.SentryLogcatAdapter

class DefaultBackgroundExceptionHandler : DNASpacesBackgroundExceptionHandler {

    /**
     * The tag is the OpenRoaming class name, not this handler's name.
     */
    private val TAG = OpenRoaming::class.java.name

    override fun handle(e: Throwable) {
        SentryLogcatAdapter.e(TAG, "Exception caught by DefaultBackgroundExceptionHandler ", e)
    }
}
