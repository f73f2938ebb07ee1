/*
 * Predicate that is true for a Categories whose displayName matches the type of any
 * ModelCategoriesToExclude value; any other argument throws on the cast.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.Categories
import com.quanevan.utils.ModelCategoriesToExclude

internal class CategoryExcludeFilter : (Any?) -> Boolean {
    override fun invoke(categories: Any?): Boolean {
        categories as Categories
        val tabsToRemove = ModelCategoriesToExclude.values().map { it.getType() }
        return categories.displayName in tabsToRemove
    }
}
