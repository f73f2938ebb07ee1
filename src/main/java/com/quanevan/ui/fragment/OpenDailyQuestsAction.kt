/*
 * Navigates from the user profile to the daily XP quests screen. A navigation failure is
 * swallowed, and the action returns Unit either way.
 */
package com.quanevan.ui.fragment

import kotlin.jvm.internal.Lambda
import app.navigation.UserProfileToXpDailyQuestAction
import androidx.navigation.fragment.NavHostFragment

internal class OpenDailyQuestsAction(@JvmField val fragment: UserProfileFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        try {
            val action =
                UserProfileToXpDailyQuestAction()
            NavHostFragment.findNavController(fragment).navigate(action)
        } catch (e: java.lang.Exception) {
        }
        return Unit
    }
}
