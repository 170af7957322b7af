package com.pritelor.core.util

import com.pritelor.core.model.Product
import kotlin.reflect.KClass

/**
 * The product's app component of the given type.
 */
fun <T : Any> get(type: KClass<T>): T = Product.getInstance().getAppComponent(type.java)
