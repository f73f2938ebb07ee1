/*
 * Opens the home screen after a social start and checks that the generate tab's warning banner
 * turns visible with the backend's announcement text; the text is checked only once the banner
 * shows.
 */
package com.quanevan.ui.activity

import android.view.View
import com.quanevan.AppHost
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.awaitScreen
import com.quanevan.ui.fragment.openHome
import com.quanevan.ui.fragment.socialStart
import com.quanevan.ui.fragment.tvWarningBannerMessage
import com.quanevan.ui.fragment.wrapperWarningBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: the banner announcement the backend serves with its announcements shows on the home screen's generate tab. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementJobTest {

    @Test
    fun backendBannerAnnouncementShowsOnHome() {
        socialStart()
        val generate = openHome().awaitScreen<GenerateFragment>()
        // settle returns whether its condition held within the time, so a banner that never
        // appears fails here rather than at the text check.
        assertTrue(AppHost.settle({ generate.binding.wrapperWarningBanner.visibility == View.VISIBLE }, 30_000))
        assertEquals("Generation is slower than usual while we upgrade our servers",
            generate.binding.tvWarningBannerMessage.text.toString())
    }
}
