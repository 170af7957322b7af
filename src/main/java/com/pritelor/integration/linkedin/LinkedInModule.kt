/*
 * Creating the module builds the LinkedIn component at once and stores it in the product under the
 * component's class.
 */
package com.pritelor.integration.linkedin

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

/**
 * Makes the product's [LinkedInComponent] resolvable through `get(LinkedInComponent::class)`.
 */
class LinkedInModule(context: Context, product: Product) : Module {
    override val identifier: String = "linkedin"
    override val version: String = "1"

    init {
        // Runs in the constructor, so the component exists even before registerModule is called.
        product.registerAppComponent(LinkedInComponent::class.java, LinkedInComponent(context, product))
    }
}
