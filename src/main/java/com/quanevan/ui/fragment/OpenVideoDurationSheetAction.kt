/*
 * Opens the video duration sheet with the default model. The preselected duration is the stored
 * one, else the default model's minimum, else 2.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import app.navigation.MediaDurationFragment
import com.quanevan.models.PromptModelEntity

internal class OpenVideoDurationSheetAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        val defaultModel: PromptModelEntity? = fragment.viewModel.getDefaultModel()
        var selectedValue: Int? = fragment.viewModel.packageManager.videoDuration
        // When no duration is stored, the default model is fetched again and its minimum is used.
        if (selectedValue == null) {
            val model: PromptModelEntity? = fragment.viewModel.getDefaultModel()
            selectedValue = if (model != null) model.minDuration else null
        }
        val bundle = Bundle()
        val mediaDurationFragment = MediaDurationFragment()
        bundle.putParcelable("prompt_entity", defaultModel)
        // For example, a null stored duration with no model, or with a null minimum, opens the
        // sheet at 2.
        if (selectedValue == null) selectedValue = 2
        bundle.putInt("video_duration", selectedValue)
        mediaDurationFragment.setArguments(bundle)
        mediaDurationFragment.show(
            fragment.getParentFragmentManager(),
            mediaDurationFragment.getTag()
        )
    }
}
