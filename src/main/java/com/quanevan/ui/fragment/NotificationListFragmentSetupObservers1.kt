package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import app.di.OpenUserProfileDeepLinkArgs
import com.quanevan.utils.SourceScreen

internal class NotificationListFragmentSetupObservers1(
    private val fragment: NotificationListFragment
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null value is ignored. The pending username is cleared before navigating, so the event
        // is handled once.
        p1?.let {
            fragment.viewModel.profileManager.clearDeepLink(p1)
            try {
                val directions = OpenUserProfileDeepLinkArgs()
                directions.arguments.put("username", p1)
                directions.setSourceScreen(SourceScreen.GENERATE)
                // Navigation exceptions are swallowed, leaving the user on this screen.
                fragment.findNavController().navigate(directions)
            } catch (e:Exception){ /*Nothing*/ }
        }
    }
}
