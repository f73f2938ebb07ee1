/*
 * Forwards a tap on a boost reward to the shared ItemClickListener, passing the row's adapter
 * position, its RewardItems and the fixed click code 73. The variant is kept from construction,
 * but both switch branches make the same call, so every variant reports the tap the same way.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.xpQuests.RewardItems;

public final class BoostRewardClickListener implements View.OnClickListener {
    public final int variant;
    public final ItemClickListener itemClickListener;
    public final int position;
    public final RewardItems reward;
    public BoostRewardClickListener(ItemClickListener itemClickListener,
                               int position, RewardItems reward, int variant) {
        this.variant = variant;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.reward = reward;
    }

    @Override
    public void onClick(View view) {
        Integer clickType = 73;
        switch (variant) {
            case 0:
                ItemClickListener listener;
                listener = this.itemClickListener;
                listener.onItemClick(position, reward, clickType);
                break;
            default:
                listener = this.itemClickListener;
                listener.onItemClick(position, reward, clickType);
        }
    }
}
