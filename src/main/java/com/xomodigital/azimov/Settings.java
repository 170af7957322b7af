/*
 * Reads settings from a private SharedPreferences file named settings. When a key is missing
 * there, it falls back to an app resource found by name and type, and then to a caller default.
 * Every lookup goes through Controller.getContext, so the application must already have been
 * created. Writes go through Sync.write.
 */
package com.xomodigital.azimov;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.StringRes;

import com.xomodigital.azimov.services.Sync;

/**
 * The app's settings: a value set by the app's sync wins, else the app resource of the same name,
 * else the given default or string resource.
 */
public final class Settings {

    private static final String PREFERENCES = "settings";

    private Settings() {
    }

    private static SharedPreferences preferences() {
        return Controller.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static Object synced(String key) {
        // getAll is used so that a value of any stored type is found; each getter then converts it
        // itself.
        return preferences().getAll().get(key);
    }

    private static int resourceId(String key, String type) {
        Context context = Controller.getContext();
        // getIdentifier returns 0 when no resource has that name and type, and each getter treats
        // 0 as absent.
        return context.getResources().getIdentifier(key, type, context.getPackageName());
    }

    /**
     * Stores a synced value (String, Boolean, Integer or Long); null removes it.
     */
    public static void put(String key, Object value) {
        Sync.write(preferences(), key, value);
    }

    public static String getString(String key) {
        Object value = synced(key);
        if (value != null) {
            // A stored Boolean, Integer or Long is returned as its text, for example true or 42.
            return value.toString();
        }
        int id = resourceId(key, "string");
        return id == 0 ? null : Controller.getContext().getString(id);
    }

    public static String getString(String key, @StringRes int defaultResId) {
        String value = getString(key);
        return value != null ? value : Controller.getContext().getString(defaultResId);
    }

    /**
     * Like getString, but an empty value also falls back to the string resource.
     */
    public static String requireString(String key, @StringRes int defaultResId) {
        String value = getString(key);
        // For a synced empty string, getString returns it as it is, while this returns the string
        // resource instead.
        return value != null && !value.isEmpty() ? value : Controller.getContext().getString(defaultResId);
    }

    public static long getLong(String key, long defaultValue) {
        Object value = synced(key);
        if (value instanceof Number) {
            // Any stored Number is converted through longValue. A stored String is parsed: 12
            // gives 12, but twelve throws NumberFormatException.
            return ((Number) value).longValue();
        }
        if (value != null) {
            return Long.parseLong(value.toString());
        }
        int id = resourceId(key, "integer");
        return id == 0 ? defaultValue : Controller.getContext().getResources().getInteger(id);
    }

    public static int getInt(String key, int defaultValue) {
        // The cast keeps the low 32 bits, so a stored 4294967297 reads as 1.
        return (int) getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object value = synced(key);
        if (value != null) {
            // Any text other than true, ignoring case, reads as false, so a stored 1 gives false.
            return Boolean.parseBoolean(value.toString());
        }
        int id = resourceId(key, "bool");
        return id == 0 ? defaultValue : Controller.getContext().getResources().getBoolean(id);
    }
}
