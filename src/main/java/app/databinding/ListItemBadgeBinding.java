package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_badge, shared by its configuration variants.
 */
public abstract class ListItemBadgeBinding extends ViewDataBinding {

    public final CardView card;

    public final FrameLayout flButton;

    public final AppCompatImageView ivInfo;

    public final AppCompatImageView ivRewardType;

    public final AppCompatTextView tvInUse;

    public final AppCompatTextView tvNew;

    public final AppCompatTextView tvRewardBadgeLabel;

    public final AppCompatTextView tvRewardDesc;

    public final AppCompatTextView tvRewardType;

    public final AppCompatTextView tvUsed;

    /** The action button (fl_button), as RewardsAdapter names it. */
    public final FrameLayout badgeBackground;

    /** The reward type icon (iv_reward_type), as RewardsAdapter names it. */
    public final AppCompatImageView badgeIcon;

    /** The label of the action button (tvRewardBadgeLabel), as RewardsAdapter names it. */
    public final AppCompatTextView actionLabel;

    /** The reward title (tv_reward_type), as RewardsAdapter names it. */
    public final AppCompatTextView badgeContainer;

    /** The reward icon, title and badge label (iv_reward_type, tv_reward_type, tvRewardBadgeLabel) as MilestoneAdapter names them. */
    public final AppCompatImageView ivReward;

    public final AppCompatTextView tvNewReward;

    public final AppCompatTextView tvUnlockedReward;

    public ListItemBadgeBinding(Object bindingComponent, View root, CardView card, FrameLayout flButton, AppCompatImageView ivInfo, AppCompatImageView ivRewardType, AppCompatTextView tvInUse, AppCompatTextView tvNew, AppCompatTextView tvRewardBadgeLabel, AppCompatTextView tvRewardDesc, AppCompatTextView tvRewardType, AppCompatTextView tvUsed) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.flButton = flButton;
        this.ivInfo = ivInfo;
        this.ivRewardType = ivRewardType;
        this.tvInUse = tvInUse;
        this.tvNew = tvNew;
        this.tvRewardBadgeLabel = tvRewardBadgeLabel;
        this.tvRewardDesc = tvRewardDesc;
        this.tvRewardType = tvRewardType;
        this.tvUsed = tvUsed;
        this.badgeBackground = flButton;
        this.badgeIcon = ivRewardType;
        this.actionLabel = tvRewardBadgeLabel;
        this.badgeContainer = tvRewardType;
        this.ivReward = ivRewardType;
        this.tvNewReward = tvRewardType;
        this.tvUnlockedReward = tvRewardBadgeLabel;
    }

    public static ListItemBadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_badge, root, attachToRoot, null);
    }
}
