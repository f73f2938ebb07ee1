/*
 * Rebinds the fragment's likes count on each change; the Int value is only type-cast, not used.
 */
package com.quanevan.ui.fragment

class LikesCountObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            It as Int?
            fragment.bindLikesCount()
        }
    }
