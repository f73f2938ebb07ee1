/*
 * Turns a tap on a reward item into a call to an ItemClickListener, passing the row position, the
 * reward and a code chosen from the click type fixed at construction. Types 0 and 1 both send 69,
 * and every other type sends 70.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.xpQuests.RewardItems;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeRewardClickListener implements View.OnClickListener {

    /**
     * Read only in onClick to choose the code passed on. Only 0 and 1 are matched explicitly, and
     * any other value takes the default branch.
     */
    public final int clickType;
    public final int position;
    public final ItemClickListener listener;
    public final RewardItems reward;

    /**
     * Stores the values as given. Null checks on the listener and reward happen only when a click
     * arrives, not here.
     */
    public BadgeRewardClickListener(ItemClickListener itemClickListener, int position, RewardItems rewardItems, int clickType) {
        this.clickType = clickType;
        this.listener = itemClickListener;
        this.position = position;
        this.reward = rewardItems;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        ItemClickListener itemClickListener;
        switch (clickType) {
            case 0 ->{
                itemClickListener = listener;
                int position = this.position;
                RewardItems rewardItems = reward;
                // These Kotlin checks throw if the listener or reward is null, so a bad value from
                // construction surfaces at click time.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(rewardItems, "$reward");
                itemClickListener.onItemClick(position, rewardItems, 69);
            }
            case 1 -> {
                itemClickListener = listener;
                int position = this.position;
                RewardItems rewardItems = reward;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(rewardItems, "$reward");
                itemClickListener.onItemClick(position, rewardItems, 69);
            }
            default -> {
                itemClickListener = listener;
                int position = this.position;
                RewardItems rewardItems = reward;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(rewardItems, "$reward");
                // The fallback branch is the only one that sends 70, so any click type outside 0
                // and 1 ends up here.
                itemClickListener.onItemClick(position, rewardItems, 70);
            }
        }
    }
}
