package com.xomodigital.azimov.pojo;

import android.net.Uri;

import com.xomodigital.azimov.model.Model;

import java.util.HashMap;
import java.util.Map;

/**
 * A target in or out of the app: a path such as "/open_roaming", the same as "<pid>://open_roaming",
 * or a web URL.
 */
public class Nav {

    /**
     * Shared across the app; registering the same path again replaces the earlier class.
     */
    private static final Map<String, String> sCustomRoutes = new HashMap<>();

    private final Uri mUri;

    public Nav(Uri uri) {
        mUri = uri;
    }

    public String getTargetUrl() {
        return mUri.toString();
    }

    /**
     * The in-app path, or null for a web URL.
     */
    public String getPath() {
        String scheme = mUri.getScheme();
        // A bare path such as "/open_roaming" has no scheme and is returned as it is.
        if (scheme == null) {
            return mUri.getPath();
        }
        if (scheme.equals(Model.getPid())) {
            // Leading slashes are stripped and one is put back, so "<pid>://x" and "<pid>:///x"
            // both give "/x".
            return "/" + mUri.getSchemeSpecificPart().replaceFirst("^/+", "");
        }
        return null;
    }

    /**
     * Maps a path to the fragment class that shows it.
     */
    public static void regCustom(String path, String fragmentClassName) {
        sCustomRoutes.put(path, fragmentClassName);
    }

    public static String getFragmentClassName(String path) {
        return sCustomRoutes.get(path);
    }
}
