/*
 * A feature module that reports a fixed identifier and version and adds no app components.
 */
package com.pritelor.library.feature.schedule

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class ScheduleModule(context: Context, product: Product) : Module {
    override val identifier: String = "schedule"
    override val version: String = "1.0"
}
