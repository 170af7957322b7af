package com.pritelor.screen.intro;

/**
 * Handed to an intro page's action by a screen that can ask for the beacon permissions; the intro
 * screen of this app hands none.
 */
public interface OnRequestBeaconPermissionsListener {
}
