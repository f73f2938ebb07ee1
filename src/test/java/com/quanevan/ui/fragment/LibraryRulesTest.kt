/*
 * Checks that a shared creation is not deleted: it is shared over plain HTTP before the app
 * starts, then Delete from the long-press sheet is confirmed, and the unpublish-first message must
 * show.
 */
package com.quanevan.ui.fragment

import android.widget.TextView
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My creations' rule for deleting: a published creation must be unpublished first. */
@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest {

    @Test
    fun aPublishedCreationIsNotDeleted() {
        val user = startSignedIn()
        val creationId = user.creation("a lighthouse")
        user.call(Request.Builder().url(BackendStandIn.baseUrl() + "creation/$creationId/share"))
        val home = launchHome()
        // Waits until My creations lists exactly one creation, so the grid's first row is the
        // shared one.
        val creations: MyCreationsFragment? = home.myCreations(1)

        AppHost.longPress(creations!!.binding.rvSecondary.firstPicture())
        home.pickOption("Delete Creation")
        confirmDialog()
        assertEquals(creations!!.getString(R.string.unpublish_creations_before_deletion),
            creations!!.requireView().findViewById<TextView>(R.id.tv_toast_messages)!!.text.toString())
        assertNull(BackendStandIn.lastRequest("creations")?.takeIf { it.method() == "DELETE" })
    }
}
