/*
 * A titled tile that is always enabled and navigates to the given deep link.
 */
package com.cisco.events.profile

import android.content.Context
import android.net.Uri
import com.xomodigital.azimov.model.tile.BaseTile
import com.xomodigital.azimov.pojo.Nav

class CiscoDeeplinkTile(title: String, deeplink: String): BaseTile(title) {

    /**
     * Parsed once at construction, so getNav returns the same Nav every time.
     */
    private val mNav = Nav(Uri.parse(deeplink))

    override fun isEnabled(context: Context): Boolean {
        return true
    }

    override fun getNav(): Nav {
        return mNav
    }

}
