/*
 * Shows a comment preview on the result screen. It merges the given authors and mentioned users
 * into the comments adapter's lookup maps, then shows at most the first two comments.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.user.UserEntity

class ResultCommentsObserver(private val fragment: ResultFragment) :
    Function1<Triple<ArrayList<CommentsEntity>, Map<String, UserEntity>, Map<String, UserEntity>>?, Unit> {
    override fun invoke(data: Triple<ArrayList<CommentsEntity>, Map<String, UserEntity>, Map<String, UserEntity>>?) {
        data?.also { (comments, users, mentions) ->
            fragment.commentsAdapter.usersById.putAll(users as HashMap<String, UserEntity>)
            fragment.commentsAdapter.mentionedUsersById.putAll(mentions as HashMap<String, UserEntity>)
            // With more than two comments, only the first two are shown, and the likes and
            // comments summary is updated. For example, five comments show indices 0 and 1.
            if (comments.size > 2) {
                fragment.commentsAdapter.setComments(comments.subList(0, 2))
                fragment.updateLikesAndComments()
            } else {
                fragment.commentsAdapter.setComments(comments)
            }
        }

    }
}
