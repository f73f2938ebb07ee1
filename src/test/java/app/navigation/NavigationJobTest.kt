package app.navigation

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.activity.SplashActivity
import com.quanevan.ui.fragment.ExploreFragment
import com.quanevan.ui.fragment.FollowFragment
import com.quanevan.ui.fragment.OtherUser
import com.quanevan.ui.fragment.SearchFragment
import com.quanevan.ui.fragment.SharedPromptFragment
import com.quanevan.ui.fragment.UserProfileFragment
import com.quanevan.ui.fragment.awaitScreen
import com.quanevan.ui.fragment.openFromLibrary
import com.quanevan.ui.fragment.openTab
import com.quanevan.ui.fragment.scrolledOnScreen
import com.quanevan.ui.fragment.socialStart
import com.quanevan.ui.viewModels.UserProfileViewModel
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On each tab, what a person taps takes its arguments along the tab's action to its destination. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobTest {

    @After
    fun stop() = BackendStandIn.stop()

    /** The screen the nav host shows after the action, checked against the destination the controller reports. */
    private inline fun <reified T : Fragment> HomeActivity.arrive(destination: Int): T =
        awaitScreen<T>().also { assertEquals(destination, navController.currentDestination?.id) }

    @Test
    fun eachTabNavigatesAlongAnActionWithArguments() {
        val me = socialStart()
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a lighthouse at dusk")
        val gracePrompt = grace.call("creation/$share").getAsJsonObject("prompt").get("prompt_id").asString
        val myPrompt = me.finishedPrompt("a red kite").get("prompt_id").asString

        // Generate: a tapped link to Grace's post opens the app on the Generate tab, which opens the post
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/p/$share"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val home = AppHost.follow(AppHost.launch(SplashActivity::class.java, link)) as HomeActivity
        val shared = SharedPromptFragmentArgs.fromBundle(home.arrive<SharedPromptFragment>(R.id.shared_prompt).requireArguments())
        assertEquals(SourceScreen.GENERATE, shared.sourceScreen)
        assertEquals(gracePrompt, shared.promptEntity?.promptId)
        assertEquals(grace.id, shared.userEntity?.userId)

        // Explore: on the Users tab, the search bar opens the search for users
        home.openTab(R.id.action_explore)
        val explore = home.awaitScreen<ExploreFragment>()
        AppHost.tap(explore.binding.tabLayout.getTabAt(1)!!.view)
        // the bar's debounced click drops taps in the first 800 ms of the clock, which starts near 0 in a test
        AppHost.settle({ SystemClock.elapsedRealtime() > 1_000 }, 15_000)
        AppHost.tap(explore.binding.tvSearch)
        val search = SearchFragmentArgs.fromBundle(home.arrive<SearchFragment>(R.id.searchFragment).requireArguments())
        assertEquals("", search.searchQuery)
        assertEquals(SearchType.USER, search.searchType)

        // My library: a creation's tile opens it on the result screen
        val result = ResultFragmentArgs.fromBundle(home.openFromLibrary().requireArguments())
        assertEquals(R.id.explorePreview, home.navController.currentDestination?.id)
        assertEquals(myPrompt, result.promptEntity?.promptId)
        assertEquals(SourceScreen.MY_CREATIONS, result.sourceScreen)

        // Account: the Following count opens whom the user follows
        home.openTab(R.id.action_account)
        val profile = home.awaitScreen<UserProfileFragment>()
        AppHost.settle({ (profile.viewModel as UserProfileViewModel).userLiveData.value != null }, 30_000)
        AppHost.tap(profile.binding.tabRow.scrolledOnScreen())
        val follow = FollowFragmentArgs.fromBundle(home.arrive<FollowFragment>(R.id.followFragment).requireArguments())
        assertFalse(follow.isFollowers)
        assertEquals(me.id, follow.userEntity?.userId)
    }
}
