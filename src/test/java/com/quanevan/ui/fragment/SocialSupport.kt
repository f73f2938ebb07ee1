package com.quanevan.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.HomeViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/** A user of the backend stand-in, reached over plain HTTP (not through the app). */
internal class OtherUser(val token: String) {
    constructor(first: String, last: String) : this(BackendStandIn.signIn(first, last))
    private val http = OkHttpClient()

    fun call(path: String, json: String? = null): JsonObject = http.newCall(Request.Builder()
        .url(BackendStandIn.baseUrl() + path).header("X-ANDROID-TOKEN", token)
        .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().use {
        JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") ?: JsonObject()
    }

    /** A finished prompt (generation) of this user, as prompt/{id} returns it. */
    fun finishedPrompt(text: String): JsonObject {
        val id = call("prompt/generate", """{"prompt_text":"$text"}""").get("prompt_id").asString
        repeat(2) { call("prompt/$id") }
        return call("prompt/$id")
    }

    /** A finished creation of this user; its creation id. */
    fun creation(text: String): String =
        finishedPrompt(text).getAsJsonArray("images")[0].asJsonObject.get("creation_id").asString

    /** A finished creation of this user, shared; its share id. */
    fun sharedPost(text: String): String = call("creation/${creation(text)}/share").get("share_id_str").asString

    val id: String get() = call("user/profile").get("user_id").asString
}

/** Starts the backend and the device with a signed-in user; returns that user. */
internal fun socialStart(): OtherUser {
    AppHost.startBackend(); AppHost.startDevice()
    return OtherUser(signedInUser(freshInstall = false))
}

internal fun openHome(): HomeActivity =
    AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).also { home ->
        // a person taps on once the signed-in profile has loaded (the account tab tells its own profile by it)
        AppHost.settle({ (home.viewModel as HomeViewModel).profileManager.userLiveData.value != null }, 20_000)
    }

/** The fragment the home screen's nav host shows now. */
internal fun HomeActivity.current(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Waits for the nav host to show a T with its view. */
internal inline fun <reified T : Fragment> HomeActivity.awaitScreen(): T {
    var found: T? = null
    AppHost.settle({ (current() as? T)?.also { found = it }?.view != null }, 30_000)
    return found ?: throw AssertionError("${T::class.simpleName} is not shown but ${current()}")
}

/** Opens another user's shared post as a person does: the explore tab, the post's tile, then its picture in the feed. */
internal fun HomeActivity.openPost(owner: OtherUser, shareId: String): SharedPromptFragment {
    val prompt = owner.call("creation/$shareId").getAsJsonObject("prompt").get("prompt_id").asString
    openTab(R.id.action_explore)
    val explore = awaitScreen<ExploreFragment>()
    var grid: androidx.recyclerview.widget.RecyclerView? = null
    AppHost.settle({ grid = (com.quanevan.utils.findPagerFragment(explore.binding.viewPager, 0, explore) as? ExplorePostsFragment)
        ?.binding?.creationsRecycler; (grid?.childCount ?: 0) > 0 }, 30_000)
    AppHost.tap(grid?.getChildAt(0) ?: throw AssertionError("the explore grid shows no post"))
    val feed = awaitScreen<SocialFeedFragment>()
    val rows = feed.binding.rvFeed
    AppHost.tap(scrolledOnScreen { (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
        .filterIsInstance<com.quanevan.ui.adapters.SocialFeedAdapter.FeedViewHolder>().firstOrNull()?.binding?.ivFeedPreview })
    return awaitScreen<SharedPromptFragment>().also {
        AppHost.settle({ false }, 500)
        if (app.navigation.SharedPromptFragmentArgs.fromBundle(it.requireArguments()).promptEntity?.promptId != prompt) throw AssertionError("another post opened")
    }
}

/** The dialog fragment of type T the home's nav host shows, waiting for it. */
internal inline fun <reified T : Fragment> HomeActivity.awaitSheet(): T {
    var found: T? = null
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    AppHost.settle({ (host.childFragmentManager.fragments + supportFragmentManager.fragments)
        .firstOrNull { it is T && it.view != null }?.also { found = it as T } != null }, 30_000)
    return found ?: throw AssertionError("${T::class.simpleName} is not shown")
}

/** Taps a tab of the home screen's bottom navigation: its item on the bar (the bar's item views carry the menu ids). */
internal fun HomeActivity.openTab(id: Int) {
    AppHost.tap(findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)!!.findViewById(id)!!)
}

/**
 * Where the app sets LiveData values off the main thread from now on (the app's frame that set it): each throws there,
 * which ends the app on a device.
 */
internal fun liveDataSetsOffMain(): List<String> = java.util.Collections.synchronizedList(ArrayList<String>()).also { seen ->
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
        if (e.message?.endsWith("on a background thread") == true) seen += e.stackTrace.first { !it.className.startsWith("androidx.") }.toString()
        else before?.uncaughtException(t, e) ?: e.printStackTrace()
    }
}

/**
 * The view [find] gives, scrolled wholly on screen as a person scrolls to it, and again while the screen still moves it
 * (a feed may bind its row anew, data that arrives late may push it away), until it stays there.
 */
internal fun scrolledOnScreen(find: () -> android.view.View?): android.view.View {
    val seen = android.graphics.Rect()
    val last = android.graphics.Rect()
    var since = Long.MAX_VALUE
    val stays = {
        val view = find()
        val now = android.os.SystemClock.uptimeMillis()
        if (view != null && view.whollyOnScreen(seen) && seen == last) since = minOf(since, now)
        else {
            since = Long.MAX_VALUE
            view?.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true) }
        }
        last.set(seen)
        now - since >= 300
    }
    // data that arrives after it stood still (a list loaded again) may bind it anew off screen: it is scrolled to again
    val end = System.currentTimeMillis() + 15_000
    do {
        since = Long.MAX_VALUE
        AppHost.settle(stays, end - System.currentTimeMillis())
    } while (!AppHost.settle({ find()?.whollyOnScreen() == true }, 2_000) && System.currentTimeMillis() < end)
    return find()!!.assertOnScreen()
}

/** A finger's drag over the view's visible part, between points given as fractions of its width and height. */
internal fun android.view.View.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
    val seen = android.graphics.Rect().also { if (!isShown || !getGlobalVisibleRect(it)) throw AssertionError("$this is not on screen to be dragged") }
    fun x(f: Float) = seen.left + seen.width() * f
    fun y(f: Float) = seen.top + seen.height() * f
    val down = android.os.SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x(fromX), y(fromY), 0))
    for (i in 1..10) rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 16L * i, android.view.MotionEvent.ACTION_MOVE,
        x(fromX + (toX - fromX) * i / 10), y(fromY + (toY - fromY) * i / 10), 0))
    rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 176, android.view.MotionEvent.ACTION_UP, x(toX), y(toY), 0))
    AppHost.settle({ false }, 500)
}

/** A finger's tap on [words] in a shown text view, at their point on screen as its layout places them (a link there takes it). */
internal fun android.widget.TextView.tapWords(words: String) {
    AppHost.settle({ isShown && layout != null && text.contains(words) }, 15_000)
    val start = text.indexOf(words)
    val line = layout.getLineForOffset(start)
    val window = IntArray(2).also { getLocationInWindow(it) }
    val x = window[0] + totalPaddingLeft - scrollX + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + words.length)) / 2
    val y = window[1] + totalPaddingTop - scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
    val seen = android.graphics.Rect()
    if (!getGlobalVisibleRect(seen) || !seen.contains(x.toInt(), y.toInt())) throw AssertionError("\"$words\" is not on screen in $this (seen: $seen, at $x,$y)")
    val now = android.os.SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    AppHost.settle({ false }, 100)
}

/** The app's exceptions on background threads from now on (each ends the app on a device): the exception and the app's frame. */
internal fun backgroundFailures(): List<String> = java.util.Collections.synchronizedList(ArrayList<String>()).also { seen ->
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { t, e ->
        seen += "$e at " + e.stackTrace.firstOrNull { it.className.startsWith("com.quanevan") || it.className.startsWith("app.") }
        before?.uncaughtException(t, e) ?: e.printStackTrace()
    }
}
