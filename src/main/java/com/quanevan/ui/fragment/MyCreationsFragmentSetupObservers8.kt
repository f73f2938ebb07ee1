/*
 * Reacts to the collection the user has selected, or to null when none is selected. Under the
 * SAVED_CREATIONS filter, a selected collection switches the screen to a single-collection view.
 * It hides the bottom bar and action, shows the extra controls, starts selection mode, loads the
 * thumbnail and shows the name. A null selection falls back to showAllCollections. Under any other
 * filter, the filter button's visibility follows moderatedCount and the adapter's selection is
 * cleared.
 */
package com.quanevan.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanevan.R
import com.quanevan.models.CollectionItem
import com.quanevan.utils.BookMarkFilter
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.quanevan.models.collectionId
import com.quanevan.models.displayName
import com.quanevan.models.creationCount
import com.quanevan.models.thumb

/**
 * Observer for the selected collection item.
 * Updates the title and icon based on the selected state.
 */
private class MyCreationsFragmentSetupObservers8(
    private val fragment: MyCreationsFragment
) : (CollectionItem?) -> Unit {

    override fun invoke(collection: CollectionItem?) {
        if (fragment.viewModel.filter == BookMarkFilter.SAVED_CREATIONS) {
            fragment.setFilterVisible(true)
            collection?.let {
                val llBottom = fragment.binding.llBottom
                llBottom.hideView()
                val moveTo = fragment.binding.tvAction
                moveTo.hideView()
                fragment.binding.contentLayout.showView()
                val btnExtraTwo = fragment.binding.ivExtraTwo
                btnExtraTwo.showView()
                val selectView = fragment.binding.tvExtraTwo
                selectView.showView()
                // Selection mode starts with nothing selected yet.
                fragment.viewModel.updateSelectionState(
                    isSelecting = true,
                    isAllSelected = false
                )

                // The placeholder shows while the thumbnail loads, and DiskCacheStrategy.ALL keeps
                // it cached for later selections.
                Glide
                    .with(fragment)
                    .load(it.thumb)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_no_collections)
                    .into(fragment.binding.ivClose)

                fragment.binding.tvCountThree.text = it.displayName
                fragment.binding.ivExtraTwo.setImageResource(R.drawable.ic_menu_mycreations)
            } ?: run {
                fragment.showAllCollections()
            }
        } else {
            // The filter stays visible only below two moderated items, so 1 shows it and 2 hides
            // it. A null count leaves visibility unchanged.
            fragment.viewModel.moderatedCount.value?.let {
                if (it < 2) {
                    fragment.setFilterVisible(true)
                } else {
                    fragment.setFilterVisible(false)
                }
            }
            // notifyDataSetChanged redraws every item, so no item still looks selected.
            fragment.myCollectionAdapter.selectedItem = null
            fragment.myCollectionAdapter.notifyDataSetChanged()
        }
    }
}
