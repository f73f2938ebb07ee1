/*
 * For a non-null username, clears the pending profile deep link and navigates to that user's
 * profile with the generate screen as the source. Navigation failures are swallowed.
 */
package com.quanevan.ui.fragment

import androidx.navigation.fragment.findNavController
import app.di.OpenUserProfileDeepLinkArgs
import com.quanevan.utils.SourceScreen

internal class NotificationProfileLinkObserver(
    private val fragment: NotificationListFragment
) : (String?) -> Unit {
    override fun invoke(username: String?) {
        username?.let {
            // The link is cleared before navigating, so it is consumed even if navigation then
            // fails.
            fragment.viewModel.profileManager.clearDeepLink(username)
            try {
                val directions = OpenUserProfileDeepLinkArgs()
                directions.arguments.put("username", username)
                directions.setSourceScreen(SourceScreen.GENERATE)
                fragment.findNavController().navigate(directions)
            } catch (e:Exception){ /*Nothing*/ }
        }
    }
}
