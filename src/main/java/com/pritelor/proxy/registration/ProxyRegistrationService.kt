package com.pritelor.proxy.registration

/**
 * Session registration through the event proxy.
 */
class ProxyRegistrationService
