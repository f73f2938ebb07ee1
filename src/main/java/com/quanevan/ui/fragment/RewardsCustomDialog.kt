/*
 * Shows a reward dialog built from its arguments. newInstance puts the texts and source screen
 * into the arguments and keeps the callback on the instance. onCreate hands the arguments to the
 * view model. onViewCreated then copies the view model's title, description, emoji and button text
 * into the layout, loads the reward thumbnail and applies the badge text. This order matters: the
 * arguments must be read in onCreate before onViewCreated reads the view model.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.CategorySelectionBottomSheet
import app.navigation.HiltRewardsCustomDialogBase
import app.navigation.ViewClickDispatcher
import app.navigation.FragmentClickListener3
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.utils.SourceScreen
import com.quanevan.ui.viewModels.CustomRewardsViewModel

/**
 * Tells the user about a reward: the title, description, emoji, button text and reward item come
 * from the arguments (see CustomRewardsViewModel.readArguments). The button runs callback and
 * closes the dialog; the cross only closes it.
 */
class RewardsCustomDialog :
    HiltRewardsCustomDialogBase<CategorySelectionBottomSheet, CustomRewardsViewModel>() {

    /**
     * Held only on this instance, not in the arguments, and null until newInstance sets it.
     */
    var callback: (() -> Unit)? = null

    override fun createViewModel(): CustomRewardsViewModel {
        // Scoped to this dialog, so the view model lives and is cleared with it.
        return ViewModelProvider(this)[CustomRewardsViewModel::class.java]
    }

    override fun getLayoutId3(): Int {
        return R.layout.dialog_custom_rewards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, readArguments is not called.
        arguments?.let {
            viewModel.readArguments(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeading.text = viewModel.rewardTitle
        binding.tvDescription.text = viewModel.rewardDescription
        binding.tvEmoji.text = viewModel.rewardEmoji
        binding.btnLearnMore.text = viewModel.rewardButtonText
        // Loaded only when the reward item's metadata has a thumbnail URL; otherwise the image
        // view keeps what the layout gives it.
        viewModel.rewardItems?.metaData?.thumbnailUrl?.let {
            Glide.with(binding.ivAsset.context).load(it).into(binding.ivAsset)
        }
        // Called once with the current badge text, which may be null, instead of observing it.
        BadgeDescriptionObserver(this).invoke(viewModel.rewardItems?.metaData?.badgeText)
        binding.btnLearnMore.setOnClickListener(ViewClickDispatcher(this, 28))
        binding.ivCross.setOnClickListener(FragmentClickListener3(this, 26))
    }

    companion object Factory {
        /**
         * A reward popup with the given texts; callback runs when its button is tapped.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            description: String?,
            buttonText: String?,
            emoji: String?,
            sourceScreen: SourceScreen,
            callback: () -> Unit
        ): RewardsCustomDialog = RewardsCustomDialog().apply {
            arguments = Bundle().apply {
                putString("extras_title", title)
                putString("extras_description", description)
                putString("extras_button_text", buttonText)
                putString("extras_emoji", emoji)
                // The source screen is stored as a Serializable value.
                putSerializable("source_screen", sourceScreen)
            }
            this.callback = callback
        }
    }
}
