/*
 * Lists reward items and draws each row according to the reward's type and the adapter-wide
 * filter. Binding runs in two passes. The first picks the background, icon, labels and the
 * button's click listener from the item type, with one layout for the claimed filter and another
 * for all other filters. The second pass, a switch on the filter, sets visibility, transparency
 * and whether the row is enabled. For in-use and claimed rewards with an expiry date, it also
 * launches a coroutine that shows the remaining time. The filter is read only while binding, so
 * rows show a new filter value only after they are bound again.
 */
package com.quanevan.ui.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.ui.fragment.XpDailyQuestsBadgeListener;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.ListItemBadgeBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.adapters.RewardClickListener;
import app.ui.adapters.BadgeRewardClickListener;
import app.ui.adapters.BoostRewardClickListener;
import app.textview.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.billing.listeners.ClickDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import kotlinx.coroutines.BuildersKt;

public final class RewardsAdapter extends RecyclerView.Adapter {
    /**
     * Owner whose lifecycle scope runs the remaining-time coroutines, so they are cancelled when
     * its lifecycle is destroyed.
     */
    public final LifecycleOwner lifecycleScope;
    /**
     * Held by reference, so the caller's list and the rows shown here are the same object.
     */
    public final ArrayList<RewardItems> rewards;
    public final ItemClickListener clickListener;
    /**
     * Recognised values are claimed, expired, in_use and prev_used; any other string takes the
     * default case. It must not be null, because a switch on a null String throws a
     * NullPointerException.
     */
    public String filter;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DataViewHolder dataViewHolder = (DataViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(dataViewHolder, "holder");
        // The position indexes rewards directly, so the list must not change without a matching
        // notify call to RecyclerView.
        RewardItems rewardItems = this.rewards.get(i);
        Intrinsics.checkNotNullExpressionValue(rewardItems, "rewards[position]");
        ItemClickListener itemClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // Binding views are shared by every item later bound to this holder, so each branch below
        // must set every property it relies on.
        ListItemBadgeBinding binding = dataViewHolder.binding;
        // Only the claimed filter shows the new tag and gives cosmetic rewards their own
        // background; listeners made here get 0, those in the other branch get 1.
        if (Intrinsics.areEqual(this.filter, "claimed")) {
            // Item types are matched by exact string: cosmetic, then boost, with any other or null
            // type falling to the generic reward layout.
            if (Intrinsics.areEqual(rewardItems.getItemType(), "cosmetic")) {
                binding.badgeBackground.setBackgroundResource(R.drawable.use_badge_bg);
                binding.badgeIcon.setImageResource(R.drawable.ic_badge_cosmetic);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_badge));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_badge));
                binding.flButton.setOnClickListener(new BadgeRewardClickListener(itemClickListener, i, rewardItems, 0));
            } else if (Intrinsics.areEqual(rewardItems.getItemType(), "boost")) {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_in_use);
                binding.badgeIcon.setImageResource(R.drawable.ic_boost_badge);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_boost));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_boost));
                FrameLayout frameLayout = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flButton");
                ViewExtensionsKt.enableView(frameLayout);
                binding.flButton.setOnClickListener(new BoostRewardClickListener(itemClickListener, i, rewardItems, 0));
            } else {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_in_use);
                binding.badgeIcon.setImageResource(R.drawable.ic_reward_box);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_reward));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_reward));
                FrameLayout frameLayout2 = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.flButton");
                ViewExtensionsKt.enableView(frameLayout2);
                binding.flButton.setOnClickListener(new RewardClickListener(itemClickListener, i, rewardItems, 0));
            }
            AppCompatTextView appCompatTextView = binding.tvNew;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvNew");
            ViewExtensionsKt.showView(appCompatTextView);
        } else {
            AppCompatTextView appCompatTextView2 = binding.tvNew;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.tvNew");
            // Hidden for every filter but claimed, so a reused row does not keep the tag from an
            // earlier bind.
            ViewExtensionsKt.hideView(appCompatTextView2);
            if (Intrinsics.areEqual(rewardItems.getItemType(), "cosmetic")) {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_in_use);
                binding.badgeIcon.setImageResource(R.drawable.ic_badge_cosmetic);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_badge));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_badge));
                // The in_use case below later replaces this listener with one given 2.
                binding.flButton.setOnClickListener(new BadgeRewardClickListener(itemClickListener, i, rewardItems, 1));
            } else if (Intrinsics.areEqual(rewardItems.getItemType(), "boost")) {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_in_use);
                binding.badgeIcon.setImageResource(R.drawable.ic_boost_badge);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_boost));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_boost));
                FrameLayout frameLayout3 = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.flButton");
                ViewExtensionsKt.enableView(frameLayout3);
                binding.flButton.setOnClickListener(new BoostRewardClickListener(itemClickListener, i, rewardItems, 1));
            } else {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_in_use);
                // Outside the claimed filter the generic layout uses a different icon and the
                // use-now label.
                binding.badgeIcon.setImageResource(R.drawable.ic_reward_generic);
                binding.actionLabel.setText(binding.badgeContainer.getContext().getString(R.string.label_use_now));
                binding.badgeContainer.setText(binding.badgeContainer.getContext().getString(R.string.label_you_won_a_reward));
                FrameLayout frameLayout4 = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout4, "binding.flButton");
                ViewExtensionsKt.enableView(frameLayout4);
                binding.flButton.setOnClickListener(new RewardClickListener(itemClickListener, i, rewardItems, 1));
            }
            if (Intrinsics.areEqual(this.filter, "expired")) {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_expired_reward);
            }
        }
        String currentFilter = this.filter;
        // Re-enables the row on every bind, because expired and prev_used rows are disabled below
        // and holders are reused across positions.
        ViewExtensionsKt.enableView(dataViewHolder.itemView);
        switch (currentFilter) {
            // Expired rows are disabled as a whole and their button is hidden, so only the red
            // status tag and the description carry information.
            case "expired": {
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_expired_reward);
                View view = dataViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ViewExtensionsKt.disableView(view);
                binding.tvUsed.setText(binding.tvUsed.getContext().getString(R.string.label_expired));
                AppCompatTextView tvUsed = binding.tvUsed;
                Intrinsics.checkNotNullExpressionValue(tvUsed, "binding.tvUsed");
                ViewExtensionsKt.showView(tvUsed);
                binding.tvUsed.setBackgroundResource(R.drawable.bg_rounded_corners_red);
                AppCompatTextView tvInUse = binding.tvInUse;
                Intrinsics.checkNotNullExpressionValue(tvInUse, "binding.tvInUse");
                ViewExtensionsKt.hideView(tvInUse);
                AppCompatTextView tvRewardDesc = binding.tvRewardDesc;
                Intrinsics.checkNotNullExpressionValue(tvRewardDesc, "binding.tvRewardDesc");
                ViewExtensionsKt.showView(tvRewardDesc);
                FrameLayout flButton = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(flButton, "binding.flButton");
                ViewExtensionsKt.hideView(flButton);
                // Without an expiry date the description keeps whatever text it already had.
                if (rewardItems.getExpiresOn() != null) {
                    AppCompatTextView descView = binding.tvRewardDesc;
                    Context context = descView.getContext();
                    Object[] objArr = new Object[1];
                    HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
                    objArr[0] = AppHelpers.formatDisplayDate(rewardItems.getExpiresOn());
                    // The formatted expiry date fills the single placeholder of the expired-on
                    // string.
                    descView.setText(context.getString(R.string.label_expired_on, objArr));
                }
                // Dims icon and text to 40 percent opacity. The in_use, claimed and default cases
                // set them back to full opacity, since a reused holder would otherwise stay
                // dimmed.
                binding.badgeIcon.setAlpha(0.4f);
                binding.badgeContainer.setAlpha(0.4f);
                break;
            }
            case "in_use": {
                binding.badgeBackground.setAlpha(1.0f);
                binding.badgeIcon.setAlpha(1.0f);
                binding.badgeContainer.setAlpha(1.0f);
                // In-use rows keep the row enabled and the button visible, with the in-use tag
                // shown.
                AppCompatTextView tvInUse = binding.tvInUse;
                Intrinsics.checkNotNullExpressionValue(tvInUse, "binding.tvInUse");
                ViewExtensionsKt.showView(tvInUse);
                AppCompatTextView tvUsed = binding.tvUsed;
                Intrinsics.checkNotNullExpressionValue(tvUsed, "binding.tvUsed");
                ViewExtensionsKt.hideView(tvUsed);
                // The view label replaces whichever action label the first pass set.
                binding.actionLabel.setText(binding.actionLabel.getContext().getString(R.string.label_view));
                FrameLayout flButton = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(flButton, "binding.flButton");
                ViewExtensionsKt.showView(flButton);
                // Stops any timer kept on the item from an earlier bind before the remaining-time
                // update is launched again.
                if (rewardItems.getCountDownTimer() != null) {
                    CountDownTimer countDownTimer = rewardItems.getCountDownTimer();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                if (rewardItems.getExpiresOn() != null) {
                    AppCompatTextView tvRewardDesc = binding.tvRewardDesc;
                    Intrinsics.checkNotNullExpressionValue(tvRewardDesc, "binding.tvRewardDesc");
                    // Keeps the remaining time text up to date
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { GetRemainingTimeKt.getRemainingTime(tvRewardDesc, dataViewHolder, rewardItems, "in_use"); return kotlin.Unit.INSTANCE; });
                }
                // This replaces the listener chosen by item type above. In_use rows always use
                // BadgeRewardClickListener with 2, whatever their type.
                binding.flButton.setOnClickListener(new BadgeRewardClickListener(itemClickListener, i, rewardItems, 2));
                break;
            }
            // Previously used rows look like expired ones: dimmed, disabled and without a button.
            // Their status tag gets a grey background instead of a red one.
            case "prev_used": {
                binding.badgeIcon.setAlpha(0.4f);
                binding.badgeContainer.setAlpha(0.4f);
                binding.badgeBackground.setBackgroundResource(R.drawable.bg_expired_reward);
                View view = dataViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                ViewExtensionsKt.disableView(view);
                AppCompatTextView appCompatTextView5 = binding.tvUsed;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "binding.tvUsed");
                ViewExtensionsKt.showView(appCompatTextView5);
                FrameLayout frameLayout6 = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout6, "binding.flButton");
                ViewExtensionsKt.hideView(frameLayout6);
                binding.tvUsed.setBackgroundResource(R.drawable.bg_background_button_grey200);
                AppCompatTextView appCompatTextView6 = binding.tvRewardDesc;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "binding.tvRewardDesc");
                ViewExtensionsKt.showView(appCompatTextView6);
                // A null consumed flag counts as not consumed, so the row then shows the expiry
                // date instead of a use date.
                if (Intrinsics.areEqual(rewardItems.isConsumed(), Boolean.TRUE)) {
                    AppCompatTextView appCompatTextView7 = binding.tvRewardDesc;
                    Context context = appCompatTextView7.getContext();
                    Object[] objArr = new Object[1];
                    HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
                    objArr[0] = AppHelpers.formatDisplayDate(rewardItems.getConsumedOn());
                    appCompatTextView7.setText(context.getString(R.string.label_used_on, objArr));
                } else {
                    AppCompatTextView appCompatTextView8 = binding.tvRewardDesc;
                    Context context2 = appCompatTextView8.getContext();
                    Object[] objArr2 = new Object[1];
                    HashMap<String, String> hashMap2 = AppHelpers.CURRENCY_SYMBOLS;
                    objArr2[0] = AppHelpers.formatDisplayDate(rewardItems.getExpiresOn());
                    appCompatTextView8.setText(context2.getString(R.string.label_expired_on, objArr2));
                }
                break;
            }
            case "claimed": {
                binding.badgeBackground.setAlpha(1.0f);
                binding.badgeIcon.setAlpha(1.0f);
                binding.badgeContainer.setAlpha(1.0f);
                AppCompatImageView appCompatImageView = binding.ivInfo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivInfo");
                // Only this case shows the info icon. The default case hides it, and the other
                // cases leave it as the holder last had it.
                ViewExtensionsKt.showView(appCompatImageView);
                AppCompatTextView appCompatTextView9 = binding.tvUsed;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView9, "binding.tvUsed");
                ViewExtensionsKt.hideView(appCompatTextView9);
                ViewExtensionsKt.hideView(binding.tvInUse);
                FrameLayout frameLayout7 = binding.flButton;
                Intrinsics.checkNotNullExpressionValue(frameLayout7, "binding.flButton");
                ViewExtensionsKt.showView(frameLayout7);
                // As in the in_use case, the item's timer is cancelled before the update for the
                // claimed state is launched.
                if (rewardItems.getCountDownTimer() != null) {
                    CountDownTimer countDownTimer2 = rewardItems.getCountDownTimer();
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                }
                // Without an expiry date no coroutine starts, so the description keeps its earlier
                // text.
                if (rewardItems.getExpiresOn() != null) {
                    AppCompatTextView appCompatTextView12 = binding.tvRewardDesc;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView12, "binding.tvRewardDesc");
                    // The coroutine runs in the owner's lifecycle scope and is given the claimed
                    // state, where the in_use case passes in_use.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.lifecycleScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> { GetRemainingTimeKt.getRemainingTime(appCompatTextView12, dataViewHolder, rewardItems, "claimed"); return kotlin.Unit.INSTANCE; });
                }
                break;
            }
            default: {
                // Any unrecognised filter lands here: full opacity and no status tags, with the
                // visibility of the button and the description left unchanged.
                binding.badgeBackground.setAlpha(1.0f);
                binding.badgeIcon.setAlpha(1.0f);
                binding.badgeContainer.setAlpha(1.0f);
                AppCompatImageView appCompatImageView2 = binding.ivInfo;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivInfo");
                ViewExtensionsKt.hideView(appCompatImageView2);
                AppCompatTextView appCompatTextView10 = binding.tvInUse;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView10, "binding.tvInUse");
                ViewExtensionsKt.hideView(appCompatTextView10);
                AppCompatTextView appCompatTextView11 = binding.tvUsed;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView11, "binding.tvUsed");
                ViewExtensionsKt.hideView(appCompatTextView11);
                break;
            }
        }
        View infoView = binding.ivInfo;
        // Set on every bind whatever the filter; the dispatcher receives the adapter and this
        // holder, not a fixed position.
        infoView.setOnClickListener(new ClickDispatcher(2, this, dataViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent; RecyclerView adds the row itself.
        ListItemBadgeBinding inflate = ListItemBadgeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new DataViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.rewards.size();
    }

    /**
     * Starts in the claimed filter; only the owner, the list and the listener are kept.
     */
    public RewardsAdapter(LifecycleOwner r1, UserEntity userEntity, ArrayList arrayList, XpDailyQuestsBadgeListener itemClickListener) {
        this.lifecycleScope = r1;
        this.rewards = arrayList;
        this.clickListener = itemClickListener;
        this.filter = "claimed";
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class DataViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_BADGE = 0;
        public int cachedPosition;
        public final ListItemBadgeBinding binding;

        public DataViewHolder(ListItemBadgeBinding listItemBadgeBinding) {
            super(listItemBadgeBinding.getRoot());
            this.binding = listItemBadgeBinding;
        }
    }
}
