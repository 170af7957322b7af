package com.pritelor.analytics2.domain

/**
 * An analytics event: its name and the properties sent with it.
 */
interface TrackEvent {
    val name: String
    /**
     * Logged as the map's string form, so values need a readable toString.
     */
    val properties: Map<String, Any>
}
