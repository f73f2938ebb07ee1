package com.quanevan.ui.fragment

import com.quanevan.utils.showView

internal class NotificationListFragmentButtonToShow1(
    private val fragment: NotificationListFragment
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The id is read from the view model's list before the row is removed; this relies on p1
        // indexing both lists alike.
        val bannerId = fragment.viewModel.notifications.value?.get(p1)?.bannerId
        fragment.notificationListAdapter.notifications.removeAt(p1)
        fragment.notificationListAdapter.notifyItemRemoved(p1)
        // Removing the last row shows the empty state.
        if (fragment.notificationListAdapter.notifications.isEmpty()) {
            showView(fragment.binding.groupEmptyNotification)
        }
        bannerId?.let { fragment.viewModel.deleteNotification(it) }
    }
}
