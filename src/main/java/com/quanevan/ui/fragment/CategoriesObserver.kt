/*
 * Puts the observed categories into the bottom sheet's adapter, replacing whatever was there, with
 * each first letter title-cased under Locale.ROOT.
 */
package com.quanevan.ui.fragment

import java.util.Locale

class CategoriesObserver(private val fragment: SelectCategoryBottomSheetFragment) : Function1<ArrayList<String>?, Unit> {
    override fun invoke(categories: ArrayList<String>?) {
        categories?.also { list ->
            val capitalized = list.map {
                // Only a lowercase first character changes: "portrait" becomes "Portrait", while
                // "3D art" stays as it is.
                it.replaceFirstChar { firstChar->
                    if (firstChar.isLowerCase()) firstChar.titlecase(
                        Locale.ROOT
                    ) else firstChar.toString()
                }
            }
            val adapter = fragment.categoriesAdapter
            adapter.categories.clear()
            adapter.categories.addAll(capitalized)
            adapter.notifyDataSetChanged()
        }
    }

}
