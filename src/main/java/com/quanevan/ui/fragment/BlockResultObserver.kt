package com.quanevan.ui.fragment

import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.utils.ToastType

class BlockResultObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            It as Pair<Boolean, Any?>?

            It?.let {
                // Both branches cast second to ErrorOrFailResponse; first picks success or error
                // handling.
                if (it.first) {
                    val response = it.second as ErrorOrFailResponse
                    fragment.showErrorState(response)
                    fragment.showErrorLayout()
                    // isLoadingLiked makes the success toast show at most once, and not for a profile
                    // that never loaded (a 400 for a missing user comes this way too).
                    if (!(fragment.getViewModel()).isLoadingLiked) {
                        (fragment.getViewModel()).isLoadingLiked = true
                        fragment.showToast("User Blocked", null, toastType = ToastType.SUCCESS)
                    }
                } else {
                    fragment.showToast(message = (it.second as ErrorOrFailResponse).msg)
                }
                // Resetting to null makes the next call a no-op through the null check.
                fragment.getViewModel().followEvent.value = null
            }
        }
    }
