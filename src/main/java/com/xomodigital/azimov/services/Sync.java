package com.xomodigital.azimov.services;

import android.content.Context;
import android.content.SharedPreferences;

import com.xomodigital.azimov.Controller;

/**
 * The user state that the app's sync keeps on the device.
 */
public final class Sync {

    private static final String PREFERENCES = "sync";

    private Sync() {
    }

    private static SharedPreferences preferences() {
        return Controller.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, typed like the default (a stored number is widened or narrowed to it), or
     * the default when nothing is stored.
     */
    public static Object get(String key, Object defaultValue) {
        Object value = preferences().getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        // SharedPreferences keeps Integer and Long apart, so 5 stored by putInt reads as 5L
        // against a Long default.
        if (defaultValue instanceof Long && value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (defaultValue instanceof Integer && value instanceof Number) {
            return ((Number) value).intValue();
        }
        // Any other type is returned as stored, even when it differs from the default's type.
        return value;
    }

    /**
     * Stores a String, Boolean, Integer or Long; null removes the key.
     */
    public static void put(String key, Object value) {
        write(preferences(), key, value);
    }

    /**
     * Writes a value of one of those types to the given preferences.
     */
    public static void write(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString and reads back as a String.
            editor.putString(key, value.toString());
        }
        // commit writes synchronously and blocks the calling thread until the write is done.
        editor.commit();
    }
}
