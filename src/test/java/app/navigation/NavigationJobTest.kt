package app.navigation

import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.quanevan.R
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.fragment.ExploreFragment
import com.quanevan.ui.fragment.FollowFragment
import com.quanevan.ui.fragment.GenerateFragment
import com.quanevan.ui.fragment.MyLibraryFragment
import com.quanevan.ui.fragment.OtherUser
import com.quanevan.ui.fragment.ResultFragment
import com.quanevan.ui.fragment.SearchFragment
import com.quanevan.ui.fragment.SharedPromptFragment
import com.quanevan.ui.fragment.UserProfileFragment
import com.quanevan.ui.fragment.awaitScreen
import com.quanevan.ui.fragment.openHome
import com.quanevan.ui.fragment.openTab
import com.quanevan.ui.fragment.socialStart
import com.quanevan.utils.SearchType
import com.quanevan.utils.SourceScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 10: from HomeActivity's nav controller, one action of each tab takes its arguments to its destination. */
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
        val post = grace.call("creation/${grace.sharedPost("a lighthouse at dusk")}")
        val gracePrompt = Gson().fromJson(post.get("prompt"), PromptEntity::class.java)
        val graceUser = Gson().fromJson(post.get("user"), UserEntity::class.java)
        val myPrompt = Gson().fromJson(me.finishedPrompt("a red kite"), PromptEntity::class.java)
        val home = openHome()

        home.awaitScreen<GenerateFragment>()
        home.navController.navigate(ActionGenerateToSharedPrompt(SourceScreen.GENERATE, gracePrompt, graceUser))
        val shared = SharedPromptFragmentArgs.fromBundle(home.arrive<SharedPromptFragment>(R.id.shared_prompt).requireArguments())
        assertEquals(SourceScreen.GENERATE, shared.sourceScreen)
        assertEquals(gracePrompt.promptId, shared.promptEntity?.promptId)
        assertEquals(graceUser.userId, shared.userEntity?.userId)

        home.openTab(R.id.action_explore)
        home.awaitScreen<ExploreFragment>()
        home.navController.navigate(ExploreToSearchAction().apply {
            arguments["searchQuery"] = "lighthouse"; arguments["searchType"] = SearchType.USER })
        val search = SearchFragmentArgs.fromBundle(home.arrive<SearchFragment>(R.id.searchFragment).requireArguments())
        assertEquals("lighthouse", search.searchQuery)
        assertEquals(SearchType.USER, search.searchType)

        home.openTab(R.id.action_my_library)
        home.awaitScreen<MyLibraryFragment>()
        home.navController.navigate(MyLibraryToExplorePreviewArgs().apply {
            arguments["PromptEntity"] = myPrompt; arguments["SOURCE_SCREEN"] = SourceScreen.MY_CREATIONS })
        val result = ResultFragmentArgs.fromBundle(home.arrive<ResultFragment>(R.id.explorePreview).requireArguments())
        assertEquals(myPrompt.promptId, result.promptEntity?.promptId)
        assertEquals(SourceScreen.MY_CREATIONS, result.sourceScreen)

        home.openTab(R.id.action_account)
        home.awaitScreen<UserProfileFragment>()
        home.navController.navigate(UserProfileToFollowAction().apply {
            arguments["isFollowers"] = false; arguments["userEntity"] = graceUser })
        val follow = FollowFragmentArgs.fromBundle(home.arrive<FollowFragment>(R.id.followFragment).requireArguments())
        assertFalse(follow.isFollowers)
        assertEquals(graceUser.userId, follow.userEntity?.userId)
    }
}
