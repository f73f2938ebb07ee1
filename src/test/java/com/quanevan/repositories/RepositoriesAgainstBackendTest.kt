/*
 * Runs the app's repositories through appApi, the Retrofit client with TokenInterceptor, against
 * BackendStandIn. It then reads the recorded requests to check method, path, query, JSON body and
 * the X-ANDROID-TOKEN and X-CLIENT-VERSION headers. Setup starts the backend and device, publishes
 * a PrefSettingsManager through appPrefs, signs in and stores the token; the backend stops after
 * each test. The share and comment tests first build a finished creation over plain OkHttp, so
 * only the calls under test use the app's client.
 */
package com.quanevan.repositories

import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanevan.AppHost
import com.quanevan.base.BaseApiResponse
import com.quanevan.base.PrefSettingsManager
import com.quanevan.models.DeleteNotificationRequest
import com.quanevan.models.comments.PostCommentRequest
import com.quanevan.models.notificationList.NotificationListResponse
import com.quanevan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The in-build repositories through the app's own client (TokenInterceptor, Gson) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesAgainstBackendTest {

    /**
     * Set in signedIn for each test; the two token tests overwrite its stored values.
     */
    private lateinit var prefs: PrefSettingsManager
    private lateinit var token: String

    @Before
    fun signedIn() {
        AppHost.startBackend()
        AppHost.startDevice()
        // appPrefs also publishes this manager to PrefsHolder, as the app's DI provider does.
        prefs = appPrefs(RuntimeEnvironment.getApplication())
        token = BackendStandIn.signIn("Ada", "Lovelace")
        // The stored value that assertAppHeaders expects the interceptor to send by default.
        prefs.setTokenValue(token)
    }

    @After
    fun stopBackend() {
        BackendStandIn.stop()
    }

    /**
     * Every call through the app's client must carry the token header and the client version.
     * expectedToken defaults to the signed-in token, and the 401 test passes an empty one.
     */
    private fun assertAppHeaders(request: BackendStandIn.Recorded, expectedToken: String = token) {
        assertEquals(expectedToken, request.header("X-ANDROID-TOKEN"))
        assertEquals("a-113", request.header("X-CLIENT-VERSION"))
    }

    /** A finished creation of the signed-in user (set up over plain HTTP, not through the code under test). */
    private fun finishedCreation(): String {
        // A plain client with the token header added by hand, so setup calls never pass through
        // TokenInterceptor or a repository.
        val http = OkHttpClient()
        fun call(builder: Request.Builder): JsonObject =
            http.newCall(builder.header("X-ANDROID-TOKEN", token).build()).execute().use {
                // Returns only the "data" object of each JSON response; a missing body fails at
                // !!.
                JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
            }
        val base = BackendStandIn.baseUrl()
        val prompt = call(Request.Builder().url(base + "prompt/generate")
            .post("""{"prompt_text":"a lighthouse"}""".toRequestBody("application/json".toMediaType())))
        val promptId = prompt.get("prompt_id").asString
        // The prompt is fetched twice by id before its first image is taken as the finished
        // creation callers use.
        repeat(2) { call(Request.Builder().url(base + "prompt/" + promptId)) }
        return prompt.getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString
    }

    @Test
    fun notificationListMapsTheBannerAndDismissingItRemovesIt() = runBlocking {
        val repo = NotificationListRepo(appApi())

        @Suppress("UNCHECKED_CAST")
        val first = repo.getNotificationList(hashMapOf("limit" to 10)) as BaseApiResponse<NotificationListResponse>
        // lastRequest gives the latest recorded call on that path, and its method, query and
        // headers are checked.
        val listCall = BackendStandIn.lastRequest("activity/history")
        assertEquals("GET", listCall.method)
        assertEquals("10", listCall.query["limit"])
        assertAppHeaders(listCall)
        // single fails unless exactly one banner is listed.
        val banner = first.data.banner.single()
        assertTrue(banner.bannerId!!.startsWith("welcome_"))
        assertTrue(banner.payload!!.subject!!.startsWith("Welcome, "))

        // Dismissal sends the banner id back as banner_id in a POST body.
        repo.deleteNotification(DeleteNotificationRequest(banner.bannerId))
        val dismiss = BackendStandIn.lastRequest("activity/dismiss")
        assertEquals("POST", dismiss.method)
        assertEquals(banner.bannerId, dismiss.json().asJsonObject.get("banner_id").asString)

        @Suppress("UNCHECKED_CAST")
        val second = repo.getNotificationList(hashMapOf("limit" to 10)) as BaseApiResponse<NotificationListResponse>
        // A second listing shows the dismissed banner gone.
        assertTrue(second.data.banner.isEmpty())
    }

    @Test
    fun shareLinkPublishesByCreationIdAndUnpublishesWithDelete() = runBlocking {
        val creationId = finishedCreation()
        val repo = ShareLinkRepo(appApi())

        @Suppress("UNCHECKED_CAST")
        val link = (repo.publishLink(creationId) as BaseApiResponse<com.quanevan.models.share.PublishLink>).data
        // Publishing is a GET on the creation's share path.
        val publish = BackendStandIn.lastRequest("creation/$creationId/share")
        assertEquals("GET", publish.method)
        assertAppHeaders(publish)
        assertNotNull(link.shareIdStr)
        // The link URL ends with /p/ and the returned share id.
        assertTrue(link.url!!.endsWith("/p/" + link.shareIdStr))

        @Suppress("UNCHECKED_CAST")
        val removed = (repo.unPublishLink(creationId) as BaseApiResponse<com.quanevan.models.share.PublishLink>).data
        // Unpublishing is a DELETE on the unshare path and returns the same share id.
        assertEquals("DELETE", BackendStandIn.lastRequest("creation/$creationId/unshare").method)
        assertEquals(link.shareIdStr, removed.shareIdStr)
    }

    @Test
    fun commentsArePostedAsJsonAndReadBackOnTheShare() = runBlocking {
        val api = appApi()
        @Suppress("UNCHECKED_CAST")
        val shareId = (ShareLinkRepo(api).publishLink(finishedCreation()) as BaseApiResponse<com.quanevan.models.share.PublishLink>)
            .data.shareIdStr!!
        val repo = CommentsRepo(api)

        val posted = repo.postComments(shareId, PostCommentRequest("lovely light")).data
        val post = BackendStandIn.lastRequest("creation/$shareId/comment")
        assertEquals("POST", post.method)
        assertAppHeaders(post)
        // The comment text goes out as "body" in the JSON.
        assertEquals("lovely light", post.json().asJsonObject.get("body").asString)

        val comments = repo.fetchAllComments(shareId, hashMapOf("limit" to 20)).data
        // The limit map becomes the query parameter limit=20.
        assertEquals("20", BackendStandIn.lastRequest("creation/$shareId/comments").query["limit"])
        val comment = comments.comments!!.single()
        assertEquals(posted.commentId, comment.commentId)
        assertEquals("lovely light", comment.commentBody)
        // The response's usersMap has an entry for the comment's author.
        assertTrue(comments.usersMap.containsKey(comment.userId))
    }

    @Test
    fun withoutAStoredTokenTheInterceptorFetchesTheAccessTokenAndCachesIt() = runBlocking {
        // With tokenValue empty and the access token only in the token info, the header check and
        // the final read show that the request used the access token and that tokenValue now holds
        // it.
        prefs.setTokenValue("")
        prefs.storeTokenInfo(token)

        SearchFragmentRepo(appApi()).searchPublishedModels(hashMapOf("q" to "x"))
        val search = BackendStandIn.lastRequest("model/search")
        assertEquals("x", search.query["q"])
        assertAppHeaders(search)
        assertEquals(token, PrefSettingsManager.encryptedPrefs!!.getString("tokenValue", null))
    }

    @Test
    fun aCallWithoutASessionFailsWith401ToTheCaller() = runBlocking {
        // Both stores are empty, so no token is available for the request.
        prefs.setTokenValue("")
        prefs.storeTokenInfo("")
        try {
            NotificationListRepo(appApi()).getNotificationList(hashMapOf())
            // Reached only if the call returns normally.
            fail("the 401 must reach the caller")
        } catch (e: HttpException) {
            // Retrofit turns the non-success response into an HttpException that carries the 401
            // code.
            assertEquals(401, e.code())
        }
        // The request still went out, with an empty token header and the client version.
        assertAppHeaders(BackendStandIn.lastRequest("activity/history"), "")
    }
}
