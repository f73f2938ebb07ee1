/*
 * Sends a like for a comment and, on success with data, adds the points it awarded through the
 * explore-creation helper; both error results are dropped silently.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ResultWrapper
import kotlinx.coroutines.Dispatchers

suspend fun ResultViewModel.likeComment(commentId: String) {
    when (val likeResponse = commentApi.likeComment(commentId, Dispatchers.IO)) {
        is ResultWrapper.GenericError -> {

        }
        is ResultWrapper.NetworkError -> {

        }
        is ResultWrapper.Success -> {
            likeResponse.value.data?.let { likeEntity ->
                exploreCreationDbHelper.updateAccruedPoints(likeEntity.pointsAwarded)
            }
        }
    }
}
