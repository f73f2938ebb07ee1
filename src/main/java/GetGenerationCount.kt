package com.quanevan.ui.viewModels

import kotlinx.coroutines.flow.first

suspend fun ExplorePreviewViewModel.getGenerationCount() {
    // This does nothing unless the stored value equals 3.
    if (prefSettingsManager.prefFlow23.first() != 3) return
    val isFromOnboarding = prefSettingsManager.prefFlow25.first()
    // The flag is reset afterwards, so completion is reported once.
    if (isFromOnboarding) {
        generatePackageManager.onGenerationCompleted()
        prefSettingsManager.setIsFromGeneration(false)
    }
}
