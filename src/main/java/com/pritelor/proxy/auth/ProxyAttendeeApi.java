package com.pritelor.proxy.auth;

import com.pritelor.ciscocommon.CiscoKV;
import com.xomodigital.azimov.services.UsernamePasswordAttendeeApi;

/**
 * Username and password login through the event's proxy server (Settings
 * "CONFIG_cisco_eventbase_proxy"). Imports are the base class's.
 */
public class ProxyAttendeeApi extends UsernamePasswordAttendeeApi {

    @Override
    protected String getBaseUrl() {
        // Only the base URL changes; login and imports are the base class's.
        return CiscoKV.CONFIG.eventbaseProxy();
    }
}
