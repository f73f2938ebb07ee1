/*
 * Records the first up- or downvote through the preference manager.
 */
package com.quanevan.ui.viewModels

suspend fun ResultViewModel.setIsFirstUpvoteDownvote() {
    prefSettingsManager.addFirstUpvoteDownvote()
}
