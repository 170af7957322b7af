package com.xomodigital.azimov.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.Controller;
import com.xomodigital.azimov.activities.MainActivity;
import com.xomodigital.azimov.pojo.Nav;

public final class ReplaceInfoUtil {

    private ReplaceInfoUtil() {
    }

    /**
     * Opens a registered path in the app, and anything else as a web URL, after the product's
     * auth replacements, in the browser.
     */
    public static void post(Nav nav) {
        Context context = Controller.getContext();
        String path = nav.getPath();
        Intent intent;
        // A web URL has a null path; HashMap accepts a null key, so the lookup finds no route
        // unless one was registered for null.
        if (Nav.getFragmentClassName(path) != null) {
            intent = new Intent(context, MainActivity.class).setData(Uri.parse(path));
        } else {
            // Tags are filled only on this branch; in-app routes keep their path as it is.
            String url = Product.getInstance().getUrlAuthReplacer().replaceInUrl(context, nav.getTargetUrl());
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // The flag lets the start work from a context that is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
