/*
 * Pops back to the myLibrary destination without removing it when the observed value is true;
 * other values are ignored.
 */
package com.quanevan.ui.fragment

import com.quanevan.R
import androidx.navigation.fragment.NavHostFragment

class ProfileLibraryNavigationObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        if (It == true) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.myLibrary, false)
        }
    }
}
