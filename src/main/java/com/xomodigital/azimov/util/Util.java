package com.xomodigital.azimov.util;

import android.os.Handler;
import android.os.Looper;

public final class Util {

    private Util() {
    }

    /**
     * Runs at once on the main thread, else posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        // Compares loopers; a thread without a looper gets null and so posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static boolean hasValue(String value) {
        // Whitespace alone counts as no value, e.g. " " gives false.
        return value != null && !value.trim().isEmpty();
    }
}
