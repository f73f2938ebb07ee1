/*
 * Drives the account screen through two flows against the backend. In the first, two notification
 * switches are turned off and the saved preferences are read back. In the second, another user is
 * reached through the notification list, then reported, blocked and unblocked. List rows are found
 * by their visible text and tapped through their nearest clickable ancestor. Every backend change
 * is polled with settle before it is asserted.
 */
package com.quanevan.ui.fragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BlockedUsersAdapter
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 25: from the account screen the user changes notification settings, and unblocks a user reported and blocked on
 * their profile.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobTest {

    /**
     * The account screen opens from the profile tab's options button, so the profile must be shown
     * first; the awaited type comes from the return type.
     */
    private fun HomeActivity.openAccount(): AccountFragment {
        openTab(R.id.action_account)
        AppHost.tap(awaitScreen<UserProfileFragment>().binding.bottomBar.ivMoreOptions)
        return awaitScreen()
    }

    @Test
    fun notificationSettingsAreSaved() {
        val me = socialStart()
        val home = openHome()

        AppHost.tap(home.openAccount().binding.tvManageNotification.scrolledOnScreen())
        val settings = home.awaitScreen<NotificationSettingsFragment>().binding
        // Both switches must read checked before the taps, so that each tap is known to turn its
        // setting off.
        AppHost.settle({ settings.likesSwitch.isChecked && settings.switchSummary.isChecked }, 30_000)
        AppHost.tap(settings.likesSwitch.scrolledOnScreen())
        AppHost.tap(settings.switchSummary.scrolledOnScreen())

        // The assertions tie likesSwitch to the likes preference and switchSummary to email;
        // follow is never tapped and stays true.
        AppHost.settle({ me.call("notification/get_preferences").let { !it["likes"].asBoolean && !it["email"].asBoolean } }, 15_000)
        val prefs = me.call("notification/get_preferences")
        assertFalse(prefs["likes"].asBoolean)
        assertFalse(prefs["email"].asBoolean)
        assertTrue(prefs["follow"].asBoolean)
    }

    @Test
    fun aBlockedUserIsUnblocked() {
        val me = socialStart()
        // Taken before any UI action, so that background failures from the whole flow are in the
        // list checked at the end.
        val failures = backgroundFailures()
        val bob = OtherUser("Bob", "Stone")
        bob.call("follow/${me.id}", "{}")
        val bobName = bob.call("user/profile")["username"].asString
        val bobId = bob.id
        val home = openHome()
        // Bob's profile, from his follow in the notifications list; "Block User" in its options.
        AppHost.tap(home.awaitScreen<GenerateFragment>().binding.ivNotificationSelector)
        val list = home.awaitScreen<NotificationListFragment>().binding.rvNotifications
        // Waits for more than two rows, then scrolls to the last, so the row with Bob's name is
        // laid out before tap searches the list.
        AppHost.settle({ list.adapter!!.itemCount > 2 }, 30_000)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        tap(list, bobName)
        AppHost.settle({ (home.current() as? UserProfileFragment)?.viewModel?.userLiveData?.value != null }, 30_000)
        val profile = home.awaitScreen<UserProfileFragment>()
        // the profile's own toast bar (its pages have theirs)
        val toast = (profile.requireView() as ViewGroup).children.single { it.id == R.id.container_toast }.findViewById<TextView>(R.id.tv_toast_messages)!!
        // "Report" in its options reports Bob, and the profile says so.
        AppHost.tap(profile.binding.bottomBar.ivMoreOptions)
        tap(home.awaitSheet<BottomSheetOptionsFragment>().binding.rvList, "Report")
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("the report is sent and acknowledged", AppHost.settle({
            // Exactly one report request must reach the backend, and the profile's own toast must
            // show its message.
            BackendStandIn.requests("user/$bobId/report").size == 1 && toast.isShown && toast.text.toString() == "User Reported" }, 15_000))
        AppHost.tap(profile.binding.bottomBar.ivMoreOptions)
        tap(home.awaitSheet<BottomSheetOptionsFragment>().binding.rvList, "Block $bobName")
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        AppHost.settle({ me.call("user/blocklist")["blocked_users"].asJsonArray.size() == 1 }, 15_000)
        assertEquals(1, me.call("user/blocklist")["blocked_users"].asJsonArray.size())
        assertTrue("the block is acknowledged", AppHost.settle({ toast.isShown && toast.text.toString() == "User Blocked" }, 15_000))

        AppHost.tap(home.openAccount().binding.tvBlockedUsers.scrolledOnScreen())
        val blocked = home.awaitScreen<BlockedUsersFragment>().binding.recyclerView
        AppHost.settle({ texts(blocked).contains(bobName) }, 30_000)
        assertTrue("the blocked user's row is on screen", blocked.findViewHolderForAdapterPosition(0)!!.itemView.getGlobalVisibleRect(android.graphics.Rect()))
        // Bob is the only blocked user, so position 0 holds his row.
        AppHost.tap((blocked.findViewHolderForAdapterPosition(0) as BlockedUsersAdapter.BlockedUserViewHolder).binding.actionButton)
        AppHost.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))

        AppHost.settle({ me.call("user/blocklist")["blocked_users"].asJsonArray.size() == 0 }, 15_000)
        assertEquals(0, me.call("user/blocklist")["blocked_users"].asJsonArray.size())
        // reporting, blocking and unblocking end without an exception (each would end the app on a device)
        AppHost.settle({ false }, 1_000)
        assertEquals(listOf<String>(), failures.toList())
    }

    /** Taps [text] in a list (its nearest clickable view), once the list shows it. */
    private fun tap(list: RecyclerView, text: String) {
        AppHost.settle({ texts(list).any { text in it } }, 30_000)
        var v: View = textView(list, text)!!
        // Climbs from the matched text view to its first ancestor that has a click listener, which
        // is the view that gets the tap.
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppHost.tap(v.scrolledOnScreen())
        // Runs pending work for half a second after the tap, since a false condition never ends
        // the wait early.
        AppHost.settle({ false }, 500)
    }

    /**
     * Searches depth-first and returns the first TextView, in child order, whose text contains
     * text; a TextView that does not match gives null, and the search goes on with its siblings.
     */
    private fun textView(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { text in v.text.toString() }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Gathers every TextView's text in depth-first child order; for example, a row with a name and
     * then a username gives both strings in that order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
