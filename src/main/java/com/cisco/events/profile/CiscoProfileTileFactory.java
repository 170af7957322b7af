/*
 * Builds profile tiles from JSON by letting the base factory parse first, then passing every tile
 * through unchanged unless it is a website tile whose target URL is an in-app path or uses the
 * app's own scheme. Such tiles are rebuilt as a CiscoDeeplinkTile, with the title, colour, icon,
 * login flag and size read again from the same JSON object.
 */
package com.cisco.events.profile;

import android.text.TextUtils;

import com.xomodigital.azimov.factories.GenericProfileTileFactory;
import com.xomodigital.azimov.interfaces.ProfileTile;
import com.xomodigital.azimov.model.Model;
import com.xomodigital.azimov.model.Theme;
import com.xomodigital.azimov.model.tile.WebsiteTile;
import com.xomodigital.azimov.util.Util;
import com.xomodigital.azimov.util.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CiscoProfileTileFactory extends GenericProfileTileFactory {
  @Override
  protected ProfileTile parseTile(JSONObject json) throws JSONException {
    ProfileTile tile = super.parseTile(json);

    if (!isDeeplinkTile(tile)) {
      return tile;
    }

    String targetUrl = tile.getNav().getTargetUrl();
    String title = json.optString("title");
    ProfileTile newTile = new CiscoDeeplinkTile(title, targetUrl);

    String titleColor = json.optString("titleColor");
    if (!TextUtils.isEmpty(titleColor)) {
      Integer value = ViewUtil.parseHexColor(titleColor);
      if (value != null) {
        newTile.setTitleColor(value);
      }
    }

    String iconResName = json.optString("thumb-android");
    if (!TextUtils.isEmpty(iconResName)) {
      newTile.setIconResName(iconResName);
    }

    boolean needsLogin;
    try {
      // needs_login may arrive as a boolean or as a number; if getBoolean fails, only the integer
      // 1 counts as true, so 0, other numbers or a missing key give false.
      needsLogin = json.getBoolean("needs_login");
    } catch (JSONException e) {
      needsLogin = json.optInt("needs_login", 0) == 1;
    }
    newTile.setNeedsLogin(needsLogin);

    // Height and column span come from the JSON when present, otherwise from theme dimensions that
    // default to 130 and 1.
    int defaultColSpan = Theme.getDimensionInt("my_profile_tile_default_tile_col_span", 1);
    int defaultRowHeight = Theme.getDimensionInt("my_profile_tile_default_tile_height", 130);
    newTile.setHeight(json.optInt("height", defaultRowHeight));
    newTile.setColumnSpan(json.optInt("column_span", defaultColSpan));

    return newTile;
  }

  private boolean isDeeplinkTile(ProfileTile tile) {
    if (tile == null || !(tile instanceof WebsiteTile)) {
      return false;
    }

    String url = tile.getNav().getTargetUrl();
    if (!Util.hasValue(url)) {
      return false;
    }

    return url.startsWith("/") || url.startsWith(Model.getPid() + "://");
  }
}
