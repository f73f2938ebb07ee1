package com.quanevan.ui.activity

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.signedInUser
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.tvWarningBannerMessage
import com.quanevan.ui.fragment.wrapperWarningBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 26: the banner announcement the backend serves with its announcements shows on the home screen's generate tab. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementJobTest {

    @Test
    fun backendBannerAnnouncementShowsOnHome() {
        AppHost.startBackend()
        AppHost.startDevice()
        signedInUser(freshInstall = false)
        val app = RuntimeEnvironment.getApplication()

        val home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))

        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is GenerateFragment }, 10_000)
        val generate = host.childFragmentManager.primaryNavigationFragment as GenerateFragment
        assertTrue(AppHost.settle({ generate.binding.wrapperWarningBanner.visibility == View.VISIBLE }, 10_000))
        assertEquals("Generation is slower than usual while we upgrade our servers",
            generate.binding.tvWarningBannerMessage.text.toString())
    }
}
