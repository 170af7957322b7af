/*
 * Registers the cisco module, taking its version from the cisco_version string resource.
 */
package com.pritelor.ciscocommon

import android.content.Context

class CiscoModule(context: Context): com.pritelor.core.Module {
    override val identifier: String = "cisco"
    override val version: String = context.getString(R.string.cisco_version)
}
