/*
 * On a true value, this pops the back stack to the myLibrary destination, keeping it; false or
 * null does nothing.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import androidx.navigation.fragment.NavHostFragment

class FeedSuccessNavigator(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            if (It == true) {
                NavHostFragment.findNavController(fragment).popBackStack(R.id.myLibrary, false)
            }
        }
    }
