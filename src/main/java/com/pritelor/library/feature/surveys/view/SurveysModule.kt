/*
 * Reports the surveys feature's fixed identifier and version and registers nothing else.
 */
package com.pritelor.library.feature.surveys.view

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class SurveysModule(context: Context, product: Product) : Module {
    override val identifier: String = "surveys"
    override val version: String = "1.0"
}
