/*
 * Opens the details screen for the selected feed post, then resets the shared prompt on the view
 * model's generatePackageManager.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.sharepost.SharePostDetails

class FeedPostSelectedObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            It as SharePostDetails
            fragment.openPostDetails(It)
            fragment.getViewModel().generatePackageManager.resetSharedPrompt()
        }
    }
