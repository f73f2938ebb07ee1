/*
 * When the models report as loaded, it refreshes the selected models, the single-selection list
 * and the seed lock icon, then sets each aspect ratio's paid flag from the user's tier; null or
 * false does nothing.
 */
package com.quanevan.ui.fragment


internal class ModelsLoadedObserver(private val fragment: GenerateFragment) :
    (Boolean?) -> Unit {
    override fun invoke(modelsLoaded: Boolean?) {
        if (modelsLoaded != null) {
            if (modelsLoaded) {
                val adapter = fragment.singleModelSelectionAdapter
                fragment.viewModel.updateSelectedModels()
                adapter.notifyDataSetChanged()
                fragment.updateSeedLockIcon()
                val announcementManager = fragment.viewModel.announcementManager
                // A missing user or tier counts as 0, so a ratio that needs tier 1 becomes paid,
                // and a ratio with no required tier stays free.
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
