package com.quanevan.ui.fragment

import com.quanevan.utils.hideView
import com.quanevan.utils.showView

class UnreadCountObserver(private val fragment: GenerateFragment) : (Pair<Boolean, Long>?) -> Unit {
  override fun invoke(data: Pair<Boolean, Long>?) {
    if (fragment.isActivityAttached.not() || data == null) {
      return
    }
    // When the flag is false the badge hides whatever the count.
    if (data.first) {
      val unreadCount = data.second
      fragment.binding.tvUnreadCount.apply {
        // Caps the badge: 12 shows as "9+", while 0 through 9 show as digits.
        text = if (unreadCount > 9) "9+" else unreadCount.toString()
      }.showView()
    } else {
      fragment.binding. tvUnreadCount.hideView()
    }
  }
}
