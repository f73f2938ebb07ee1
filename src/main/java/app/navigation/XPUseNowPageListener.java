/*
 * Keeps the XP reward screen in step with its ViewPager2. On each page selection it rewrites the
 * counter text and points the view model's rewardItems at the redeemed inventory item for that
 * page. It then unblurs only the matching adapter item and sets the received label from that
 * item's type. The view model's inventory and the fragment's adapter are read as separate lists,
 * both indexed by the same zero-based position.
 */
package app.navigation;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapters.RewardListAdapter;
import com.quanevan.R;
import com.quanevan.models.xpQuests.ChoiceCountMetadata;
import com.quanevan.models.xpQuests.Milestone;
import com.quanevan.models.xpQuests.RedeemedInventoryItems;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.ui.fragment.XPUseNowFragment;
import com.quanevan.ui.viewModels.XPUseNowViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class XPUseNowPageListener extends ViewPager2.OnPageChangeCallback {
    public final XPUseNowFragment fragment;

    public XPUseNowPageListener(XPUseNowFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onPageSelected(int position) {
        String itemType;
        ArrayList<RewardItems> inventoryItems;
        ChoiceCountMetadata metadata;
        super.onPageSelected(position);
        TextView textView = XPUseNowFragment.bindingOf(this.fragment).wordCount;
        XPUseNowFragment xPUseNowFragment = this.fragment;
        Integer choiceCount = null;
        Object[] formatArgs = new Object[2];
        // Shown one-based: selecting position 1 with a choice count of 3 formats the string with
        // (2, 3).
        formatArgs[0] = Integer.valueOf(position + 1);
        Milestone milestone = ((XPUseNowViewModel) xPUseNowFragment.getViewModel()).milestone;
        // The choice count stays null when there is no milestone or metadata, and that null goes
        // into the format as is.
        if (!(milestone == null || (metadata = milestone.getMetadata()) == null)) {
            choiceCount = metadata.getChoiceCount();
        }
        formatArgs[1] = choiceCount;
        textView.setText(xPUseNowFragment.getString(R.string.allowed_word_count, formatArgs));
        XPUseNowViewModel xPUseNowViewModel = (XPUseNowViewModel) this.fragment.getViewModel();
        RewardItems rewardItems2 = null;
        RedeemedInventoryItems redeemedInventoryItems = (RedeemedInventoryItems) xPUseNowViewModel.profileManager.redeemedInventory.getValue();
        // Reads the inventory at the same position without a bounds check, so whenever the list
        // exists it needs at least position + 1 items.
        if (!(redeemedInventoryItems == null || (inventoryItems = redeemedInventoryItems.getInventoryItems()) == null)) {
            rewardItems2 = inventoryItems.get(position);
        }
        xPUseNowViewModel.rewardItems = rewardItems2;
        RewardListAdapter adapter = this.fragment.multipleRewardsClaimedAdapter;
        // The adapter must be set before any page is selected; otherwise this throws
        // UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleRewardsClaimedAdapter");
            throw null;
        }
        int index = 0;
        for (RewardItems next : adapter.rewardItems) {
            int nextIndex = index + 1;
            // Guards the index counter against int wraparound.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // only the item on the selected page is shown unblurred
            next.setBlurChanged(index == position);
            index = nextIndex;
        }
        // Rebinds every item so the changed blur flags are drawn.
        adapter.notifyDataSetChanged();
        RewardListAdapter adapter2 = this.fragment.multipleRewardsClaimedAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multipleRewardsClaimedAdapter");
            throw null;
        }
        RewardItems selectedItem = null;
        // Bounds-checked, unlike the inventory lookup above, so a position past the adapter list
        // gives a null type and the generic label.
        if (adapter2.rewardItems.size() > position) {
            selectedItem = adapter2.rewardItems.get(position);
        }
        if (selectedItem == null) {
            itemType = null;
        } else {
            itemType = selectedItem.getItemType();
        }
        // Type cosmetic picks the badge label and boost the boost label; anything else, including
        // null, gets the generic reward label.
        if (Intrinsics.areEqual(itemType, "cosmetic")) {
            XPUseNowFragment.bindingOf(this.fragment).rewardReceivedLabel.setText(this.fragment.getString(R.string.label_badge_received));
        } else if (Intrinsics.areEqual(itemType, "boost")) {
            XPUseNowFragment.bindingOf(this.fragment).rewardReceivedLabel.setText(this.fragment.getString(R.string.label_boost_received));
        } else {
            XPUseNowFragment.bindingOf(this.fragment).rewardReceivedLabel.setText(this.fragment.getString(R.string.label_reward_received));
        }
    }
}
