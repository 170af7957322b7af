package com.pritelor.core

/**
 * A feature module that the product registers.
 */
interface Module {
    /**
     * Key of Product's module map; a same-identifier module replaces the earlier one.
     */
    val identifier: String
    val version: String
}
