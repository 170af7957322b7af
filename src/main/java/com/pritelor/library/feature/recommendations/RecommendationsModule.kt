/*
 * Reports a fixed identifier and version; creating it registers nothing with the product.
 */
package com.pritelor.library.feature.recommendations

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class RecommendationsModule(context: Context, product: Product) : Module {
    override val identifier: String = "recommendations"
    override val version: String = "1.0"
}
