/*
 * An auth app component that holds the product it was created with.
 */
package com.pritelor.auth.eventbase

import com.pritelor.auth.AuthAppComponent
import com.pritelor.core.model.Product

class EBAuthAppComponent(val product: Product) : AuthAppComponent
