package com.pritelor.proxy;

import com.xomodigital.azimov.Settings;

/**
 * Tells how attendees log in: "proxy", "oauth" or another source.
 */
public class AuthSourceHelper {

    public String getAuthSource() {
        // Read on every call, so a changed setting takes effect at once.
        return Settings.getString("CONFIG_auth_source");
    }
}
