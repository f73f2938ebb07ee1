/*
 * Dispatches clicks on the daily-quests screen to fragment actions, chosen by the clickId fixed at
 * construction. Ids 0 and 1 both run the main action. 2 navigates up. 3 opens the introduction
 * info. 4 shows the quests layout and clears the view model's rewardShown flag. Any other id sets
 * the view model's filter to "pending", then updates the tab highlight and refreshes the quest
 * list.
 */
package app.navigation;

import android.view.View;

import com.quanevan.ui.fragment.XpDailyQuestsFragment;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class XpDailyQuestsClickListener implements View.OnClickListener {
    public final int clickId;

    public final XpDailyQuestsFragment fragment;

    public XpDailyQuestsClickListener(XpDailyQuestsFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case first null-checks the captured fragment, which throws if it is null, and then
        // calls into it.
        switch (this.clickId) {
            case 0:
                // Ids 0 and 1 lead to the same handleActionClick call. Two separate views can
                // therefore share one behavior while keeping distinct ids.
                XpDailyQuestsFragment xpDailyQuestsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment, "this$0");
                xpDailyQuestsFragment.handleActionClick();
                return;
            case 1:
                XpDailyQuestsFragment xpDailyQuestsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment2, "this$0");
                xpDailyQuestsFragment2.handleActionClick();
                return;
            case 2:
                XpDailyQuestsFragment xpDailyQuestsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment3, "this$0");
                // Uses the NavController that hosts this fragment to pop it off the back stack.
                NavHostFragment.findNavController(xpDailyQuestsFragment3).navigateUp();
                return;
            case 3:
                XpDailyQuestsFragment xpDailyQuestsFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment4, "this$0");
                xpDailyQuestsFragment4.openIntroductionInfo();
                return;
            case 4:
                XpDailyQuestsFragment xpDailyQuestsFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment5, "this$0");
                // The quests layout is shown first, and the reward flag is reset afterwards on the
                // view model.
                xpDailyQuestsFragment5.showQuestsLayout();
                ((XpDailyQuestsViewModel) xpDailyQuestsFragment5.getViewModel()).rewardShown = false;
                return;
            default:
                // The default case covers every id above 4, and negative ids as well. The filter
                // is written before updateTabSelection and refreshQuests run.
                XpDailyQuestsFragment xpDailyQuestsFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(xpDailyQuestsFragment6, "this$0");
                ((XpDailyQuestsViewModel) xpDailyQuestsFragment6.getViewModel()).filter = "pending";
                xpDailyQuestsFragment6.updateTabSelection();
                xpDailyQuestsFragment6.refreshQuests();
                return;
        }
    }
}
