/*
 * Calls fetchMultiLoraModels on the view model's parentPrompt with the flag set to true.
 */
package com.quanevan.ui.viewModels

internal suspend fun SharedPromptViewModel.fetchCreationDetailsBlock() {
    fetchMultiLoraModels(parentPrompt, true)
}
