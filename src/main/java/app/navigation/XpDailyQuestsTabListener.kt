/*
 * Reacts to tab selection on the daily quests screen by storing the tab position in the view model
 * and loading content according to the tab's tag.
 */
package app.navigation

import android.util.Log
import com.quanevan.ui.fragment.XpDailyQuestsFragment
import com.quanevan.utils.hideView
import com.google.android.material.tabs.TabLayout

class XpDailyQuestsTabListener(
    val listeningFragment: XpDailyQuestsFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        Log.d("TabOptions", tab?.position.toString())
        // A null tab stores position 0, and a tab without a tag stops here.
        listeningFragment.viewModel.counter = tab?.position ?: 0
        if (tab?.tag == null) {
            return
        }
        if (tab.tag =="available") {
            listeningFragment.binding.includeInfo.rvBadge.hideView()
            listeningFragment.viewModel.fetchAvailableRewards()
        } else {
            listeningFragment.binding.includeInfo.rvBadge.hideView()
            // Any tag other than "available" must be a String; it filters the adapter when one
            // exists and names the inventory items to load.
            listeningFragment.rewardItemsAdapter?.filter = tab.tag as String
            listeningFragment.viewModel.getInventoryItem(tab.tag as String)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
