/*
 * Switches the generate screen from video to image. It marks the image tab selected, tells the
 * view model, and redraws the tabs from the resulting media type. When the type is not video,
 * nothing happens.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.MediaType

internal class SelectImageTabAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.packageManager.mediaType === MediaType.VIDEO) {
            fragment.binding.llImageGen.isSelected = true
            fragment.viewModel.onMediaTypeChanged(MediaType.IMAGE)
            fragment.updateMediaTypeTabs(fragment.viewModel.packageManager.mediaType)
        }
    }
}
