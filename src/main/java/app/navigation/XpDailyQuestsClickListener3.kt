/*
 * Dispatches clicks on the daily quests screen by type code: show rewards, switch the activity to
 * the explore tab, or show completed quests.
 */
package app.navigation

import android.view.View
import app.listeners.IndexCallback
import com.quanevan.R
import com.quanevan.ui.fragment.XpDailyQuestsFragment

class XpDailyQuestsClickListener3(
    val fragment: XpDailyQuestsFragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {

        when(type) {

            0 -> {

                fragment.showRewardsLayout()

            }

            1 -> {

                (fragment.activity as IndexCallback).selectIndex(R.id.action_explore)
                // Besides selecting the explore tab, this sets the shared exploreRequested flag to
                // true.
                fragment.viewModel.packageManager.exploreRequested.value = true

            }


            else -> {

                // The filter is assigned before the tab update and the quest refresh are called.
                fragment.viewModel.filter = "completed"
                fragment.updateTabSelection()
                fragment.refreshQuests()

            }
        }

    }
}
