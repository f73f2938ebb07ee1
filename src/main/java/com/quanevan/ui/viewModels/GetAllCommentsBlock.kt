/*
 * Loads one page of comments for commentsPostId and merges it into the view model's comment state.
 * A refresh replaces the comment list and user maps, while a later page is appended to the
 * existing list and its users are merged into commentUsersMap and mentionedUsersMap. commentCursor
 * carries the paging marker between calls, and commentsLoadingLiveData is true only while the
 * request runs. A response that is not a success changes nothing beyond that loading flag.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.comments.CommentsResponse
import kotlinx.coroutines.Dispatchers

internal suspend fun SharedPromptViewModel.getAllCommentsBlock(isRefresh: Boolean) {
    commentsLoadingLiveData.value = true
    val queryParams: HashMap<String, Any> = HashMap<String, Any>()
    // With no stored cursor the request carries no marker, so the first page is fetched.
    val marker = commentCursor
    // A refresh starts again from the first page
    if (marker != null && !isRefresh) {
        queryParams["marker"] = marker
    }
    val response = homeRepository.fetchAllComments(commentsPostId, queryParams, Dispatchers.IO)
    commentsLoadingLiveData.value = false
    if (response is ResultWrapper.Success) {
        val data: CommentsResponse? = (response.value as BaseApiResponse<CommentsResponse>).data
        if (data != null) {
            // An empty page shows the no-comments state only on refresh, and on a paging call it
            // clears the cursor instead.
            if (data.comments.isNullOrEmpty()) {
                if (isRefresh) {
                    noCommentsLiveData.value = true
                } else {
                    commentCursor = null
                }
            } else {
                noCommentsLiveData.value = false
                // Each comment author gets a tier level from its subscription type id, with a
                // missing id looked up as 0.
                for ((_, user) in data.usersMap) {
                    user.tierLevel = profileManager.getTierLevelById(user.subscriptiontTypeId ?: 0)
                }
                if (isRefresh) {
                    val comments = Triple(data.comments, data.usersMap, data.mentionedUsersMap)
                    commentUsersMap?.clear()
                    commentUsersMap = data.usersMap
                    mentionedUsersMap?.clear()
                    mentionedUsersMap = data.mentionedUsersMap
                    commentsLiveData.value = comments
                    totalCommentsCountLiveData.value = data.totalCommentsCount ?: 0L
                } else {
                    // Appending needs an existing value, so if commentsLiveData was never set the
                    // new page is dropped. The current list is extended in place and set again
                    // inside a new Triple so that observers are notified.
                    commentsLiveData.value?.let { current ->
                        val list = current.first
                        list.addAll(data.comments ?: ArrayList())
                        commentUsersMap?.putAll(data.usersMap)
                        data.mentionedUsersMap?.let { mentionedUsersMap?.putAll(it) }
                        commentsLiveData.value = Triple(
                            list,
                            commentUsersMap ?: HashMap(),
                            mentionedUsersMap ?: HashMap()
                        )
                        totalCommentsCountLiveData.value = data.totalCommentsCount ?: 0L
                    }
                }
            }
            // Stored after both refresh and paging, so the next non-refresh call continues after
            // this page.
            commentCursor = data.marker
        }
    }
}
