/*
 * Handles a follow tap on a leaderboard row, where p1 is the row position and p2 is the row's
 * user.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.user.UserEntity
import kotlin.jvm.internal.Lambda

internal class LeaderboardFollowClickAction(@JvmField val fragment: UsersFragment) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        p1 as Int?
        @Suppress("UNCHECKED_CAST")
        p2 as UserEntity?
        p1?.let {
            val user = p2 as UserEntity
            if (user.followedByUser == true) {
                fragment.showUnfollowDialog(it, user)
            } else {
                fragment.viewModel.onClickFollowLeaderBoard(user)
                fragment.leaderBoardProfileAdapter.notifyItemChanged(it, user)
            }
        }
        return Unit
    }
}
