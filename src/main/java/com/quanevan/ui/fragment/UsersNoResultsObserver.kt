/*
 * Switches the users screen between its empty-search state and its list from an observed Boolean.
 */
package com.quanevan.ui.fragment

import com.quanevan.utils.disableView
import com.quanevan.utils.enableView
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import kotlin.jvm.internal.Lambda

internal class UsersNoResultsObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as Boolean?
        if (p1 == true) {
            fragment.binding.groupEmptySearch.showView()
            // Pull-to-refresh is turned off while the empty group shows.
            fragment.binding.srlTopUsers.disableView()
        } else {
            // Both null and false count as having results.
            fragment.binding.groupEmptySearch.hideView()
            fragment.binding.srlTopUsers.enableView()
        }
    }
}
