/*
 * Exposes the OpenRoaming texts, flags, header image and button color by reading them on demand
 * from the app's Settings and Theme stores. The class holds no state: each getter does a fresh
 * lookup, so a changed setting shows up on the next call. Text getters pass a key from the
 * companion object, together with the string resource of the same name, to Settings.requireString.
 * Boolean getters pass a key and a default value, and the image and color getters look up fixed
 * theme names.
 */
package com.pritelor.ciscocommon.openroaming

import android.graphics.drawable.Drawable
import com.pritelor.ciscocommon.R
import com.xomodigital.azimov.Controller
import com.xomodigital.azimov.Settings
import com.xomodigital.azimov.model.Theme

class OpenRoamingConfig {

    /**
     * Whether the terms-of-service link is enabled; false is the default when the setting is
     * absent.
     */
    fun termsOfServiceEnabled(): Boolean =
        Settings.getBoolean(CONFIG_open_roaming_more_details_enable_terms_and_conditions_link_enabled,
            false)

    /**
     * URL for the terms link. Its key shares the enable_terms_and_conditions prefix with the
     * enable flag and the link button text, so the three settings go together.
     */
    fun termsOfServiceLink(): String =
        Settings.requireString(
            SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url,
            R.string.SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url
        )

    /**
     * Whether the button locks after connecting. It defaults to true, unlike the terms flag, which
     * defaults to false.
     */
    fun openRoamingButtonLocked(): Boolean =
        Settings.getBoolean(CONFIG_open_roaming_post_connection_lock_button, true)

    /**
     * The drawable is nullable, so callers must handle a theme that has no header image.
     */
    fun openRoamingHeaderImage(): Drawable? =
        Theme.getDrawable("open_roaming_header_image", true)

    /**
     * Takes its context from Controller rather than from a parameter, so callers need no Context
     * of their own to get the color.
     */
    fun openRoamingLockedButtonColor(): Int =
        Theme.getColor(
            Controller.getContext(),
            "open_roaming_post_connection_button_color",
            true
        )

    /**
     * Title text. This getter and the next three share the openingRoaming prefix and supply the
     * title, description, terms link text and connect button text.
     */
    fun openingRoamingTitle(): String =
        Settings.requireString(SEMANTICS_open_roaming_title, R.string.SEMANTICS_open_roaming_title)

    /**
     * The description is read from the terms_of_service key, not from a description key, so
     * changing the description means editing that setting.
     */
    fun openingRoamingDescription(): String =
        Settings.requireString(
            SEMANTICS_open_roaming_terms_of_service,
            R.string.SEMANTICS_open_roaming_terms_of_service
        )

    /**
     * Label for the link whose target is returned by termsOfServiceLink.
     */
    fun openingRoamingTosLinkText(): String = Settings.requireString(
        SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_button_text,
        R.string.SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_button_text
    )

    /**
     * Connect button label. openingRoamingPostConnectionButtonText supplies the label used once a
     * connection exists.
     */
    fun openingRoamingButtonText(): String =
        Settings.requireString(SEMANTICS_open_roaming_connect_button, R.string.SEMANTICS_open_roaming_connect_button)

    fun openingRoamingPostConnectionButtonText(): String = Settings.requireString(
        SEMANTICS_open_roaming_post_connection_button_text,
        R.string.SEMANTICS_open_roaming_post_connection_button_text
    )

    /**
     * The success dialog reads its message, title and confirm button from three sibling keys.
     * Adding another text needs both a key constant and a matching string resource.
     */
    fun successMessage(): String =
        Settings.requireString(SEMANTICS_open_roaming_success_message, R.string.SEMANTICS_open_roaming_success_message)

    fun successMessageTitle(): String =
        Settings.requireString(SEMANTICS_open_roaming_success_title, R.string.SEMANTICS_open_roaming_success_title)

    fun successMessageButton(): String = Settings.requireString(
        SEMANTICS_open_roaming_success_confirm_button,
        R.string.SEMANTICS_open_roaming_success_confirm_button
    )

    /**
     * Incompatible-version texts. Only the message key carries an _android suffix, so it breaks
     * the naming pattern of the title and button keys.
     */
    fun incompatibleVersionError(): String = Settings.requireString(
        SEMANTICS_open_roaming_incompatible_version_alert_message_android,
        R.string.SEMANTICS_open_roaming_incompatible_version_alert_message_android
    )

    fun incompatibleVersionTitle(): String = Settings.requireString(
        SEMANTICS_open_roaming_incompatible_version_alert_title,
        R.string.SEMANTICS_open_roaming_incompatible_version_alert_title
    )

    fun incompatibleVersionButton(): String = Settings.requireString(
        SEMANTICS_open_roaming_incompatible_version_confirm_button,
        R.string.SEMANTICS_open_roaming_incompatible_version_confirm_button
    )

    /**
     * No-internet alert texts follow the same pattern of a message, a title and a button.
     */
    fun noInternetError(): String = Settings.requireString(
        SEMANTICS_open_roaming_no_internet_alert_message,
        R.string.SEMANTICS_open_roaming_no_internet_alert_message
    )

    fun noInternetErrorTitle(): String = Settings.requireString(
        SEMANTICS_open_roaming_no_internet_alert_title,
        R.string.SEMANTICS_open_roaming_no_internet_alert_title
    )

    fun noInternetErrorButton(): String = Settings.requireString(
        SEMANTICS_open_roaming_no_internet_confirm_button,
        R.string.SEMANTICS_open_roaming_no_internet_confirm_button
    )

    /**
     * User-declined alert texts. The getter names end in Error, while the keys say alert.
     */
    fun userDeclinedError(): String = Settings.requireString(
        SEMANTICS_open_roaming_user_declined_alert_message,
        R.string.SEMANTICS_open_roaming_user_declined_alert_message
    )

    fun userDeclinedErrorTitle(): String = Settings.requireString(
        SEMANTICS_open_roaming_user_declined_alert_title,
        R.string.SEMANTICS_open_roaming_user_declined_alert_title
    )

    fun userDeclinedErrorButton(): String = Settings.requireString(
        SEMANTICS_open_roaming_user_declined_confirm_button,
        R.string.SEMANTICS_open_roaming_user_declined_confirm_button
    )

    /**
     * Failed-connection texts. The getters are named unableToConnect, while the keys say
     * failed_connection.
     */
    fun unableToConnect(): String = Settings.requireString(
        SEMANTICS_open_roaming_failed_connection_message,
        R.string.SEMANTICS_open_roaming_failed_connection_message
    )

    fun unableToConnectTitle(): String = Settings.requireString(
        SEMANTICS_open_roaming_failed_connection_title,
        R.string.SEMANTICS_open_roaming_failed_connection_title
    )

    fun unableToConnectButton(): String = Settings.requireString(
        SEMANTICS_open_roaming_failed_connection_confirm_button,
        R.string.SEMANTICS_open_roaming_failed_connection_confirm_button
    )

    /**
     * Each key's string equals its constant's name, and that string is what Settings looks up, so
     * editing a value changes which stored setting is read. The getters above read CONFIG_ keys
     * with getBoolean and SEMANTICS_ keys with requireString.
     */
    companion object {
        const val SEMANTICS_open_roaming_title = "SEMANTICS_open_roaming_title"
        const val SEMANTICS_open_roaming_terms_of_service = "SEMANTICS_open_roaming_terms_of_service"
        const val SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url =
            "SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url"
        const val SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_button_text =
            "SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_button_text"
        // Read by termsOfServiceEnabled with a default of false.
        const val CONFIG_open_roaming_more_details_enable_terms_and_conditions_link_enabled =
            "CONFIG_open_roaming_more_details_enable_terms_and_conditions_link_enabled"
        const val SEMANTICS_open_roaming_connect_button = "SEMANTICS_open_roaming_connect_button"
        const val SEMANTICS_open_roaming_success_message = "SEMANTICS_open_roaming_success_message"
        const val SEMANTICS_open_roaming_success_title = "SEMANTICS_open_roaming_success_title"
        const val SEMANTICS_open_roaming_success_confirm_button =
            "SEMANTICS_open_roaming_success_confirm_button"
        const val SEMANTICS_open_roaming_incompatible_version_alert_title =
            "SEMANTICS_open_roaming_incompatible_version_alert_title"
        const val SEMANTICS_open_roaming_incompatible_version_alert_message_android =
            "SEMANTICS_open_roaming_incompatible_version_alert_message_android"
        const val SEMANTICS_open_roaming_incompatible_version_confirm_button =
            "SEMANTICS_open_roaming_incompatible_version_confirm_button"
        const val SEMANTICS_open_roaming_no_internet_alert_title = "SEMANTICS_open_roaming_no_internet_alert_title"
        const val SEMANTICS_open_roaming_no_internet_alert_message = "SEMANTICS_open_roaming_no_internet_alert_message"
        const val SEMANTICS_open_roaming_no_internet_confirm_button =
            "SEMANTICS_open_roaming_no_internet_confirm_button"
        const val SEMANTICS_open_roaming_user_declined_alert_title =
            "SEMANTICS_open_roaming_user_declined_alert_title"
        const val SEMANTICS_open_roaming_user_declined_alert_message =
            "SEMANTICS_open_roaming_user_declined_alert_message"
        const val SEMANTICS_open_roaming_user_declined_confirm_button =
            "SEMANTICS_open_roaming_user_declined_confirm_button"
        const val SEMANTICS_open_roaming_failed_connection_title = "SEMANTICS_open_roaming_failed_connection_title"
        const val SEMANTICS_open_roaming_failed_connection_message =
            "SEMANTICS_open_roaming_failed_connection_message"
        const val SEMANTICS_open_roaming_failed_connection_confirm_button =
            "SEMANTICS_open_roaming_failed_connection_confirm_button"
        const val CONFIG_open_roaming_connection_login_required = "CONFIG_open_roaming_connection_login_required"
        const val SEMANTICS_open_roaming_post_connection_button_text =
            "SEMANTICS_open_roaming_post_connection_button_text"
        // Read by openRoamingButtonLocked with a default of true.
        const val CONFIG_open_roaming_post_connection_lock_button =
            "CONFIG_open_roaming_post_connection_lock_button"
    }
}
