package com.xomodigital.azimov.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xomodigital.azimov.Controller;

/**
 * The app's theme: dimensions, drawables and colours looked up by resource name.
 */
public final class Theme {

    private Theme() {
    }

    /**
     * Looks a resource up by name in the app's own package; 0 means there is no such resource.
     */
    private static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getDimensionInt(String name, int defaultValue) {
        Context context = Controller.getContext();
        int id = resourceId(context, name, "dimen");
        // getDimension gives pixels as a float, and the cast truncates them, e.g. 12.75 becomes
        // 12.
        return id == 0 ? defaultValue : (int) context.getResources().getDimension(id);
    }

    /**
     * An optional drawable is null when the theme has none; a required one throws.
     */
    public static Drawable getDrawable(String name, boolean optional) {
        Context context = Controller.getContext();
        int id = resourceId(context, name, "drawable");
        // The check comes before the lookup, so a required name fails with its name in the
        // message.
        if (id == 0 && !optional) {
            throw new Resources.NotFoundException("drawable " + name);
        }
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /**
     * An optional colour is transparent when the theme has none; a required one throws.
     */
    public static int getColor(Context context, String name, boolean optional) {
        int id = resourceId(context, name, "color");
        if (id == 0 && !optional) {
            throw new Resources.NotFoundException("color " + name);
        }
        return id == 0 ? 0 : ContextCompat.getColor(context, id);
    }
}
