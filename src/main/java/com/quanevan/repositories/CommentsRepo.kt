/*
 * Offers suspend calls, usable only from a coroutine, that list, post, hide, report and like a
 * post's comments and list a comment's likes.
 */
package com.quanevan.repositories

import belnovo.api.BelnoVoApi
import com.quanevan.models.comments.PostCommentRequest

/**
 * Thin wrapper over BelnoVoApi; each method forwards its arguments unchanged and returns the API
 * result as is.
 */
class CommentsRepo(private val apiService: BelnoVoApi) {

    /**
     * The params map is passed on as built by the caller and is not checked here.
     */
    suspend fun fetchAllComments(postId: String, params: java.util.HashMap<String, Any>) =
        apiService.getCreationComments(postId, params)

    suspend fun postComments(postId: String, body: PostCommentRequest) =
        apiService.postComment(postId, body)

    /**
     * Deleting is done through the API's hide call, not a separate delete request.
     */
    suspend fun deleteComments(commentId: String) = apiService.hideComment(commentId)

    suspend fun reportComment(commentId: String) = apiService.reportComment(commentId)

    suspend fun likeComment(commentId: String) = apiService.likeComment(commentId)

    suspend fun getCommentsLikes(commentId: String, params: java.util.HashMap<String, Any>) =
        apiService.getCommentLikes(commentId, params)

}
