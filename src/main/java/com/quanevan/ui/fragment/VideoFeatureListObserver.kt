/*
 * Replaces the video feature adapter's items with a new list, then refreshes the sheet's feature
 * section; a null or empty list leaves both the adapter and the section unchanged.
 */
package com.quanevan.ui.fragment

class VideoFeatureListObserver(private val sheet: AddImageFeatureSelectBottomSheet) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        val list = (it as ArrayList<*>?)?: return
        if(list.isEmpty()) return
        val adapter = sheet.videoFeatureSelectionAdapter
        adapter.items.clear()
        adapter.items.addAll(list as Collection<Nothing>)
        adapter.notifyDataSetChanged()
        sheet.updateFeatureSection()
    }
}
