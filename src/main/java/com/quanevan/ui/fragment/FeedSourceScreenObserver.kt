/*
 * When the flag is true, this turns off the generate state and, only if the profile was opened
 * from the generate screen, clears messageReceiver and pops back to the generate destination,
 * which stays on the stack.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import com.quanevan.utils.SourceScreen
import androidx.navigation.fragment.NavHostFragment

class FeedSourceScreenObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            if (It == true) {
                // Exceptions from these steps are caught and ignored, leaving the screen where it
                // is.
                try {
                    fragment.getViewModel().generatePackageManager.updateGenerateState(false)
                    if (fragment.getViewModel().sourceScreen == SourceScreen.GENERATE) {
                        fragment.getViewModel().generatePackageManager.messageReceiver = false
                        NavHostFragment.findNavController(fragment).popBackStack(R.id.generate, false)
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
