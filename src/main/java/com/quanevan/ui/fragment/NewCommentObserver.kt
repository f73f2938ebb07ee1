/*
 * Inserts each non-null comment at the top of the adapter's list and signals an insert at position
 * 0; null is ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.comments.CommentsEntity

class NewCommentObserver(private val fragment: ResultFragment) :
    Function1<CommentsEntity?, Unit> {
    override fun invoke(comment: CommentsEntity?) {
        comment?.also {
            fragment.commentsAdapter.comments.add(0, it)
            fragment.commentsAdapter.notifyItemInserted(0)
        }

    }

}
