package com.pritelor.okta

/**
 * One web login: the state it was started with and the page that starts it.
 */
class OktaRequest(val state: String, val authorizationUrl: String)
