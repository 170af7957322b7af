/*
 * Reports a fixed identifier and version; the product keys its modules by this identifier.
 */
package com.pritelor.reminders

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class RemindersModule(context: Context, product: Product) : Module {
    override val identifier: String = "reminders"
    override val version: String = "1.0"
}
