/*
 * Checks that the product's URL auth replacer fills the {:cisco_user_id:} and {:pid:} tags of a
 * URL, taking the user id from Sync once one is stored.
 */
package com.cisco.events.auth;

import static org.junit.Assert.assertEquals;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.Controller;
import com.xomodigital.azimov.services.Sync;
import com.xomodigital.azimov.util.UrlAuthReplacer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CiscoURLAuthReplacerTest {
    private static final String URL = "https://terms.test/?user={:cisco_user_id:}&app={:pid:}";

    @Test
    public void replacesTheUserIdOrMinusOne() {
        UrlAuthReplacer replacer = Product.getInstance().getUrlAuthReplacer();
        // With no user id in Sync the user tag becomes -1, and the pid tag becomes ciscoevents.
        assertEquals("https://terms.test/?user=-1&app=ciscoevents", replacer.replaceInUrl(Controller.getContext(), URL));

        // The same replacer instance picks up the id 42 on its next call.
        Sync.put("Sync_user_id", 42L);
        assertEquals("https://terms.test/?user=42&app=ciscoevents", replacer.replaceInUrl(Controller.getContext(), URL));
    }
}
