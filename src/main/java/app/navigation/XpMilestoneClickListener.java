/*
 * Handles milestone clicks on the daily quests screen. Every click records the milestone on the
 * view model. Event 67 then either calls redeemReward on the view model or navigates with the
 * milestone as an argument.
 */
package app.navigation;

import com.quanevan.models.xpQuests.Milestone;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.ui.fragment.XpDailyQuestsFragment;

import java.util.ArrayList;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class XpMilestoneClickListener implements ItemClickListener {
    public final XpDailyQuestsFragment fragment;

    public XpMilestoneClickListener(XpDailyQuestsFragment xpDailyQuestsFragment) {
        this.fragment = xpDailyQuestsFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object clickEvent) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Stored before the event check, so any click, even one with another event, changes the
        // selected milestone.
        XpDailyQuestsFragment.viewModelOf(this.fragment).selectedMilestone = (Milestone) model;
        if (Intrinsics.areEqual(clickEvent, 67)) {
            Milestone milestone = XpDailyQuestsFragment.viewModelOf(this.fragment).selectedMilestone;
            if (milestone != null) {
                ArrayList<RewardItems> items = milestone.getItems();
                // A milestone with exactly one reward item is handled in place, otherwise its own screen is opened
                if (items != null && items.size() == 1) {
                    XpDailyQuestsFragment.viewModelOf(this.fragment).redeemReward();
                } else {
                    // Any exception from finding the NavController or navigating, such as an
                    // action not valid from the current destination, is swallowed, and the click
                    // then has no effect.
                    try {
                        XpDailyQuestsToUseNowDirections directions = new XpDailyQuestsToUseNowDirections();
                        directions.arguments.put("milestoneEntity", milestone);
                        NavHostFragment.findNavController(this.fragment).navigate(directions);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
