package com.quanevan.ui.fragment

import app.navigation.UserProfileToXpDailyQuestAction

class OpenIntroductionInfoListener(private val fragment: UserProfileFragment) : Function0<Unit> {
    @Override
    override fun invoke() {
        // Any exception from navigation is swallowed, so a failed navigation leaves the screen
        // unchanged.
        try {
            val profileDeepLinkAction =
                UserProfileToXpDailyQuestAction()
            ga.g_2.f(fragment).n(profileDeepLinkAction)
        } catch (_: Exception) {
        }
    }
}
