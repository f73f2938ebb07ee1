package com.quanevan.ui.viewModels

/**
 * The flag goes straight to the preference manager without being read first.
 */
suspend fun ExplorePreviewViewModel.setIsFirstUpvoteDownvote(isFirst: Boolean) {
    prefSettingsManager.setIsFirstUpvoteDownvote(isFirst)
}
