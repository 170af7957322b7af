package com.pritelor.library.feature.meetings

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

/**
 * Makes a new service from [serviceProvider] on each call of it.
 */
class MeetingsModule(context: Context, product: Product, val serviceProvider: () -> Any) : Module {
    /**
     * Key in Product's modules; another "meetings" module replaces this one.
     */
    override val identifier: String = "meetings"
    override val version: String = "1.0"
}
