/*
 * Hands each current user, null included, to the trending creation adapter.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import kotlin.jvm.internal.Lambda

internal class UsersCurrentUserObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as UserEntity?
        fragment.trendingCreationAdapter.apply {
            currentUser = p1
            // Redraws every row so each one picks up the new currentUser.
            notifyDataSetChanged()
        }
    }
}
