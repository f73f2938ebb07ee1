/*
 * Sends a new category list to the filter adapter. For the first selected category, it hides the
 * sorting options when catId is "favorited" and shows them otherwise, then scrolls the filter list
 * to that category's index. A null list changes nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.Categories
import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class ExploreModelStoreCategoriesObserver(private val fragment: ExploreModelStoreFragment) :
    (ArrayList<Categories>?) -> Unit {

    override fun invoke(it: ArrayList<Categories>?) {
        it?.let {
            fragment.filterAdapter.updateCategories(it)
            it.find { genreCat -> genreCat.isSelected }?.let { selectedCat ->
                fragment.binding.tvSortingOptions.apply {
                    if (selectedCat.catId == "favorited") hideView() else showView()
                }
                fragment.binding.rvModelFilters.scrollToPosition(it.indexOf(selectedCat))
            }
        }
    }
}
