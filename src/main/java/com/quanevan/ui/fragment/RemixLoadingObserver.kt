/*
 * Reloads the last prompt when remix loading starts and no generation is being polled. Nothing
 * happens while the activity is not attached.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.PollingProgress

internal class RemixLoadingObserver(private val fragment: GenerateFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isRemixLoading: Boolean?) {
        if (fragment.isActivityAttached) {
            with(fragment.viewModel) {
                // Both conditions are needed: remix loading must be true and progress must be
                // NO_POLLING. Null counts as not loading.
                if(isRemixLoading == true && packageManager.progressLiveData.value == PollingProgress.NO_POLLING){
                    getLastPrompt()
                }
            }
        }
    }
}
