/*
 * Shows each non-null error response as a long toast over the username fragment's activity; a null
 * value shows nothing.
 */
package com.quanevan.ui.fragment

import android.widget.Toast
import com.quanevan.base.ErrorOrFailResponse
import kotlin.jvm.internal.Lambda

internal class UsernameErrorObserver(@JvmField val fragment: UsernameFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as ErrorOrFailResponse?
        p1?.let {
            // A null msg falls back to a fixed generic text.
            Toast.makeText(
                fragment.requireActivity(),
                it.msg ?: "Something went wrong",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
