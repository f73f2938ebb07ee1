/*
 * Filters the emitted category list, shows it in the model store filter, then scrolls the style
 * list to the selected category; a null emission does nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.Categories
import java.util.ArrayList

internal class ModelStoreCategoriesObserver(private val fragment: GenerateFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        (it as ArrayList<Categories>?)?.let { categories ->
            val updatedCategories = ArrayList(categories)

            // Removal works on the copy, so the emitted list keeps its excluded categories.
            updatedCategories.removeAll(CategoryExcludeFilter())
            fragment.modelStoreFilter.updateCategories(updatedCategories)

            val selectedCategory = updatedCategories.find { it.isSelected }
            // With no selected category, find gives null and indexOf returns -1, which is passed
            // to scrollToPosition as is.
            val scrollTo = updatedCategories.indexOf(selectedCategory)

            fragment.binding.wrapperModelSelection.modelStoreContent.styleAdapter.scrollToPosition(scrollTo)
        }
    }
}
