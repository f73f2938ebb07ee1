/*
 * Loads one page of comments from commentsUrl and publishes it through LiveData. A reset request
 * starts from the first page and replaces the list, while any other request continues from
 * commentsMarker and appends to the current list. On success, the ids of authors and mentioned
 * users are resolved first, and only then are the list, the no-more flag and the total count
 * posted. commentsMarker is the paging state shared across calls. Network and generic errors
 * change nothing but the loading flag.
 */
package com.quanevan.ui.viewModels

import callbacks.UsersCallback
import com.quanevan.base.ResultWrapper
import com.quanevan.models.comments.CommentsEntity
import kotlinx.coroutines.Dispatchers

internal suspend fun ResultViewModel.getAllComments(
    resetComments: Boolean
) {
    isCommentsLoading.postValue(true)
    val params: HashMap<String, String> = HashMap()
    val currentMarker = commentsMarker
    // With resetComments true, no marker is sent even if one is stored, so the server returns the
    // first page.
    if (currentMarker != null && !resetComments) {
        params["marker"] = currentMarker
    }
    val response = creationRepository.getComments(commentsUrl, params, Dispatchers.IO)
    // Loading ends before users are resolved, so isCommentsLoading is already false while the join
    // below waits.
    isCommentsLoading.postValue(false)

    when (response) {
        is ResultWrapper.Success -> {
            response.apiResponse.data?.let { commentsResponse ->
                val userIds: MutableList<String> = ArrayList()
                // Comments without a userId are skipped, and mentioned ids are appended without
                // removing duplicates.
                commentsResponse.comments?.forEach { comment ->
                    comment.userId?.let { userIds += it }
                }
                commentsResponse.mentionedUserIds?.let {
                    userIds += it
                }

                // Resolve the authors and mentioned users before publishing the comments
                resultsManager.resolveUsers(userIds, UsersCallback(7), UsersCallback(8)).join()

                when {
                    commentsResponse.comments.isNullOrEmpty() -> {
                        isNoMoreComments.postValue(true)
                        // Example: an empty follow-up page sets the marker to null. An empty reset
                        // page keeps the marker and sets it from the response below, and because
                        // nothing is posted to commentsLiveData, the old list stays on screen.
                        if (!resetComments) commentsMarker = null
                    }
                    else -> {
                        isNoMoreComments.postValue(false)
                        val existingComments = commentsLiveData.value
                        if (resetComments) {
                            commentsLiveData.postValue(commentsResponse.comments)
                        } else {
                            var tempList: ArrayList<CommentsEntity>? = null
                            (existingComments)?.let {
                                // ArrayList's constructor copies the current list, so the appended
                                // result is posted as a new list rather than the one observers
                                // already hold.
                                tempList = ArrayList(it as ArrayList<CommentsEntity>)
                            }

                            tempList?.addAll(commentsResponse.comments)
                            commentsLiveData.postValue(tempList)
                        }
                        // A missing total is stored as 0 on the current creation's share and
                        // posted as 0 as well.
                        val totalComments: Long =
                            commentsResponse.totalCommentsCount ?: 0L
                        currentCreation?.share?.commentCount = totalComments

                        totalCommentsCountLiveData.postValue(
                            commentsResponse.totalCommentsCount ?: 0L
                        )
                    }
                }
                // Set on every successful response with data except an empty further page, so a
                // null marker from the server drops the paging position.
                if (resetComments || !commentsResponse.comments.isNullOrEmpty()) {
                    commentsMarker = commentsResponse.marker
                }
            }
        }
        is ResultWrapper.NetworkError -> Unit
        is ResultWrapper.GenericError -> Unit
    }
}
