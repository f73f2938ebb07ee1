/*
 * Sets the follow adapter's currentUser to the emitted user, null included, and rebinds every row.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity

class FollowCurrentUserObserver(
    private val fragment : FollowFragment
) : Function1<UserEntity?, Unit>{

    override fun invoke(it : UserEntity?) {
        fragment.followAdapter.currentUser = it
        fragment.followAdapter.notifyDataSetChanged()
    }
}
