/*
 * Reads the first emitted first-vote flag from preferences, returning true if reading throws.
 */
package com.quanevan.ui.viewModels

import kotlinx.coroutines.flow.first

suspend fun ResultViewModel.isFirstUpvoteDownvote(): Boolean {
    return try {
        prefSettingsManager.isFirstUpvoteDownvote.first()
    } catch (e: Exception) {
        true
    }
}
