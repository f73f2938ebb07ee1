/*
 * Redraws the profile header whenever a user entity arrives: the tier badge in the toolbar, the
 * picture, username and XP, the follower and following counts, the follow button and the bio. The
 * incoming entity is only cast; the displayed data is read from the view model's userLiveData, or
 * from profileManager's user for the tier on one's own profile. On another user's profile opened
 * to block from comments, it opens the block dialog once, guarded by hasMore.
 */
package com.quanevan.ui.fragment

import app.databinding.FragmentUserProfileBinding
import com.quanevan.R
import com.quanevan.models.user.UserEntity
import com.quanevan.ui.viewModels.UserProfileViewModel
import com.quanevan.utils.SourceScreen
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.textview.AppHelpers
import androidx.core.content.ContextCompat

class ProfileRefreshObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        It as UserEntity
        val binding = fragment.getBinding() as FragmentUserProfileBinding
        val vm: UserProfileViewModel = fragment.getViewModel() as UserProfileViewModel
        // Own profile reads the tier from profileManager's user and other profiles from the viewed
        // user; a null tier falls to the hiding branch.
        val tierLevel = if (vm.isOwnProfile()) {
            vm.profileManager.userLiveData.value?.tierLevel
        } else {
            vm.userLiveData.value?.tierLevel
        }
        when (tierLevel) {
            2 -> {
                binding.toolbar.tvTierLevel.showView()
                binding.toolbar.tvTierLevel.text = binding.root.context.getString(R.string.pro)
                // The pro badge background follows the upgrade button type of profileManager's
                // user, not the viewed user; a missing user or unmatched type gives the yellow
                // rectangle.
                val backgroundColor = when (vm.profileManager.userLiveData.value?.let { AppHelpers.getUpgradeButtonType(it) }) {
                    UpgradeButtonType.TYPE_ONE -> R.drawable.shape_rounded_gradient_pink
                    UpgradeButtonType.TYPE_TWO -> R.drawable.shape_rounded_gradient_blue
                    UpgradeButtonType.TYPE_THREE -> R.drawable.shape_rounded_gradient_mix
                    else -> R.drawable.shape_rounded_rect_yellow
                }
                binding.toolbar.tvTierLevel.background = ContextCompat.getDrawable(binding.root.context, backgroundColor)
                // Sets only the start-side icon; the zeros leave the top, end and bottom empty.
                binding.toolbar.tvTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_crown_pro, 0, 0, 0)
                binding.toolbar.tvTierLevel.showView()
            }
            1 -> {
                binding.toolbar.tvTierLevel.showView()
                binding.toolbar.tvTierLevel.text = binding.root.context.getString(R.string.starter)
                binding.toolbar.tvTierLevel.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rounded_rect_pink)
                binding.toolbar.tvTierLevel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rocket_starter, 0, 0, 0)
                binding.toolbar.tvTierLevel.showView()
            }
            else -> {
                // Tier values other than 1 and 2, including null, hide the badge.
                binding.toolbar.tvTierLevel.hideView()
            }
        }
        fragment.bindProfilePicture()



        fragment.bindUsernameAndXp()

        val user = vm.userLiveData.value
        user?.let {
            val followersCount = it.totalFollowers
            // Null counts show as 0; for example, totalFollowers 1 makes getQuantityText pick the
            // singular follower label, while labelTwo shows the formatted number.
            binding.labelTwo.text = AppHelpers.formatCount(followersCount?.toLong() ?: 0L, false)
            binding.subtitleText.text = fragment.resources.getQuantityText(R.plurals.follower, followersCount ?: 0)
            val followingCount = it.totalFollowing
            binding.labelThree.text = AppHelpers.formatCount(followingCount?.toLong() ?: 0L, false)
        }
        val titleText = binding.titleText

        // The follow button is hidden on one's own profile, yet its text and colour are still set
        // below.
        if (vm.isOwnUsername()) {
            titleText.hideView()
        } else {
            titleText.showView()
        }
        val userEntity = fragment.getViewModel().userLiveData.value
        if (userEntity?.followedByUser == true) {
            binding.titleText.text = fragment.getString(R.string.following_capitalized)
            binding.titleText.isSelected = true
            binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary))
        } else {
            binding.titleText.text = fragment.getString(R.string.follow)
            binding.titleText.isSelected = false
            binding.titleText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
        }

        fragment.bindBio()

        // hasMore is cleared before the dialog opens, so later profile refreshes do not show the
        // block dialog again.
        if (!vm.isOwnUsername() && vm.hasMore) {
            vm.hasMore = false
            val it = vm.username
            if (vm.sourceScreen == SourceScreen.BLOCK_USER_FROM_COMMENTS) {
                fragment.showBlockOrReportDialog(it, "Block")
            }
        }
    }
}
