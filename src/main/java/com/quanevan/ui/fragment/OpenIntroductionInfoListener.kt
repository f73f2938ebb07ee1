/*
 * A no-argument callback that navigates from the profile to the XP daily quest destination,
 * ignoring any exception thrown while finding the controller or navigating.
 */
package com.quanevan.ui.fragment

import app.navigation.UserProfileToXpDailyQuestAction
import androidx.navigation.fragment.NavHostFragment

class OpenIntroductionInfoListener(private val fragment: UserProfileFragment) : Function0<Unit> {
    @Override
    override fun invoke() {
        try {
            val profileDeepLinkAction =
                UserProfileToXpDailyQuestAction()
            NavHostFragment.findNavController(fragment).navigate(profileDeepLinkAction)
        } catch (_: Exception) {
        }
    }
}
