/*
 * Declares the recommendations component type and its default, which only holds the product.
 */
package com.pritelor.library.feature.recommendations.app

import com.pritelor.core.model.Product

/**
 * The recommendations feature's app component.
 */
interface RecommendationsAppComponent

class DefaultRecommendationsAppComponent(val product: Product) : RecommendationsAppComponent
