/*
 * Analytics event with a caller-supplied name and no properties; the companion holds the names for
 * viewing the screen, pressing connect and a successful connection.
 */
package com.pritelor.ciscocommon.openroaming

import com.pritelor.analytics2.domain.TrackEvent

class OpenRoamingTrackEvent(eventName: String) : TrackEvent {
    override val name: String = eventName
    override val properties: Map<String, Any> = emptyMap()
    
    companion object {
        const val TRACKING_EVENT_VIEW_SCREEN = "OpenRoamingViewOpen"
        const val TRACKING_EVENT_CONNECT = "OpenRoamingConnectButtonPressed"
        const val TRACKING_EVENT_CONNECT_SUCCESS = "OpenRoamingConnectSuccessful"
    }
}
