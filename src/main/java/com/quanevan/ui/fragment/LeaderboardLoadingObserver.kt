/*
 * Turns the leaderboard swipe-refresh spinner on or off to match the observed flag; a value that
 * is not a Boolean fails the cast.
 */
package com.quanevan.ui.fragment

import kotlin.jvm.internal.Lambda

internal class LeaderboardLoadingObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as Boolean
        fragment.binding.srlLeaderboard.isRefreshing = p1
    }
}
