/*
 * Only for subscription type 3: when the pending flag is set, resets the generation count once and
 * then clears the flag so that a later call skips the reset.
 */
package com.quanevan.ui.viewModels

import kotlinx.coroutines.flow.first

internal suspend fun ResultViewModel.getGenerationCount() {
    val subscriptionType = prefSettingsManager.subscriptionTypeFlow.first()
    if (subscriptionType == 3) {
        val reset = prefSettingsManager.generationCountPendingFlow.first()
        if (reset) {
            resultsManager.resetGenerationCount()
            prefSettingsManager.setGenerationCountPending(false)
        }
    }
}
