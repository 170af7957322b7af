/*
 * Extends the base URL placeholder substitution: once the base replacements have run, the Cisco
 * user-id tag is also filled in.
 */
package com.cisco.events.auth;

import android.content.Context;

import com.xomodigital.azimov.services.Sync;
import com.xomodigital.azimov.util.UrlAuthReplacer;

public class CiscoURLAuthReplacer extends UrlAuthReplacer {
  private static final String CISCO_USER_TAG = "{:cisco_user_id:}";

  @Override
  protected String doReplaceInUrl(Context context, String value) {
    value = super.doReplaceInUrl(context, value);
    // The synced user id is inserted as a decimal string, with -1 as the fallback handed to
    // Sync.get.
    value = replaceExternalAuthValue(
        value,
        CISCO_USER_TAG,
        Long.toString((Long) Sync.get("Sync_user_id", -1L))
    );

    return value;
  }
}
