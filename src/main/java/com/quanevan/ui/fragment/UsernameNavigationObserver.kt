/*
 * Opens another user's profile when a username is emitted, first clearing the pending useprofile
 * deep link, and tags that profile as opened from the generate screen; null values do nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.SourceScreen
import app.di.OpenUserProfileDeepLinkArgs
import androidx.navigation.fragment.NavHostFragment

class UsernameNavigationObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            It as String?
            if (It != null) {
                // The deep link is cleared before navigating, even if navigation then fails.
                fragment.getViewModel().profileManager.clearDeepLink("useprofile")
                try {
                    val profileDeepLink =
                        OpenUserProfileDeepLinkArgs().apply {
                            arguments["username"] = It
                            // GENERATE is the value the source-screen observers check before
                            // popping back to the generate destination.
                            setSourceScreen(SourceScreen.GENERATE)
                        }
                    NavHostFragment.findNavController(fragment).navigate(profileDeepLink)
                } catch (ignored: Exception) {
                }
            }
        }
    }
