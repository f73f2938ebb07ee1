package com.quanevan.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.SectionBaseBinding
import app.navigation.HiltInUseBadgeAppliedDialogFragmentBase
import app.navigation.ViewClickDispatcher
import com.quanevan.R
import com.quanevan.models.xpQuests.RewardItems
import com.quanevan.ui.viewModels.InUseBadgeAppliedViewModel

/**
 * Shows the badge that is in use and how long it stays applied. The reward item comes in the
 * arguments under "extras_reward_item". The profile link runs callback and closes the dialog; the
 * cross only closes it.
 */
class InUseBadgeAppliedDialogFragment :
    HiltInUseBadgeAppliedDialogFragmentBase<SectionBaseBinding, InUseBadgeAppliedViewModel>() {

    var callback: (() -> Unit)? = null

    /** Whole days left on the badge; the countdown puts them in front of the clock. */
    var savedState = 0

    override fun createViewModel(): InUseBadgeAppliedViewModel {
        return ViewModelProvider(this)[InUseBadgeAppliedViewModel::class.java]
    }

    override fun getLayoutId3(): Int {
        return R.layout.fragment_in_use_badge_applied_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.rewardItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("extras_reward_item", RewardItems::class.java)
            } else {
                it.getParcelable("extras_reward_item")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatar.setOnClickListener(ViewClickDispatcher(this, 17))
        binding.title.setOnClickListener(FragmentClickListener(this, 16))
        viewModel.rewardItem?.let { rewardItem ->
            if (rewardItem.expiresOn != null) {
                startRemainingTimer(binding.subtitle, this, rewardItem)
            }
        }
    }

    override fun onDestroyView() {
        viewModel.rewardItem?.countDownTimer?.cancel()
        super.onDestroyView()
    }
}
