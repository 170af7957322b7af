package com.xomodigital.azimov.factories;

import com.xomodigital.azimov.interfaces.ProfileTile;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Makes the profile screen's tiles from the tiles JSON array of the app's config.
 */
public interface ProfileTileFactory {

    /**
     * Implementations may leave out tiles, so the list can be shorter than the array.
     */
    List<ProfileTile> parseTiles(JSONArray tiles) throws JSONException;
}
