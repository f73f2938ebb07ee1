/*
 * Returns the first stored value of the joyride-shown flag, or true when reading it throws.
 */
package com.quanevan.ui.viewModels

import kotlinx.coroutines.flow.first

suspend fun ResultViewModel.getIsMagicEditJoyrideShown(): Boolean {
    return try {
        prefSettingsManager.magicEditJoyrideShownFlow.first()
    } catch (e: Exception) {
        true
    }
}
