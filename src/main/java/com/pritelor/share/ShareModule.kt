/*
 * Declares the share module, identified as share at version 1.0; its constructor arguments are not
 * stored.
 */
package com.pritelor.share

import android.content.Context
import com.pritelor.core.Module
import com.pritelor.core.model.Product

class ShareModule(context: Context, product: Product) : Module {
    override val identifier: String = "share"
    override val version: String = "1.0"
}
