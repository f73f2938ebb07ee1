package com.quanevan.ui.viewModels

import kotlinx.coroutines.flow.first

/**
 * This suspends until the preference flow emits, then returns that first value.
 */
suspend fun ExplorePreviewViewModel.isFirstUpvoteDownvote(): Boolean {
    return prefSettingsManager.prefFlow7.first()
}
