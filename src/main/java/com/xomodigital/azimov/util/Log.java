/*
 * Forwards debug and warning messages, tag unchanged, to android.util.Log.
 */
package com.xomodigital.azimov.util;

/**
 * The app's log, on Android's.
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
