package com.xomodigital.azimov.enums;

/**
 * Favorite state of a data object, as the favorite icon factory draws it.
 */
public enum FavoriteStatus {
    /**
     * UNSET is separate from UNFAVORITED, so an icon factory can draw the two differently.
     */
    FAVORITED,
    UNSET,
    UNFAVORITED
}
