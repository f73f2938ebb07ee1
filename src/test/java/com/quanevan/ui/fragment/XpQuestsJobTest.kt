package com.quanevan.ui.fragment

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.adapters.RewardItemAdapter
import com.quanevan.AppHost
import com.quanevan.R
import com.quanevan.base.FEATURE_FLAGS
import com.quanevan.signedInUser
import com.quanevan.standin.BackendStandIn
import com.quanevan.ui.activity.HomeActivity
import com.quanevan.ui.viewModels.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment

/**
 * Job 22: the daily quests show the progress the backend counts; the reward 100 XP unlock (a badge) is redeemed and applied;
 * of the two badges 50 XP unlock, the one the user picks is redeemed.
 */
@RunWith(RobolectricTestRunner::class)
// real text metrics: the tests look at what lies on screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class XpQuestsJobTest {

    @Test
    fun questsShowProgressAndAMilestoneIsRedeemed() {
        AppHost.startBackend()
        AppHost.startDevice()
        val token = signedInUser(freshInstall = false)
        // The user's history before this session: ten finished creations (10 XP each), over plain HTTP.
        repeat(10) { OtherUser(token).finishedPrompt("a lighthouse") }
        val offMain = liveDataSetsOffMain()
        val home = AppHost.launch(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        // Home has its announcements (rewards are no longer "coming soon") and the user before the XP screen opens.
        val profile = (home.viewModel as HomeViewModel).profileManager
        AppHost.settle({ !FEATURE_FLAGS.isNewUiEnabled && profile.user.value != null }, 30_000)
        // the XP badge on the Generate screen opens the quests
        val generate = home.awaitScreen<GenerateFragment>()
        AppHost.tap(generate.binding.layoutExperience.root.scrolledOnScreen())
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is XpDailyQuestsFragment }, 30_000)
        val xp = host.childFragmentManager.primaryNavigationFragment as XpDailyQuestsFragment
        val b = xp.binding
        AppHost.settle({ b.subtitleText.text.toString() == "5" }, 30_000)

        assertEquals("1/", b.titleText.text.toString())
        assertEquals("5", b.subtitleText.text.toString())
        assertEquals(5, b.recyclerView.adapter!!.itemCount)
        assertTrue(b.captionTwo.text.toString().endsWith("You have gained 30 XP today!"))

        // 100 XP unlock the second reward (a single badge); its row in the rewards list redeems it and opens the use-now screen.
        AppHost.settle({ b.valueThree.text.toString() == xp.getString(R.string.label_unlocked_a_new_reward) }, 30_000)
        AppHost.tap(b.iconSecond.scrolledOnScreen())
        val rewards = b.includeInfo.rvBadge
        AppHost.settle({ rewards.findViewHolderForAdapterPosition(1) != null }, 30_000)
        AppHost.tap(rewards.findViewHolderForAdapterPosition(1)!!.itemView.scrolledOnScreen())
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is XPUseNowFragment }, 30_000)
        val useNow = host.childFragmentManager.primaryNavigationFragment as XPUseNowFragment
        val u = XPUseNowFragment.bindingOf(useNow)
        AppHost.settle({ u.rewardReceivedLabel.text.toString() == useNow.getString(R.string.label_badge_received) }, 30_000)
        assertEquals(useNow.getString(R.string.label_badge_received), u.rewardReceivedLabel.text.toString())
        assertFalse("a single reward shows no claimed-rewards count", u.wordCount.isShown)
        assertFalse("a single reward shows no chooser", u.subtitleText.isShown || u.itemList.isShown || u.titleText.isShown)
        u.rewardReceivedLabel.assertOnScreen()
        AppHost.screenshot(u.root, "xp_single_reward")

        // "Use now" applies the badge: the backend activates it, the user's profile wears it, the quests come back.
        AppHost.tap(u.backButton.scrolledOnScreen())
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment is XpDailyQuestsFragment }, 30_000)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is XpDailyQuestsFragment)
        AppHost.settle({ profile.user.value?.cosmetic?.isNotEmpty() == true }, 30_000)
        assertEquals(1, BackendStandIn.requests("inventory/activate").size)
        assertEquals("badge", profile.user.value!!.cosmetic!![0].cosmeticType)

        // The first reward, 50 XP, offers two badges to choose one of: the user picks the second, Done redeems it and shows it claimed.
        val milestones = (host.childFragmentManager.primaryNavigationFragment as XpDailyQuestsFragment).binding.includeInfo.rvBadge
        AppHost.settle({ milestones.findViewHolderForAdapterPosition(0) != null }, 30_000)
        AppHost.tap(milestones.findViewHolderForAdapterPosition(0)!!.itemView.scrolledOnScreen())
        AppHost.settle({ host.childFragmentManager.primaryNavigationFragment.let { it is XPUseNowFragment && it !== useNow } }, 30_000)
        val chooser = host.childFragmentManager.primaryNavigationFragment as XPUseNowFragment
        val c = XPUseNowFragment.bindingOf(chooser)
        AppHost.settle({ c.itemList.findViewHolderForAdapterPosition(1) != null }, 30_000)
        assertEquals("Choose 1 of 2 rewards", c.subtitleText.text.toString())
        assertTrue(c.subtitleText.isShown)
        AppHost.screenshot(c.root, "xp_reward_chooser")
        val picked = chooser.viewModel.milestone!!.items!![1].itemId
        AppHost.tap((c.itemList.findViewHolderForAdapterPosition(1) as RewardItemAdapter.RewardViewHolder).binding.titleText.scrolledOnScreen())
        AppHost.tap(c.footerLayout.scrolledOnScreen())
        AppHost.settle({ c.wordCount.isShown && chooser.multipleRewardsClaimedAdapter.rewardItems.map { it.itemId } == listOf(picked) }, 30_000)
        assertEquals(listOf(picked), BackendStandIn.requests("rewards/redeem").last().json()!!.asJsonObject["item_ids"].asJsonArray.map { it.asString })
        assertEquals(listOf(picked), chooser.multipleRewardsClaimedAdapter.rewardItems.map { it.itemId })
        c.wordCount.assertOnScreen()
        assertEquals("1/1", c.wordCount.text.toString())
        assertFalse("the chooser is gone once claimed", c.subtitleText.isShown || c.itemList.isShown || c.titleText.isShown)
        AppHost.screenshot(c.root, "xp_reward_claimed")
        // the screens' LiveData was set on the main thread
        assertEquals(listOf<String>(), offMain.toList())
    }

    /** The profile's XP row opens the quests; the XP the user earned meanwhile (here on another device) shows as it is found, once. */
    @Test
    fun theProfileXpRowOpensTheQuests() {
        val me = socialStart()
        me.finishedPrompt("a lighthouse")
        val grace = OtherUser("Grace", "Hopper")
        val share = grace.sharedPost("a harbour at dawn")
        val home = openHome()
        val award = home.mBinding.content
        // the user likes Grace's post in the app: its 5 XP show at once
        AppHost.tap(home.openPost(grace, share).binding.ivLike.scrolledOnScreen())
        assertTrue("the like's XP show", AppHost.settle({ award.root.isShown && award.tvIconTop.text.toString() == "+5" }, 30_000))
        AppHost.settle({ !award.root.isShown }, 30_000)
        // the user creates elsewhere while the app is open: 10 XP more
        me.finishedPrompt("a harbour")
        home.openTab(R.id.action_account)
        val profile = home.awaitScreen<UserProfileFragment>()
        // the XP row opens the XP introduction with today's quests; its button opens the quests screen
        AppHost.tap(profile.binding.xpLayout.root.scrolledOnScreen())
        val intro = home.awaitSheet<IntroducingXpBottomSheetFragment>()
        AppHost.settle({ intro.adapter.itemCount == 5 }, 30_000)
        AppHost.tap(intro.binding.actionButton.scrolledOnScreen())
        val quests = home.awaitScreen<XpDailyQuestsFragment>()
        AppHost.settle({ quests.binding.recyclerView.adapter?.itemCount == 5 }, 30_000)
        assertEquals(5, quests.binding.recyclerView.adapter!!.itemCount)
        assertTrue(BackendStandIn.requests("quests").isNotEmpty())
        // the quests screen's profile refresh finds the 10 XP (the like's 5 are not shown again), counting up to the user's total
        assertTrue("the XP rise shows", AppHost.settle({ award.root.isShown && award.tvIconTop.text.toString() == "+10" }, 30_000))
        val total = me.call("user/profile").get("experience_points").asLong.toString()
        // all the while the "+10" rises beside the total, never over it
        val (icon, count) = android.graphics.Rect() to android.graphics.Rect()
        var piled = false
        assertTrue("the count ends at $total", AppHost.settle({
            if (award.tvIconTop.isShown && award.tvIconTop.getGlobalVisibleRect(icon) && award.tvXpCount.getGlobalVisibleRect(count) && android.graphics.Rect.intersects(icon, count)) piled = true
            award.tvXpCount.text.toString() == total && award.tvIconTop.visibility == View.GONE }, 30_000))
        assertFalse("the +10 lay over the total", piled)
    }
}
