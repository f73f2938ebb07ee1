package com.quanevan.ui.fragment

internal class DownloadFragmentSetupObserver1(
    private val fragment : DownloadFragment
 ) : ((ArrayList<String>) -> Unit) {

    override fun invoke(scales : ArrayList<String>) : Unit {
        val adapter = fragment.resolutionScaleAdapter
        // The list is replaced rather than merged, so an empty scales list clears the adapter
        // before refreshViews.
        adapter.items.clear()
        adapter.items.addAll(scales)
        adapter.notifyDataSetChanged()
        fragment.refreshViews()
    }
}
