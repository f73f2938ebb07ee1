/*
 * Handles the video tab tap on the generate screen: nothing happens without a loaded user, a free
 * user goes to plan purchase, and others switch to video.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.MediaType

internal class SelectVideoTabAction(val fragment: GenerateFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.profileManager.userLiveData.getValue() != null) {
            val userEntity = fragment.viewModel.profileManager.userLiveData.getValue()
            val isUserFree = userEntity != null && userEntity.isUserFree()
            if (isUserFree) {
                fragment.openPlanPurchase(false)
            } else {
                // Acts only from IMAGE, so tapping the video tab while it is already selected
                // repeats nothing.
                if (fragment.viewModel.packageManager.mediaType === MediaType.IMAGE) {
                    fragment.binding.llVideoGen.isSelected = true
                    fragment.viewModel.onMediaTypeChanged(MediaType.VIDEO)
                    fragment.updateMediaTypeTabs(fragment.viewModel.packageManager.mediaType)
                }
            }
        }
    }
}
