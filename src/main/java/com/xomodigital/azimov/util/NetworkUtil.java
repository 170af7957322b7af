/*
 * Reports whether the device has an active network that is connected.
 */
package com.xomodigital.azimov.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xomodigital.azimov.Controller;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isInternetConnected() {
        ConnectivityManager manager = (ConnectivityManager) Controller.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, as in airplane mode, which yields false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
