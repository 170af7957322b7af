package com.pritelor.integration.linkedin

import android.content.Context
import com.pritelor.core.model.Product

/**
 * The app's LinkedIn integration: importing the attendee's photo and profile.
 */
class LinkedInComponent(val context: Context, val product: Product) {
    /**
     * The one helper that every import through this component uses.
     */
    val importHelper = LinkedInImportHelper()
}
