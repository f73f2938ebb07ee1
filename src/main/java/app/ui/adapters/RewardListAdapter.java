/*
 * Shows reward items as a list of icons: each row's icon is picked from the item's type string,
 * and the row is dimmed unless the item's blur flag is set. The adapter reads the list it was
 * given directly, so the item count and every bind follow what that list holds at the time.
 */
package app.ui.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutImageBinding;

import com.quanevan.R;
import com.quanevan.models.xpQuests.RewardItems;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RewardListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; changes the caller makes to it appear here once the adapter
     * is told to rebind.
     */
    public final ArrayList<RewardItems> rewardItems;

    public static final class RewardViewHolder extends RecyclerView.ViewHolder {
        public final LayoutImageBinding binding;

        public RewardViewHolder(LayoutImageBinding layoutImageBinding) {
            super(layoutImageBinding.getRoot());
            this.binding = layoutImageBinding;
        }
    }

    public RewardListAdapter(ArrayList<RewardItems> rewardList) {
        this.rewardItems = rewardList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.rewardItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(rewardViewHolder, "holder");
        RewardItems listItem = this.rewardItems.get(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "rewardList[position]");
        RewardItems rewardItem = listItem;
        rewardViewHolder.binding.rootLayout.getContext();
        String itemType = rewardItem.getItemType();
        // "cosmetic" and "boost" each get their own icon. Any other value, null included since
        // areEqual accepts it, gets the gift icon.
        if (Intrinsics.areEqual(itemType, "cosmetic")) {
            rewardViewHolder.binding.imageView.setImageResource(R.drawable.ic_badge_cosmetic);
        } else if (Intrinsics.areEqual(itemType, "boost")) {
            rewardViewHolder.binding.imageView.setImageResource(R.drawable.ic_boost);
        } else {
            rewardViewHolder.binding.imageView.setImageResource(R.drawable.ic_gift_reward);
        }
        // Full opacity when isBlurChanged is true and half opacity when it is false.
        rewardViewHolder.binding.rootLayout.setAlpha(rewardItem.isBlurChanged() ? 1.0f : 0.5f);
        // Logs each bound item under the tag "blue" on every bind, including rebinds of recycled
        // rows.
        Log.d("blue", this.rewardItems.get(position).toString());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int flagCount = LayoutImageBinding.flagCount;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Every viewType gets this same layout. attachToParent is false because RecyclerView adds
        // the row itself, and the result is cast to LayoutImageBinding, so the layout must
        // generate that binding class.
        LayoutImageBinding layoutImageBinding = (LayoutImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.multiple_reward_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(layoutImageBinding, "inflate(\n               …rent, false\n            )");
        return new RewardViewHolder(layoutImageBinding);
    }
}
