/*
 * Shows or hides the incoming-deletion banner on the my-creations toolbar from the deletion data.
 * Nothing happens unless the data has my-creations banners and the loaded user is on tier 0. In
 * that case, the banner shows when the pending deletion days are known and hides when they are
 * not. For users on other tiers, the banner is left as it was.
 */
package com.quanevan.ui.fragment

import androidx.core.content.ContextCompat
import com.quanevan.R
import com.quanevan.models.prompt.IncomingDeletionData
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import app.textview.AppHelpers as UserUtils

/**
 * Observer for incoming deletion banner data.
 */
internal class IncomingDeletionObserver(
    private val fragment: MyCreationsFragment
) : (IncomingDeletionData?) -> Unit {

    override fun invoke(incomingDeletionData: IncomingDeletionData?) {
        incomingDeletionData?.let {
            if (it.banners?.myCreations != null) {
                fragment.viewModel.profileManager.userLiveData.value?.let { it1 ->
                    // Only free tier users see the incoming deletion banner
                    if (it1.tierLevel == 0) {
                        // The wrapper is shown before the message is checked, so a banner with no
                        // message or no placeholder still appears, with its earlier text.
                        if (it.metadata?.pendingCreationDeletionDays != null) {
                            fragment.binding.includedToolbar.incomingDeletionWrapper.showView()
                            // Only the first banner's message is used; an empty list leaves the
                            // text as it was.
                            it.banners?.myCreations?.firstOrNull()?.message?.let { it2 ->
                                if (it2.contains("{pending_creation_deletion_days}")) {
                                    // For example, a message "Removed in
                                    // {pending_creation_deletion_days} days" with 7 pending days
                                    // becomes "Removed in 7 days"; every occurrence of the
                                    // placeholder is replaced.
                                    fragment.binding.includedToolbar.incomingDeletionText.text =
                                        it2.replace(
                                            "{pending_creation_deletion_days}",
                                            it.metadata?.pendingCreationDeletionDays.toString()
                                        )
                                    val incomingDeletionUpgradeButton =
                                        fragment.binding.includedToolbar.incomingDeletionAction
                                    // The tint is cleared so that the background set below shows
                                    // in its own colours instead of being tinted.
                                    incomingDeletionUpgradeButton.backgroundTintList = null
                                    incomingDeletionUpgradeButton.setTextColor(
                                        ContextCompat.getColor(
                                            fragment.requireActivity(),
                                            R.color.white
                                        )
                                    )
                                    // The user is read again from live data here; if it has become
                                    // null, the warning background is used.
                                    val upgradeButtonType =
                                        fragment.viewModel.profileManager.userLiveData.value?.let { model ->
                                            UserUtils.getUpgradeButtonType(model)
                                        }
                                    // Each named upgrade type gets its own gradient, and any other
                                    // type, or null, falls back to the warning background.
                                    incomingDeletionUpgradeButton.setBackgroundResource(
                                        when (upgradeButtonType) {
                                            UpgradeButtonType.TYPE_ONE -> R.drawable.shape_rounded_gradient_pink
                                            UpgradeButtonType.TYPE_TWO -> R.drawable.shape_rounded_gradient_blue
                                            UpgradeButtonType.TYPE_THREE -> R.drawable.shape_rounded_gradient_mix
                                            else -> R.drawable.bg_button_warning
                                        }
                                    )
                                }
                            }
                        } else {
                            fragment.binding.includedToolbar.incomingDeletionWrapper.hideView()
                        }
                    }
                }
            }
        }
    }
}
