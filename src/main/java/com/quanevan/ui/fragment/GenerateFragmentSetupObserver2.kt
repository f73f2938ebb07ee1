package com.quanevan.ui.fragment

import com.quanevan.ui.viewModels.GenerateViewModel

internal class GenerateFragmentSetupObserver2(private val fragment: GenerateFragment) :
    (Boolean?) -> Unit {
    override fun invoke(p: Boolean?) {
        // Only true triggers the refresh. Null and false leave the models and ratios unchanged.
        if (p != null) {
            if (p) {
                val adapter = fragment.singleModelSelectionAdapter
                (fragment.viewModel as GenerateViewModel).updateSelectedModels()
                adapter.notifyDataSetChanged()
                fragment.updateSeedLockIcon()
                val announcementManager = (fragment.viewModel as GenerateViewModel).announcementManager
                // A missing user or tier counts as tier 0. For example, a tier 1 user sees a ratio
                // that requires tier 2 as paid.
                val userTierLevel =
                    announcementManager.profileManager.get().userLiveData.value?.subscriptionTierLevel ?: 0
                // Aspect ratios above the user's subscription tier are marked as paid
                announcementManager.announcements?.modelListWrapper?.aspectRatios?.forEach { ratio ->
                    ratio.isPaid = userTierLevel < (ratio.requiredSubscriptionTierLevel ?: 0)
                }
            }
        }
    }
}
