/*
 * Stops the pull-to-refresh spinner and clears the view model's loading flag on every update, and
 * replaces the adapter's users with a non-null list.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.FeedUsers
import com.quanevan.utils.hideView
import kotlin.jvm.internal.Lambda

internal class TopUsersListObserver(@JvmField val fragment: UsersFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as List<FeedUsers>?
        fragment.binding.srlTopUsers.isRefreshing = false
        p1?.let {
            fragment.trendingCreationAdapter.apply {
                users.clear()
                users.addAll(it)
                notifyDataSetChanged()
            }
            // Only a non-empty list hides the empty-search group; an empty one leaves it as it
            // was.
            if (it.isNotEmpty()) {
                fragment.binding.groupEmptySearch.hideView()
            }
        }
        fragment.viewModel.isLoading.value = false
    }
}
