/*
 * Shows a delivered notification list. The swipe layout is always shown, then either the list or
 * the empty group, and last the refreshing flag is cleared and the empty icon hidden.
 */
package com.quanevan.ui.fragment

import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import java.util.ArrayList

internal class NotificationListObserver(
    private val fragment: NotificationListFragment
) : (ArrayList<NotificationListData>?) -> Unit {
    override fun invoke(notifications: java.util.ArrayList<NotificationListData>?) {
        showView(fragment.binding.swipeRefreshLayout)
        // Null and an empty list both lead to the empty state.
        if (notifications.isNullOrEmpty()) {
            hideView(fragment.binding.rvNotifications)
            showView(fragment.binding.groupEmptyNotification)
        } else {
            showView(fragment.binding.rvNotifications)
            hideView(fragment.binding.groupEmptyNotification)
            val adapter = fragment.notificationListAdapter
            // The adapter's list is replaced wholesale, so a full data-set refresh follows.
            adapter.notifications.clear()
            adapter.notifications.addAll(notifications)
            adapter.notifyDataSetChanged()
        }
        fragment.viewModel.isRefreshing.value = false
        hideView(fragment.binding.ivEmptyNotification)
    }
}
