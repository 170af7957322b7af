package com.xomodigital.azimov.util;

import android.content.Context;
import android.net.Uri;

import com.xomodigital.azimov.model.Model;
import com.xomodigital.azimov.services.Sync;

/**
 * Fills the tags of a URL the app opens with the app's and the attendee's values.
 * Products extend {@link #doReplaceInUrl} with their own tags.
 */
public class UrlAuthReplacer {
    private static final String PID_TAG = "{:pid:}";
    private static final String USER_EMAIL_TAG = "{:user_email:}";

    /**
     * The public entry point; subclasses change the tags through doReplaceInUrl.
     */
    public String replaceInUrl(Context context, String url) {
        return doReplaceInUrl(context, url);
    }

    protected String doReplaceInUrl(Context context, String value) {
        value = replaceExternalAuthValue(value, PID_TAG, Model.getPid());
        // Empty when no login is stored, so the tag is removed rather than left in the URL.
        value = replaceExternalAuthValue(value, USER_EMAIL_TAG, (String) Sync.get("external_user_profile_email", ""));
        return value;
    }

    /**
     * Replaces every occurrence of tag with the URL-encoded replacement.
     */
    protected String replaceExternalAuthValue(String value, String tag, String replacement) {
        // Encoded, e.g. "a b@x" becomes "a%20b%40x", so the value cannot alter the URL's
        // structure.
        return value.replace(tag, Uri.encode(replacement));
    }
}
