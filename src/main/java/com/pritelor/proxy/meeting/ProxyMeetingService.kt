package com.pritelor.proxy.meeting

/**
 * Meetings through the event proxy.
 */
class ProxyMeetingService
