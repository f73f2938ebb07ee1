/*
 * Shows each emitted string as a success toast; the nullable cast lets a null message pass through
 * to showToast.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.ToastType

class ToastMessageObserver(private val fragment: UserProfileFragment) : Function1<Any?, Unit> {
        @Override
        override fun invoke(It: Any?) {
            fragment.showToast(It as String?, null, toastType = ToastType.SUCCESS)
        }
    }
