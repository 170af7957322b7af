/*
 * Keeps the display settings shared by profile tiles: a fixed title, plus a title colour, icon
 * resource name, login flag, height and column span that callers set after construction. Each
 * subclass supplies the Nav the tile leads to. Every setter just stores its value and the matching
 * getter hands it back. isEnabled answers true unless a subclass overrides it.
 */
package com.xomodigital.azimov.model.tile;

import android.content.Context;

import com.xomodigital.azimov.interfaces.ProfileTile;
import com.xomodigital.azimov.pojo.Nav;

/**
 * Holds what every profile tile has; each kind of tile gives its own Nav.
 */
public abstract class BaseTile implements ProfileTile {

    private final String mTitle;
    /**
     * Stays null until setTitleColor is called, so a null from getTitleColor means no colour was
     * set.
     */
    private Integer mTitleColor;
    private String mIconResName;
    private boolean mNeedsLogin;
    /**
     * Height and column span are 0 until set.
     */
    private int mHeight;
    private int mColumnSpan;

    public BaseTile(String title) {
        mTitle = title;
    }

    @Override
    public abstract Nav getNav();

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public Integer getTitleColor() {
        return mTitleColor;
    }

    @Override
    public void setTitleColor(int color) {
        mTitleColor = color;
    }

    @Override
    public String getIconResName() {
        return mIconResName;
    }

    @Override
    public void setIconResName(String iconResName) {
        mIconResName = iconResName;
    }

    @Override
    public boolean getNeedsLogin() {
        return mNeedsLogin;
    }

    @Override
    public void setNeedsLogin(boolean needsLogin) {
        mNeedsLogin = needsLogin;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public void setHeight(int height) {
        mHeight = height;
    }

    @Override
    public int getColumnSpan() {
        return mColumnSpan;
    }

    @Override
    public void setColumnSpan(int columnSpan) {
        mColumnSpan = columnSpan;
    }
}
