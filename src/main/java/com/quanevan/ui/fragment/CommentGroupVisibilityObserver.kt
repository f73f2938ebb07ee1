/*
 * Shows or hides the result screen's post-comment group from a Boolean where true means hidden; a
 * null value leaves the group as it is.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class CommentGroupVisibilityObserver(private val fragment: ResultFragment) : Function1<Boolean?, Unit> {
    override fun invoke(isHidden: Boolean?) {
        if(isHidden != null) {
            if (isHidden) {
                fragment.binding.groupPostComment.hideView()
            } else {
                fragment.binding.groupPostComment.showView()
            }
        }

    }

}
