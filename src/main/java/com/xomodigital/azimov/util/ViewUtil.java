package com.xomodigital.azimov.util;

import android.graphics.Color;

public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The colour of "#RRGGBB", "#AARRGGBB" or the same without '#', or null when it is no colour.
     */
    public static Integer parseHexColor(String hex) {
        try {
            // parseColor throws IllegalArgumentException on an unknown format, e.g. "#12345",
            // which becomes null here.
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
