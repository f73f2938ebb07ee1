package com.quanevan.ui.fragment

import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The library tab shows the user's creations and uploads; the user deletes a creation and downloads one. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyLibraryJobTest {

    private fun BackendUser.creationCount() =
        call(Request.Builder().url(BackendStandIn.baseUrl() + "user/history")).getAsJsonArray("prompts").size()

    @Test
    fun libraryShowsCreationsAndUploads() {
        val user = BackendUser(resultStart().token)
        user.creation("a lighthouse")
        user.creation("a windmill, nsfw") // held back by moderation
        user.upload()
        val home = launchHome()
        home.selectIndex(R.id.action_my_library)
        val library = home.shown<MyLibraryFragment>()

        var creations: MyCreationsFragment? = null
        AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyCreationsFragment } as MyCreationsFragment?)
            .also { creations = it }?.myCreationsAdapter?.itemCount == 2 }, 30_000)
        assertEquals(2, creations!!.myCreationsAdapter.itemCount)
        // the free user is told when the held-back creation is deleted
        val banner = creations!!.binding.includedToolbar
        assertTrue(banner.incomingDeletionText.text.toString(), AppHost.settle({ banner.incomingDeletionWrapper.isShown &&
            banner.incomingDeletionText.text.toString() == "1 of your creations were held back by moderation; they are deleted in 30 days" }, 30_000))
        // the grid has room for its rows and no refresh spinner stays over them
        creations!!.binding.rvSecondary.rows().first().assertOnScreen()
        assertFalse(creations!!.binding.swipeRefresh.isRefreshing)

        // Select, then Cancel: the screen leaves selection, and a long press offers the options again
        creations!!.binding.tvExtraTwo.performClick()
        creations!!.binding.tvExtraThree.performClick()
        // long press a creation, Delete Creation, confirm: the backend deletes it and the grid shows one
        creations!!.binding.rvSecondary.rows().first().performLongClick()
        home.pickOption("Delete Creation")
        confirmDialog()
        AppHost.settle({ user.creationCount() == 1 && creations!!.myCreationsAdapter.itemCount == 1 }, 30_000)
        assertEquals(1, user.creationCount())
        assertEquals(1, creations!!.myCreationsAdapter.itemCount)

        // long press the other creation, Download: the picture is saved and the app says so
        creations!!.binding.rvSecondary.rows().first().performLongClick()
        home.pickOption("Download")
        val file = home.deviceDownloads().single()
        assertTrue("the picture is saved", file.parentFile!!.name == "Belnovo" && file.length() > 0)
        val said = ArrayList<android.view.View>()
        home.window.decorView.findViewsWithText(said, home.getString(R.string.download_complete), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue("the app says the download is complete", said.isNotEmpty())

        library.binding.vpMyLibrary.setCurrentItem(1, false)
        var uploads: MyUploadsFragment? = null
        AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyUploadsFragment } as MyUploadsFragment?)
            .also { uploads = it }?.let { it.myUploadsAdapter.imagesList.count { u -> u.myUploadImage != null } == 1 } == true }, 30_000)
        assertEquals(1, uploads!!.myUploadsAdapter.imagesList.count { it.myUploadImage != null })
        val grid = uploads!!.binding.communityList
        grid.rows().first { uploads!!.myUploadsAdapter.imagesList[grid.getChildAdapterPosition(it)].myUploadImage != null }.scrolledOnScreen()

    }
}
