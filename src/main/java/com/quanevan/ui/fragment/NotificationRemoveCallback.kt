package com.quanevan.ui.fragment

import com.quanevan.utils.showView

internal class NotificationRemoveCallback(
    private val fragment: NotificationListFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The id is read from the view model's list before the row is removed; this relies on the position
        // indexing both lists alike.
        val bannerId = fragment.viewModel.notifications.value?.get(position)?.bannerId
        fragment.notificationListAdapter.notifications.removeAt(position)
        fragment.notificationListAdapter.notifyItemRemoved(position)
        // Removing the last row shows the empty state.
        if (fragment.notificationListAdapter.notifications.isEmpty()) {
            showView(fragment.binding.groupEmptyNotification)
        }
        bannerId?.let { fragment.viewModel.deleteNotification(it) }
    }
}
