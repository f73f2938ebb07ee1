/*
 * Dismisses the username fragment when the observed value is true; false leaves it open.
 */
package com.quanevan.ui.fragment

import kotlin.jvm.internal.Lambda

internal class UsernameDismissObserver(@JvmField val fragment: UsernameFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as Boolean
        if (p1) {
            fragment.dismiss()
        }
    }
}
