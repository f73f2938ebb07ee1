package com.quanevan.ui.fragment

import com.quanevan.models.ResolutionScale

internal class ResolutionScalesObserver(
    private val fragment : DownloadFragment
 ) : ((ArrayList<ResolutionScale>) -> Unit) {

    override fun invoke(scales : ArrayList<ResolutionScale>) : Unit {
        val adapter = fragment.resolutionScaleAdapter
        // The list is replaced rather than merged, so an empty scales list clears the adapter
        // before the button is redrawn.
        adapter.scales.clear()
        adapter.scales.addAll(scales)
        adapter.notifyDataSetChanged()
        fragment.updateDownloadButton()
    }
}
