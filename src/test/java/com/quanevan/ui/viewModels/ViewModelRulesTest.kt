/*
 * Runs FollowViewModel under Robolectric against the backend started through AppHost. Before each
 * test a user is signed in and its id is read from user/profile with a direct HTTP call.
 * HomeActivity is then launched, and the view model is taken from a ViewModelProvider owned by
 * that activity. Each test calls the view model and waits with AppHost.settle until its LiveData
 * shows the expected state. It then checks that state and what the backend recorded; the backend
 * is stopped after each test.
 */
package com.quanevan.ui.viewModels

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.quanevan.AppHost
import com.quanevan.models.user.UserEntity
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Where the view models branch (paging, the backend's error answer), built by the app's DI graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    private lateinit var follow: FollowViewModel
    private lateinit var myId: String

    @Before
    fun signedInHome() {
        AppHost.startBackend()
        AppHost.startDevice()
        val token = signedInUser(freshInstall = false)
        // Sign-in must come first, because its token authorises this profile call. The
        // data.user_id it returns is used both for the fans' follow posts and for the followers
        // path.
        myId = call(token, "user/profile", null).get("user_id").asString
        val app = RuntimeEnvironment.getApplication()
        val home = AppHost.launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        follow = ViewModelProvider(home)[FollowViewModel::class.java]
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
    }

    /**
     * Sends a GET when post is null and a POST of that text otherwise, with the token as
     * X-ANDROID-TOKEN. It returns the envelope's data object, and use closes the response
     * afterwards.
     */
    private fun call(token: String, path: String, post: String?) = OkHttpClient().newCall(Request.Builder()
        .url(BackendStandIn.baseUrl() + path).header("X-ANDROID-TOKEN", token)
        .apply { if (post != null) post(post.toRequestBody()) }.build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
    }

    @Test
    fun followersPageOnWithTheMarkerTheLastPageGaveUntilTheLastPage() {
        // Signs in 31 fans, one more than the 30 the first page holds, so exactly one follower is
        // left for a second page.
        repeat(31) { call(BackendStandIn.signIn("Fan", "$it"), "follow/$myId", "{}") }
        follow.userId = myId
        follow.showFollowers = true

        follow.getAllFollowers(isRefresh = true)
        AppHost.settle({ follow.users.value?.size == 30 }, 30_000)
        assertEquals(30, follow.users.value?.size)
        assertEquals("30", follow.marker)

        follow.getAllFollowers(isRefresh = false)
        AppHost.settle({ follow.users.value?.size == 31 }, 30_000)
        assertEquals("30", BackendStandIn.lastRequest("followers/$myId").query["marker"])
        // Thirty-one distinct ids show that the second page was added to the first rather than
        // replacing it, and that no follower appears twice.
        assertEquals(31, follow.users.value?.map { it.userId }?.toSet()?.size)
        assertNull("the last page leaves no marker, so the list's scroll asks no more", follow.marker)
    }

    @Test
    fun aBackendErrorAnswerReachesTheViewModelsErrorWithItsMessage() {
        follow.userEntity = UserEntity().apply { username = "nobody" }
        follow.getUserProfile(follow)
        AppHost.settle({ follow.errorResponse.value != null }, 30_000)
        assertEquals(400, follow.errorResponse.value?.code)
        assertEquals("no such user: nobody", follow.errorResponse.value?.msg)
    }
}
