package com.pritelor.actions

import android.content.Context
import com.pritelor.core.Module

/**
 * The actions feature; its version is that of the actions API it serves.
 */
class ActionModule(context: Context) : Module {
    override val identifier: String = "actions"
    /**
     * Taken from the actions API's string resource, not fixed here.
     */
    override val version: String = context.getString(com.pritelor.actions.api.R.string.action_api_version)
}
