/*
 * Launches SplashActivity with different intents and checks which activity it starts next and
 * which extras it puts on that intent. Only the started intent is inspected, so the target
 * activity is never created.
 */
package com.quanevan

import android.content.Intent
import android.net.Uri
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.LoginActivity
import com.quanevan.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash routes a launch: signed out to login; signed in (not a fresh install) to home; share links to home with their ids. */
@RunWith(RobolectricTestRunner::class)
class LaunchRoutingTest {

    @Before
    fun host() {
        AppHost.startBackend()
        AppHost.startDevice()
    }

    private fun launchSplash(intent: Intent): Intent {
        // setClass pins any intent, including a VIEW link, to SplashActivity; nextStarted waits up
        // to 10 s.
        val splash = AppHost.launch(SplashActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        return AppHost.nextStarted(splash) ?: throw AssertionError("the splash started nothing")
    }

    @Test
    fun signedOutGoesToLogin() {
        val next = launchSplash(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun signedInGoesHomeAndShareLinksCarryTheirIds() {
        // One stored sign-in serves all three launches below.
        signedInUser(freshInstall = false)
        assertEquals(HomeActivity::class.java.name, launchSplash(Intent(Intent.ACTION_MAIN)).component!!.className)

        // The path's last segment, here post42, becomes promptId; a /u/ link's segment becomes
        // userId.
        val post = launchSplash(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/p/post42")))
        assertEquals(HomeActivity::class.java.name, post.component!!.className)
        assertEquals("post42", post.getStringExtra("promptId"))
        assertEquals(true, post.getBooleanExtra("deepLinkIntent", false))

        val user = launchSplash(Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/u/ada")))
        assertEquals("ada", user.getStringExtra("userId"))
        assertEquals(true, user.getBooleanExtra("deepLinkIntent", false))
    }
}
