/*
 * Builds its Nav once from the URL; a scheme-less value such as "/open_roaming" becomes an in-app
 * path, and a web address does not.
 */
package com.xomodigital.azimov.model.tile;

import android.net.Uri;

import com.xomodigital.azimov.pojo.Nav;

/**
 * A tile that opens a URL.
 */
public class WebsiteTile extends BaseTile {

    private final Nav mNav;

    public WebsiteTile(String title, String url) {
        super(title);
        mNav = new Nav(Uri.parse(url));
    }

    @Override
    public Nav getNav() {
        return mNav;
    }
}
