/*
 * Reports a fixed identifier and version; a later module with the same identifier replaces it.
 */
package com.pritelor.interests

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class InterestsModule(context: Context, product: Product) : Module {
    override val identifier: String = "interests"
    override val version: String = "1.0"
}
