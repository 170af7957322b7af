package com.pritelor.okta

/**
 * What an OAuth 2 web login needs to know about its client and its server.
 */
interface OAuthSettings {
    val clientId: String
    /** Null for a client without a secret. */
    val clientSecret: String?
    val redirectUri: String
    val responseType: String
    /**
     * Sent with the authorization request; the redirect has to bring it back unchanged.
     */
    val state: String
    val scope: String
    val authorizationEndpoint: String
    val tokenEndpoint: String
}
