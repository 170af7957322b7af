/*
 * Turns a JSON array of tile objects into ProfileTile instances in array order, skipping any for
 * which parseTile returns null. Only the website type is built here; subclasses can override
 * parseTile to build others. Missing size fields fall back to theme dimensions.
 */
package com.xomodigital.azimov.factories;

import com.xomodigital.azimov.interfaces.ProfileTile;
import com.xomodigital.azimov.model.Theme;
import com.xomodigital.azimov.model.tile.WebsiteTile;
import com.xomodigital.azimov.util.ViewUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a tile of each JSON object; tiles of a type it does not know are left out.
 */
public class GenericProfileTileFactory implements ProfileTileFactory {

    @Override
    public List<ProfileTile> parseTiles(JSONArray tiles) throws JSONException {
        List<ProfileTile> result = new ArrayList<>();
        for (int i = 0; i < tiles.length(); i++) {
            // getJSONObject throws JSONException when an element is not an object, and that aborts
            // the whole parse.
            ProfileTile tile = parseTile(tiles.getJSONObject(i));
            if (tile != null) {
                result.add(tile);
            }
        }
        return result;
    }

    /**
     * @return the tile, or null when its type is not known
     */
    protected ProfileTile parseTile(JSONObject json) throws JSONException {
        if (!"website".equals(json.optString("type"))) {
            return null;
        }
        // url is required and throws JSONException when absent, while a missing title becomes an
        // empty string.
        ProfileTile tile = new WebsiteTile(json.optString("title"), json.getString("url"));
        Integer titleColor = ViewUtil.parseHexColor(json.optString("titleColor"));
        if (titleColor != null) {
            tile.setTitleColor(titleColor);
        }
        // Passing null as the fallback keeps a missing thumb-android as null rather than an empty
        // string.
        tile.setIconResName(json.optString("thumb-android", null));
        tile.setNeedsLogin(json.optBoolean("needs_login"));
        // Without a height in the JSON, the height comes from the theme dimension, with 130 given
        // as its default.
        tile.setHeight(json.optInt("height",
                Theme.getDimensionInt("my_profile_tile_default_tile_height", 130)));
        tile.setColumnSpan(json.optInt("column_span",
                Theme.getDimensionInt("my_profile_tile_default_tile_col_span", 1)));
        return tile;
    }
}
