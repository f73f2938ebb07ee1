/*
 * Merges comments returned under the key "comments" into the shared prompt view model; other keys
 * are ignored. With a loaded list, the returned first and second comments go into the top two
 * positions and the list is republished with the user caches. With no list yet but a user given, a
 * one-item list is built and both caches are seeded with that user under the comment's userId.
 */
package com.quanevan.ui.fragment

import android.os.Bundle
import com.quanevan.base.FragmentResultListenersKeys
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.user.UserEntity

internal class SharedPromptCommentsResultListener(private val fragment: SharedPromptFragment) : (String, android.os.Bundle) -> Unit {
    override fun invoke(requestKey: String, result: android.os.Bundle) {
        val vm = fragment.viewModel
        when (requestKey) {
            "comments" -> {
                val comment = result.getParcelable<CommentsEntity>("comment")
                val user = result.getParcelable<UserEntity>("user")
                val secondComment = result.getParcelable<CommentsEntity>(FragmentResultListenersKeys.COMMENT_SECOND_KEY)
                if (comment != null) {
                    val commentsData = vm.commentsLiveData.value
                    if (commentsData != null) {
                        val commentsList = commentsData.first
                        if (commentsList.size > 0) {
                            comment.isExpanded = false
                            // A top comment with a different id is inserted ahead, e.g. ids [a, b]
                            // and a new c give [c, a, b]; the same id replaces it, so an edited
                            // comment is not duplicated.
                            when ((commentsList[0].commentId ?: "") != comment.commentId) {
                                true -> commentsList.add(0, comment)
                                false -> commentsList[0] = comment
                            }
                            // Checked after the first step, so a one-item list that just grew by
                            // an insert also takes the second comment.
                            if (commentsList.size > 1 && secondComment != null) {
                                secondComment.isExpanded = false
                                when ((commentsList[1].commentId ?: "") != secondComment.commentId) {
                                    true -> commentsList.add(1, secondComment)
                                    false -> commentsList[1] = secondComment
                                }
                            }
                            val userMapByName = vm.userCacheByName ?: HashMap()
                            val userMapById = vm.userCacheById ?: HashMap()
                            // Setting the value republishes the list that was changed in place;
                            // unset caches fall back to empty maps.
                            vm.commentsLiveData.value = Triple(commentsList, userMapByName, userMapById)
                        }
                    } else if (user != null) {
                        vm.userCacheByName = HashMap()
                        vm.userCacheById = HashMap()
                        val list = ArrayList<CommentsEntity>(1)
                        list.add(comment)
                        vm.userCacheByName?.put(comment.userId ?: "", user)
                        vm.userCacheById?.put(comment.userId ?: "", user)

                        val userMapByName = vm.userCacheByName ?: HashMap()
                        val userMapById = vm.userCacheById ?: HashMap()
                        vm.commentsLiveData.value = Triple(list, userMapByName, userMapById)
                    }
                }
            }
        }
    }
}
