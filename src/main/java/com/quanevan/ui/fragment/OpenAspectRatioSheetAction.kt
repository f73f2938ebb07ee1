/*
 * Opens the aspect ratio sheet for the current media type. The supported ratios, the active ratio
 * id and the active ratio go into the arguments bundle, and the sheet is shown on the parent
 * fragment manager.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import app.navigation.AspectRatioFragment
import com.quanevan.models.AspectRatio

internal class OpenAspectRatioSheetAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        // A null list from the manager becomes an empty list, so the sheet always gets a list
        // argument.
        val list: ArrayList<AspectRatio> =
            fragment.viewModel.announcementManager.getAspectRatiosForMedia(fragment.viewModel.packageManager.mediaType) ?: arrayListOf()
        val id = fragment.viewModel.getMediaDefaultValue()
        val ratio = fragment.viewModel.announcementManager.findAspectRatio(fragment.viewModel.packageManager.mediaType)
        val bundle = Bundle()
        bundle.putParcelableArrayList("SUPPORTED_ASPECT_RATIOS", list)
        bundle.putInt("ACTIVE_ASPECT_RATIO_ID", id)
        bundle.putParcelable("ACTIVE_ASPECT_RATIO", ratio)
        val aspectRatioFragment = AspectRatioFragment()
        aspectRatioFragment.setArguments(bundle)
        aspectRatioFragment.show(
            fragment.getParentFragmentManager(),
            aspectRatioFragment.getTag()
        )
    }
}
