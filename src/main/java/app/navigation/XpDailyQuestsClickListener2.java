/*
 * Click handling for the daily quests screen, with the constructor's mode picking the action. Mode
 * 0 swaps the visible content for the reward coming-soon panel, 1 refreshes quests and 2 shows XP
 * info. Any other value resets the quest type filter to "all" and reloads.
 */
package app.navigation;

import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ResultDetailBinding;
import com.quanevan.ui.fragment.XpDailyQuestsFragment;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.tabs.TabLayout;

public final class XpDailyQuestsClickListener2 implements View.OnClickListener {
    public final int mode;
    public final XpDailyQuestsFragment fragment;

    public XpDailyQuestsClickListener2(XpDailyQuestsFragment fragment,
                                       int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Replace the quest overview with the rewards panel
                ((XpDailyQuestsViewModel) fragment.getViewModel()).isRewardsVisible = true;
                // Started before any visibility change so the hides and shows below animate
                // together as one transition on layoutRoot. Called after them, the changes would
                // apply without animation.
                TransitionManager.beginDelayedTransition(((ResultDetailBinding) fragment.getBinding()).layoutRoot);
                ConstraintLayout clRewards = ((ResultDetailBinding) fragment.getBinding()).clRewards;
                // Everything from here through the badge list and the tabs is hidden; only the
                // coming-soon layout and the reward root are shown at the end.
                ViewExtensionsKt.hide(clRewards);
                LinearLayoutCompat llQuestType = ((ResultDetailBinding) fragment.getBinding()).llQuestType;
                ViewExtensionsKt.hide(llQuestType);
                ConstraintLayout clXpInfo = ((ResultDetailBinding) fragment.getBinding()).clXpInfo;
                ViewExtensionsKt.hide(clXpInfo);
                // Not present in every layout variant
                Group contentGroup = ((ResultDetailBinding) fragment.getBinding()).contentGroup;
                if (contentGroup != null) {
                    ViewExtensionsKt.hide(contentGroup);
                }
                AppCompatTextView xpinfoLabel = ((ResultDetailBinding) fragment.getBinding()).xpinfoLabel;
                ViewExtensionsKt.hide(xpinfoLabel);
                ConstraintLayout wrapperPendingTaskList = ((ResultDetailBinding) fragment.getBinding()).wrapperPendingTaskList;
                ViewExtensionsKt.hide(wrapperPendingTaskList);
                // The reward layout's own list, tabs and empty-state group are hidden too, so only
                // its coming-soon child remains once rewardRoot is shown.
                RecyclerView rvBadge = ((ResultDetailBinding) fragment.getBinding()).rewardLayout.rvBadge;
                ViewExtensionsKt.hide(rvBadge);
                TabLayout tabOptions = ((ResultDetailBinding) fragment.getBinding()).rewardLayout.tabOptions;
                ViewExtensionsKt.hide(tabOptions);
                Group groupNoQuestData = ((ResultDetailBinding) fragment.getBinding()).rewardLayout.groupNoQuestData;
                ViewExtensionsKt.hide(groupNoQuestData);
                LinearLayoutCompat llRewardComingSoon = ((ResultDetailBinding) fragment.getBinding()).rewardLayout.rewardComingSoonLayout.llRewardComingSoon;
                ViewExtensionsKt.show(llRewardComingSoon);
                ConstraintLayout rewardRoot = ((ResultDetailBinding) fragment.getBinding()).rewardLayout.rewardRoot;
                // Shown last, after its children's visibility is already settled.
                ViewExtensionsKt.show(rewardRoot);
                break;
            }
            case 1:
                fragment.refreshQuests();
                break;
            case 2:
                fragment.showXpInfo();
                break;
            default:
                // Reset the quest type filter and reload
                ((XpDailyQuestsViewModel) fragment.getViewModel()).questType = "all";
                // The filter is written before both calls, so anything they read from questType
                // already sees "all".
                fragment.updateQuestTypeSelection();
                fragment.loadQuests();
        }
    }
}
