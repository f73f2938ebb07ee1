/*
 * Lists XP milestones as reward cards, comparing each milestone's threshold with the user's
 * experience points. A missing user, missing XP or missing threshold each count as 0, so a
 * milestone with no threshold always shows as unlocked. Unlocked cards show claim text and, on
 * tap, pass the milestone to the listener through a PositionClickHandler. Locked cards show how
 * much XP is still needed and have no click handler.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBadgeBinding;
import app.listeners.ItemClickListener;
import app.navigation.XpMilestoneClickListener;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.xpQuests.Milestone;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

public final class MilestoneAdapter extends RecyclerView.Adapter<MilestoneAdapter.MilestoneViewHolder> {
    public final UserEntity user;
    public final ArrayList<Milestone> milestones;
    /**
     * The constructor takes an XpMilestoneClickListener, which is stored here under the wider
     * ItemClickListener type.
     */
    public final ItemClickListener listener;

    public MilestoneAdapter(UserEntity user, XpMilestoneClickListener listener, ArrayList<Milestone> milestones) {
        this.user = user;
        this.milestones = milestones;
        this.listener = listener;
    }

    public static final class MilestoneViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBadgeBinding binding;

        public MilestoneViewHolder(ListItemBadgeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MilestoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilestoneViewHolder(
                ListItemBadgeBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(MilestoneViewHolder holder, int position) {
        Milestone milestone = milestones.get(position);
        ItemClickListener listener = this.listener;
        // Both branches below rely on this reset, since a recycled holder may come from either
        // state.
        ViewExtensionsKt.show(holder.binding.tvRewardDesc);
        ViewExtensionsKt.hide(holder.binding.flButton);

        Long experiencePoints = user != null ? user.getExperiencePoints() : null;
        long userXp = experiencePoints != null ? experiencePoints : 0L;
        Long xpThreshold = milestone.getXpThreshold();
        long requiredXp = xpThreshold != null ? xpThreshold : 0L;

        // Equal values unlock the card. For example, with a threshold of 200, 200 XP unlocks it,
        // while 150 XP stays locked and shows "You need 50 XP more".
        if (userXp >= requiredXp) {
            // Unlocked state
            holder.binding.ivReward.setImageResource(R.drawable.outline_wallet_giftcard_24);
            holder.binding.tvNewReward.setText("Reward Unlocked");
            holder.binding.tvUnlockedReward.setBackgroundResource(R.drawable.reward_unlocked_bg);
            holder.binding.tvRewardDesc.setText("Tap to Claim");
            // The handler keeps the position from bind time together with the milestone.
            holder.itemView.setOnClickListener(new PositionClickHandler(listener, position, 0, milestone));
        } else {
            // Locked state
            Long currentXp = user != null ? user.getExperiencePoints() : null;
            long xpNeeded = requiredXp - (currentXp != null ? currentXp : 0L);

            holder.binding.ivReward.setImageResource(R.drawable.outline_wallet_giftcard_locked_24);
            holder.binding.tvNewReward.setText("Mystery Reward");
            holder.binding.tvRewardDesc.setText("You need " + xpNeeded + " XP more to unlock this reward");
            holder.binding.tvUnlockedReward.setBackgroundResource(R.drawable.mystery_reward_bg);
            // Cleared so that a recycled holder that was unlocked before does not keep its claim
            // handler.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return milestones.size();
    }
}
