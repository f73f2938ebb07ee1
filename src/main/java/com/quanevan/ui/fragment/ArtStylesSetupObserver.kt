/*
 * Applies a pair from the art-styles view model to the fragment. A non-null first item replaces
 * the grid adapter's items, and a non-null second item scrolls the grid to that position. If no
 * style is selected yet, it then calls selectStyle(0, -1).
 */
package com.quanevan.ui.fragment

import com.quanevan.ui.viewModels.ArtStylesViewModel

class ArtStylesSetupObserver(private val fragment: ArtStylesFragment):(Any?)->Unit{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        val data=it as Pair<*,*>
        (data.first as ArrayList<*>?)?.let {data->
            val adapter = fragment.artStylesGridAdapter
            adapter.items.clear()
            adapter.items.addAll(data as Collection<Nothing>)
            adapter.notifyDataSetChanged()
        }
        (data.second as Int?)?.let {
            fragment.binding.recyclerView.scrollToPosition(it)
        }

        if ((fragment.viewModel as ArtStylesViewModel).selectedStyle==null){
            (fragment.viewModel as ArtStylesViewModel).selectStyle(0,-1)
        }
    }
}
