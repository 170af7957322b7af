package com.xomodigital.azimov.interfaces;

import android.content.Context;

import com.xomodigital.azimov.pojo.Nav;

/**
 * A tile of the profile screen: a title that opens a Nav, with its look and whether it needs a
 * logged-in attendee.
 */
public interface ProfileTile {

    String getTitle();

    Nav getNav();

    boolean isEnabled(Context context);

    /**
     * @return the title colour, or null when the tile has none of its own
     */
    Integer getTitleColor();

    void setTitleColor(int color);

    String getIconResName();

    void setIconResName(String iconResName);

    boolean getNeedsLogin();

    void setNeedsLogin(boolean needsLogin);

    /**
     * GenericProfileTileFactory sets height and column span from the JSON, else from theme
     * dimensions, so its tiles always have both.
     */
    int getHeight();

    void setHeight(int height);

    int getColumnSpan();

    void setColumnSpan(int columnSpan);
}
