package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class SeedVisibilityObserver(private val fragment: GenerateFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        // Null or zero hides the whole seed container; one shows only the first seed; any other
        // value, including negatives, shows both.
        if (integer == null || integer == 0) {
            fragment.binding.wrapperSeeds.containerSeeds.hideView()
        } else if (integer == 1) {
            fragment.binding.wrapperSeeds.containerSeeds.showView()
            fragment.binding.wrapperSeeds.clSeedOne.showView()
            fragment.binding.wrapperSeeds.clSeedTwo.hideView()
        } else {
            fragment.binding.wrapperSeeds.containerSeeds.showView()
            fragment.binding.wrapperSeeds.clSeedOne.showView()
            fragment.binding.wrapperSeeds.clSeedTwo.showView()
        }

        // Runs for every value, including the hidden case.
        fragment.updateSeedLockIcon()
    }
}
