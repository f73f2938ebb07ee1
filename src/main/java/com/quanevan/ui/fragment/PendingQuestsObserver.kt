/*
 * Hands the pending quests response, or null, to the leaderboard header adapter and redraws all of
 * its rows.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.xpQuests.XpQuestsPendingResponse
import kotlin.jvm.internal.Lambda

internal class PendingQuestsObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast to a nullable type lets null through; a value of another type throws.
        @Suppress("UNCHECKED_CAST")
        p1 as XpQuestsPendingResponse?
        fragment.leaderBoardHeaderAdapter.apply {
            pendingQuests = p1
            notifyDataSetChanged()
        }
    }
}
