package com.pritelor.okta

import com.github.scribejava.core.builder.api.DefaultApi20
import com.github.scribejava.core.oauth2.clientauthentication.ClientAuthentication
import com.github.scribejava.core.oauth2.clientauthentication.RequestBodyAuthenticationScheme

/**
 * An OAuth 2 server given by its two endpoints. The client id (and secret, if any) go in the token
 * request's body.
 */
class OAuthEndpoints(private val authorizationUrl: String, private val tokenUrl: String) : DefaultApi20() {
    /**
     * Base of the authorization URL; scribejava adds client id, scope, state and redirect.
     */
    override fun getAuthorizationBaseUrl(): String = authorizationUrl

    /**
     * The code is posted here during getAccessToken.
     */
    override fun getAccessTokenEndpoint(): String = tokenUrl

    override fun getClientAuthentication(): ClientAuthentication = RequestBodyAuthenticationScheme.instance()
}
