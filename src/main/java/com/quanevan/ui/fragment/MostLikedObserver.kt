/*
 * Shows the most-liked section filled with the given posts, or hides it behind an animated
 * transition when the list is null or empty.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import androidx.transition.TransitionManager
import com.quanevan.models.sharepost.SharePostDetails

class MostLikedObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            It as ArrayList<SharePostDetails>?

            if (It != null && It.isNotEmpty()) {
                // The adapter's list is replaced in place, then a full data-set change is
                // signalled because the items are not diffed.
                fragment.mostLikedCreationAdapter.feedList.clear()
                fragment.mostLikedCreationAdapter.feedList.addAll(It)
                fragment.mostLikedCreationAdapter.notifyDataSetChanged()
                fragment.getBinding().containerMostLiked.root.showView()

            } else {
                // animate the section collapsing before hiding it
                TransitionManager.beginDelayedTransition(fragment.getBinding().coordinator, null)
                fragment.getBinding().containerMostLiked.root.hideView()
            }
        }
    }
