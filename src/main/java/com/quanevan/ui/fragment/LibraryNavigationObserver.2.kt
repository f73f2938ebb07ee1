package com.quanevan.ui.fragment

import com.quanevan.R

class LibraryNavigationObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
    @Override
    override fun invoke(It: Any?) {
        // Only a literal true navigates; false, null or others are ignored.
        if (It == true) {
            ga.g_2.f(fragment).q(R.id.myLibrary, false)
        }
    }
}
