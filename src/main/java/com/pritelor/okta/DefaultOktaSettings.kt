package com.pritelor.okta

import com.xomodigital.azimov.R
import com.xomodigital.azimov.Settings

/**
 * The app's SSO settings; each value from Settings, else the app's resource of the same name.
 * The endpoints are Okta's paths under the issuer URL "CONFIG_cisco_sso_url".
 */
class DefaultOktaSettings : OAuthSettings {
    override val clientId: String = Settings.getString("CONFIG_cisco_sso_client_id", R.string.CONFIG_cisco_sso_client_id)
    /**
     * The secret comes from Settings alone, with no resource fallback.
     */
    override val clientSecret: String? = Settings.getString("auth_sso_secret")
    override val redirectUri: String = Settings.getString("CONFIG_cisco_sso_redirect_uri", R.string.CONFIG_cisco_sso_redirect_uri)
    override val responseType: String = Settings.getString("CONFIG_cisco_sso_response_type", R.string.CONFIG_cisco_sso_response_type)
    override val state: String = Settings.getString("CONFIG_cisco_sso_state", R.string.CONFIG_cisco_sso_state)
    override val scope: String = Settings.getString("CONFIG_cisco_sso_scope", R.string.CONFIG_cisco_sso_scope)
    private val issuer: String = Settings.getString("CONFIG_cisco_sso_url", R.string.CONFIG_cisco_sso_url)
    /**
     * Joined with a slash, so an issuer ending in one gives a double slash.
     */
    override val authorizationEndpoint: String = "$issuer/v1/authorize"
    override val tokenEndpoint: String = "$issuer/v1/token"
}
