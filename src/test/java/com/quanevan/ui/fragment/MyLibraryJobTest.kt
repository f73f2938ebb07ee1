package com.quanevan.ui.fragment

import android.graphics.Rect
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.OnBoardingActivity
import com.quanevan.utils.OnBoardingAction
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** The library tab shows the user's creations and uploads; the user deletes a creation and downloads one. */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyLibraryJobTest {

    private fun BackendUser.creationCount() =
        call(Request.Builder().url(BackendStandIn.baseUrl() + "user/history")).getAsJsonArray("prompts").size()

    @Test
    // a phone tall enough for a pinch over the grid (two fingers 27 mm apart)
    @Config(qualifiers = "h800dp")
    fun libraryShowsCreationsAndUploads() {
        val user = BackendUser(resultStart().token)
        user.creation("a lighthouse")
        user.creation("a windmill, nsfw") // held back by moderation
        user.upload()
        val home = launchHome()
        val creations: MyCreationsFragment? = home.myCreations(2)
        val library = home.shown<MyLibraryFragment>()
        assertEquals(2, creations!!.myCreationsAdapter.itemCount)
        // the free user is told when the held-back creation is deleted
        val banner = creations!!.binding.includedToolbar
        assertTrue(banner.incomingDeletionText.text.toString(), AppHost.settle({ banner.incomingDeletionWrapper.isShown &&
            banner.incomingDeletionText.text.toString() == "1 of your creations were held back by moderation; they are deleted in 30 days" }, 30_000))
        // the grid has room for its rows and no refresh spinner stays over them
        creations!!.binding.rvSecondary.rows().first().assertOnScreen()
        assertFalse("an unshared creation shows no likes or comments", creations!!.binding.rvSecondary.rows().first().findViewById<View>(R.id.count_text)!!.isShown)
        assertFalse(creations!!.binding.swipeRefresh.isRefreshing)

        // two fingers pinch the grid in: smaller tiles, and the day of the creations on screen shows above them
        creations!!.binding.rvSecondary.pinchIn()
        val date = creations!!.binding.ivDateView2
        AppHost.settle({ creations!!.gridLayoutManager.spanCount == 3 && date.isShown && date.text.isNotEmpty() }, 15_000)
        AppHost.screenshot(home.window.decorView, "my-creations-pinched")
        assertEquals(3, creations!!.gridLayoutManager.spanCount)
        val day = SimpleDateFormat("dd MMM yyy", Locale.getDefault()).format(Date.from(Instant.parse(creations!!.myCreationsAdapter.prompts[0].requestedAt)))
        assertEquals(day, date.assertOnScreen().let { date.text.toString() })

        // Select, then Cancel: the screen leaves selection, and a long press offers the options again
        AppHost.tap(creations!!.binding.tvExtraTwo)
        AppHost.tap(creations!!.binding.tvExtraThree)
        // long press a creation, Delete Creation, confirm: the backend deletes it and the grid shows one
        AppHost.longPress(creations!!.binding.rvSecondary.firstPicture())
        home.pickOption("Delete Creation")
        confirmDialog()
        AppHost.settle({ user.creationCount() == 1 && creations!!.myCreationsAdapter.itemCount == 1 }, 30_000)
        assertEquals(1, user.creationCount())
        assertEquals(1, creations!!.myCreationsAdapter.itemCount)

        // long press the other creation, Download: the picture is saved and the app says so
        AppHost.longPress(creations!!.binding.rvSecondary.firstPicture())
        home.pickOption("Download")
        val file = home.deviceDownloads().single()
        assertTrue("the picture is saved", file.parentFile!!.name == "Belnovo" && file.length() > 0)
        val said = ArrayList<View>()
        home.window.decorView.findViewsWithText(said, home.getString(R.string.download_complete), View.FIND_VIEWS_WITH_TEXT)
        assertTrue("the app says the download is complete", said.isNotEmpty())

        // the My uploads tab (the pages change only through their tabs)
        AppHost.tap(library.binding.tabLayoutMyLibrary.getTabAt(1)!!.view)
        var uploads: MyUploadsFragment? = null
        AppHost.settle({ (library.childFragmentManager.fragments.firstOrNull { it is MyUploadsFragment } as MyUploadsFragment?)
            .also { uploads = it }?.let { it.myUploadsAdapter.imagesList.count { u -> u.myUploadImage != null } == 1 } == true }, 30_000)
        assertEquals(1, uploads!!.myUploadsAdapter.imagesList.count { it.myUploadImage != null })
        // the gallery part of the page comes first: the user drags the page up until the upload shows above the bottom bar and taps it
        val grid = uploads!!.binding.communityList
        val upload = grid.rows().first { uploads!!.myUploadsAdapter.imagesList[grid.getChildAdapterPosition(it)].myUploadImage != null }
        repeat(3) { if (!upload.wholeOnScreen()) uploads!!.requireView().dragUp() }
        AppHost.tap(upload.assertOnScreen())
        // the tapped upload offers what to do with it
        assertTrue("the upload's options open", AppHost.settle({ library.childFragmentManager.fragments.any { it is AddImageFeatureSelectBottomSheet && it.view != null } }, 15_000))
    }

    /** Select, two creations, then the selection bar: Download saves both, Delete deletes both; each ends Select mode. */
    @Test
    fun chosenCreationsDownloadedAndDeletedFromTheBar() {
        val user = BackendUser(resultStart().token)
        repeat(3) { user.creation("a lighthouse $it") }
        val home = launchHome()
        val c: MyCreationsFragment? = home.myCreations(3)
        val b = c!!.binding
        fun selectTwo() {
            AppHost.tap(b.tvExtraTwo)
            b.rvSecondary.rows().take(2).forEach { AppHost.tap(it) }
            assertTrue("Download and Delete are enabled", AppHost.settle({ b.ivRight.isEnabled && b.ivLeft.isEnabled }, 15_000))
            assertEquals("2 selected", b.tvExtraFive.text.toString())
        }
        fun selectEnded() = assertTrue("Select mode ends", AppHost.settle({ b.tvExtraTwo.isShown && !b.llBottom.isShown }, 15_000))
        selectTwo()
        AppHost.tap(b.ivRight.assertOnScreen())
        assertEquals(2, home.deviceDownloads(2).size)
        selectEnded()
        selectTwo()
        AppHost.tap(b.ivLeft.assertOnScreen())
        confirmDialog()
        assertTrue(AppHost.settle({ user.creationCount() == 1 && c!!.myCreationsAdapter.itemCount == 1 }, 30_000))
        selectEnded()
    }

    /** Select hides the search with the other actions of the normal screen; Cancel brings it back. */
    @Test
    fun selectHidesTheSearchUntilCancel() {
        BackendUser(resultStart().token).creation("a lighthouse")
        val b = launchHome().myCreations(1).binding
        assertTrue("the search shows", b.tvAction.isShown)
        AppHost.tap(b.tvExtraTwo)
        assertFalse("no search while selecting", b.tvAction.isShown)
        AppHost.tap(b.tvExtraThree)
        assertTrue("the search is back after Cancel", b.tvAction.isShown)
    }

    /** The first visit to the My models tab opens the custom model onboarding. */
    @Test
    fun firstVisitToMyModelsOpensItsOnboarding() {
        BackendUser(resultStart().token).creation("a lighthouse")
        val home = launchHome()
        home.myCreations(1)
        AppHost.tap(home.shown<MyLibraryFragment>().binding.tabLayoutMyLibrary.getTabAt(2)!!.view)
        val next = AppHost.nextStarted(home)
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        assertEquals(OnBoardingAction.CUSTOM_MODEL, next!!.getSerializableExtra("target_action"))
    }

    private fun View.wholeOnScreen() = Rect().let { isShown && getGlobalVisibleRect(it) && it.width() == width && it.height() == height }

    /** Two fingers pinching in over the visible part of the grid: the second, above the first, comes down as the first goes up. */
    private fun View.pinchIn() {
        val seen = Rect().also { getGlobalVisibleRect(it) }
        val x = seen.exactCenterX()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val down = SystemClock.uptimeMillis()
        fun send(step: Int, action: Int, fingers: Int) {
            val ys = floatArrayOf(seen.bottom - 4f - 4 * step, seen.top + 4f + 4 * step)
            val coords = Array(2) { MotionEvent.PointerCoords().apply { this.x = x; y = ys[it]; pressure = 1f; size = 1f } }
            rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * step, action, fingers, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
        }
        send(0, MotionEvent.ACTION_DOWN, 1)
        send(0, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
        for (step in 1..10) send(step, MotionEvent.ACTION_MOVE, 2)
        send(10, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
        send(10, MotionEvent.ACTION_UP, 1)
        AppHost.settle({ false }, 500)
    }

    /** A finger's drag up over the visible part of the page, from three quarters of its height to a quarter. */
    private fun View.dragUp() {
        val seen = Rect().also { getGlobalVisibleRect(it) }
        val x = seen.exactCenterX()
        val from = seen.top + seen.height() * 0.75f
        val to = seen.top + seen.height() * 0.25f
        val down = SystemClock.uptimeMillis()
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (i in 1..10) rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0))
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, to, 0))
        AppHost.settle({ false }, 500)
    }
}
