/*
 * Typed accessors over the Settings store: CONFIG entries are feature flags and numbers, and
 * SEMANTICS entries are alert texts shown to the user. Each accessor reads Settings on every call
 * and nothing is cached here, so a changed setting is seen on the next query. The alert flags
 * default to false, so the click listener shows none of its dialogs unless they are configured.
 */
package com.pritelor.ciscocommon;

import com.xomodigital.azimov.Settings;

public class CiscoKV {

    public static class CONFIG {

        public static String eventbaseProxy() {
            return Settings.getString("CONFIG_cisco_eventbase_proxy");
        }

        public static long registrationCutoffTimeStopBuffer() {
            return Settings.getLong("CONFIG_registration_cutoff_time_stop_buffer", 0L);
        }

        /**
         * Read as an int with default 3600 and widened to long, so no value beyond the int range
         * can come back.
         */
        public static long ciscoStartingSoonSeconds() {
            return Settings.getInt("CONFIG_cisco_starting_soon_seconds", 3600);
        }

        /**
         * Seconds added to an event's start time to get the registration cutoff in
         * CiscoFavoriteValidator. A value of 0 closes the window at the start time itself, and a
         * negative value closes it earlier.
         */
        public static long sessionStartOffset() {
            return Settings.getLong("CONFIG_cisco_session_start_offset", 0L);
        }

        /**
         * Gates the standby-seating dialog for full sessions. When it is false, a click on a full
         * session that is not yet a favorite shows nothing and goes no further.
         */
        public static boolean showStandbySeatingAlert() {
            return Settings.getBoolean("CONFIG_cisco_show_standby_seating_alert", false);
        }

        public static boolean showPastRegistrationAlert() {
            return Settings.getBoolean("CONFIG_cisco_show_past_registration_alert", false);
        }

        /**
         * Gates the not-favoritable dialog in the click listener, including the data-extension
         * message path.
         */
        public static boolean showNotFavoritableAlert() {
            return Settings.getBoolean("CONFIG_cisco_show_favoritable_alert", false);
        }

        public static boolean showRequiredSessionAlert() {
            return Settings.getBoolean("CONFIG_cisco_show_required_session_alert", false);
        }

        /**
         * When true, the configured registration alert replaces the base registration dialog.
         */
        public static boolean showRegistrationAlert() {
            return Settings.getBoolean("CONFIG_cisco_show_registration_alert", false);
        }

        /**
         * Uses requireString, unlike the other string lookups, with the cisco_dna_spaces_key
         * resource.
         */
        public static String ciscoDnaSpacesKey() {
            return Settings.requireString("CONFIG_cisco_dna_spaces_key", R.string.cisco_dna_spaces_key);
        }

        /**
         * Returns a boxed Boolean defaulting to true, unlike the primitive flags above.
         */
        public static Boolean openRoamingRegionIsUS() {
            return Settings.getBoolean("CONFIG_open_roaming_region_is_us", true);
        }

        /**
         * Whether the not-favoritable alert takes its message from a data extension
         * of the data object.
         */
        public static boolean editFavoriteShowErrorMessageFromDataExtension() {
            // The concatenated key reads
            // CONFIG_edit_favorite_show_error_message_from_data_extension; search for the whole
            // string when tracing where it is set.
            return Settings.getBoolean("CONFIG_"
                    + "edit_favorite_show_error_message_from_data_extension", false);
        }

        /**
         * Returns the key for the data extension that will contain the custom
         * 'Edit Favorite' error message.
         */
        public static String editFavoriteErrorMessageDataExtensionKey() {
            // The returned key is passed to DataObject.getDataExtensionByKey, and the
            // edit_favorite_error_message_data_extension resource goes along with the setting
            // name.
            return Settings.getString("CONFIG_"
                    + "edit_favorite_error_message_data_extension_key", R.string.edit_favorite_error_message_data_extension);
        }
    }

    /**
     * Alert titles and messages, each looked up by a SEMANTICS_ key paired with a matching string
     * resource from R. The click listener reads them only when the related CONFIG flag is on.
     */
    public static class SEMANTICS {

        public static String standbySeatingAlertTitle() {
            return Settings.getString("SEMANTICS_cisco_standby_seating_alert_title", R.string.cisco_standby_seating_alert_title);
        }

        public static String standbySeatingAlertMessage() {
            return Settings.getString("SEMANTICS_cisco_standby_seating_alert_message", R.string.cisco_standby_seating_alert_message);
        }

        public static String pastRegistrationAlertTitle() {
            return Settings.getString("SEMANTICS_cisco_past_registration_alert_title", R.string.cisco_past_registration_alert_title);
        }

        public static String pastRegistrationAlertMessage() {
            return Settings.getString("SEMANTICS_cisco_past_registration_alert_message", R.string.cisco_past_registration_alert_message);
        }

        public static String notFavoritableAlertTitle() {
            return Settings.getString("SEMANTICS_cisco_not_favoritable_alert_title", R.string.cisco_not_favoritable_alert_title);
        }

        public static String notFavoritableAlertMessage() {
            return Settings.getString("SEMANTICS_cisco_not_favoritable_alert_message", R.string.cisco_not_favoritable_alert_message);
        }

        public static String requiredSessionAlertTitle() {
            return Settings.getString("SEMANTICS_cisco_required_session_alert_title", R.string.cisco_required_session_alert_title);
        }

        public static String requiredSessionAlertMessage() {
            return Settings.getString("SEMANTICS_cisco_required_session_alert_message", R.string.cisco_required_session_alert_message);
        }

        public static String registrationAlertTitle() {
            return Settings.getString("SEMANTICS_cisco_registration_alert_title", R.string.cisco_registration_alert_title);
        }

        public static String registrationAlertMessage() {
            return Settings.getString("SEMANTICS_cisco_registration_alert_message", R.string.cisco_registration_alert_message);
        }
    }
}
