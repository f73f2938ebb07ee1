package com.quanevan.ui.viewModels

import com.quanevan.base.BaseApiResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.comments.CommentsResponse
import kotlinx.coroutines.Dispatchers

/**
 * Without isRefresh the next page is loaded after the stored marker and appended; with isRefresh
 * the first page replaces everything.
 */
suspend fun ExplorePreviewViewModel.getAllComments(isRefresh: Boolean) {
    isLoadingLiveData.value = true

    val queryMap = HashMap<String, String>().apply {
        // The marker is sent only when paging, so a refresh always starts from the first page.
        if (pendingText != null && !isRefresh) {
            this["marker"] = pendingText!!
        }
    }
    val result = homeRepository.fetchAllComments(shareLink, queryMap, Dispatchers.IO)
    // The loading flag is cleared before the result is checked, so failures clear it too.
    isLoadingLiveData.value = false

    if (result is ResultWrapper.Success<*>) {
        val data =
            (result.value as BaseApiResponse<*>).data as CommentsResponse?
        data?.let {
            val commentsList = it.comments
            // An empty page shows the empty state only on refresh; when paging, the loaded list is
            // kept.
            if (commentsList.isNullOrEmpty()) {
                if (!isRefresh) {
                    pendingText = null
                } else {
                    isCommentsEmptyLiveData.value = true
                }
            } else {
                isCommentsEmptyLiveData.value = false
                val unmodifiedUsers = data.usersMap
                for (eachUser in unmodifiedUsers) {
                    eachUser.value.apply {
                        // A missing subscription type id is looked up as tier 0.
                        eachUser.value.tierLevel =
                            profileManager.getTierLevelById(eachUser.value.subscriptiontTypeId ?: 0)
                    }
                }
                val comments = data.totalCommentsCount ?: 0
                var finalComments = commentsLiveData.value
                if (isRefresh) {
                    val triple = Triple(it.comments, unmodifiedUsers, data.mentionedUsersMap)
                    // The old maps are emptied before being replaced by this page's maps.
                    usersById?.clear()
                    usersById = unmodifiedUsers
                    replyUsersById?.clear()
                    replyUsersById = data.mentionedUsersMap
                    commentsLiveData.value = triple
                } else {
                    // When paging with no list loaded yet, this page's comments are dropped.
                    finalComments?.let { triple ->
                        (Triple(
                            triple.first as ArrayList<CommentsEntity>,
                            triple.second,
                            triple.third
                        )).apply {
                            finalComments = this
                            // This appends to the list held by the current value, because the cast
                            // makes no copy; null comments add nothing.
                            this.first.addAll(data.comments ?: arrayListOf())
                            usersById?.putAll(unmodifiedUsers)
                            replyUsersById?.putAll(data.mentionedUsersMap)
                            commentsLiveData.value = Triple(
                                this.first,
                                usersById ?: hashMapOf(),
                                replyUsersById ?: hashMapOf()
                            )
                        }
                    }

                }
                // When paging with no comments loaded yet, the counters stay untouched
                if (isRefresh || finalComments != null) {
                    // This carries the total comment count, or 0 when the server sends none.
                    playbackPositionLiveData.value = comments.toLong()
                    isCommentsEmptyLiveData.value = false
                }
            }
            // Every response with data replaces the marker used for the next page.
            pendingText = it.marker
        }
    }
}
