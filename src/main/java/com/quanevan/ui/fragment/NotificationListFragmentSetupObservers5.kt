package com.quanevan.ui.fragment

import com.quanevan.models.notificationList.NotificationListData
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import java.util.ArrayList

internal class NotificationListFragmentSetupObservers5(
    private val fragment: NotificationListFragment
) : (ArrayList<NotificationListData>?) -> Unit {
    override fun invoke(p1: java.util.ArrayList<NotificationListData>?) {
        val fragment = fragment
        showView(fragment.binding.swipeRefreshLayout)
        // Null or empty shows the empty-state group and hides the list. Otherwise the adapter
        // contents are replaced in full.
        if (p1.isNullOrEmpty()) {
            hideView(fragment.binding.rvNotifications)
            showView(fragment.binding.groupEmptyNotification)
        } else {
            showView(fragment.binding.rvNotifications)
            hideView(fragment.binding.groupEmptyNotification)
            val adapter = fragment.notificationListAdapter
            adapter.notifications.clear()
            adapter.notifications.addAll(p1)
            adapter.notifyDataSetChanged()
        }
        // Any delivery ends the refresh spinner, whether or not the list is empty.
        fragment.viewModel.isRefreshing.value = false
        // ivEmptyNotification is hidden in both cases.
        hideView(fragment.binding.ivEmptyNotification)
    }
}
