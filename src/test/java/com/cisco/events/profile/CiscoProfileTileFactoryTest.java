/*
 * Feeds four JSON tile specs through the product's profile tile factory and checks the tiles it
 * builds. A website tile whose url is relative, or starts with the app pid scheme, comes back as a
 * CiscoDeeplinkTile that keeps the url, title, colour, icon and size. A website tile with an
 * ordinary https url stays a WebsiteTile, and the entry of unknown type yields no tile.
 */
package com.cisco.events.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.interfaces.ProfileTile;
import com.xomodigital.azimov.model.Model;
import com.xomodigital.azimov.model.tile.WebsiteTile;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CiscoProfileTileFactoryTest {

    @Test
    public void websiteTilesWithAppTargetsBecomeDeeplinkTiles() throws Exception {
        String pidUrl = Model.getPid() + "://open_roaming";
        JSONArray json = new JSONArray("[{\"type\":\"website\",\"title\":\"Wi-Fi\",\"url\":\"/open_roaming\","
                + "\"titleColor\":\"#FF0000\",\"thumb-android\":\"ic_wifi\",\"needs_login\":true,"
                + "\"height\":200,\"column_span\":2},"
                + "{\"type\":\"website\",\"title\":\"Roam\",\"url\":\"" + pidUrl + "\",\"needs_login\":1},"
                + "{\"type\":\"website\",\"title\":\"Site\",\"url\":\"https://example.com/a\"},"
                + "{\"type\":\"unknown\",\"title\":\"Other\"}]");

        List<ProfileTile> tiles = Product.getInstance().getProfileTilesFactory().parseTiles(json);

        // Four entries go in and three come out, because the "unknown" type is dropped; the
        // remaining tiles keep their JSON order.
        assertEquals(3, tiles.size());
        ProfileTile relative = tiles.get(0);
        assertTrue(relative instanceof CiscoDeeplinkTile);
        assertEquals("Wi-Fi", relative.getTitle());
        assertEquals("/open_roaming", relative.getNav().getTargetUrl());
        // The six-digit "#FF0000" is read as an ARGB int with full alpha, 0xFFFF0000.
        assertEquals(Integer.valueOf(0xFFFF0000), relative.getTitleColor());
        assertEquals("ic_wifi", relative.getIconResName());
        assertTrue(relative.getNeedsLogin());
        assertEquals(200, relative.getHeight());
        assertEquals(2, relative.getColumnSpan());

        ProfileTile pid = tiles.get(1);
        assertTrue(pid instanceof CiscoDeeplinkTile);
        assertEquals(pidUrl, pid.getNav().getTargetUrl());
        assertNull(pid.getTitleColor());
        assertNull(pid.getIconResName());
        // needs_login given as the number 1 counts as true, like the boolean true of the first
        // entry.
        assertTrue(pid.getNeedsLogin());
        // Without height or column_span in the JSON, the tile falls back to a height of 130 and a
        // span of 1.
        assertEquals(130, pid.getHeight());
        assertEquals(1, pid.getColumnSpan());

        ProfileTile external = tiles.get(2);
        assertTrue(external instanceof WebsiteTile);
        assertEquals("https://example.com/a", external.getNav().getTargetUrl());
        // With no needs_login key, the tile does not need login.
        assertFalse(external.getNeedsLogin());
    }
}
