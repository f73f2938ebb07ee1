/*
 * Forwards a click on a reward view to an ItemClickListener, passing the adapter position and
 * RewardItems captured at construction along with the fixed code 74.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

import com.quanevan.models.xpQuests.RewardItems;

import kotlin.jvm.internal.Intrinsics;

public final class RewardClickListener implements android.view.View.OnClickListener {
   public final int mode;
   public final ItemClickListener itemClickListener;
   public final int position;
   public final RewardItems reward;

   public RewardClickListener(ItemClickListener itemClickListener, int position, RewardItems reward, int mode) {
      this.mode = mode;
      this.itemClickListener = itemClickListener;
      this.position = position;
      this.reward = reward;
   }

   @Override
   public final void onClick(View view) {
      ItemClickListener listener = this.itemClickListener;
      int itemPosition = this.position;
      RewardItems item = this.reward;
      // Both captured references are checked at click time, so a null listener or reward fails
      // here with an exception rather than at construction.
      Intrinsics.checkNotNullParameter(listener, "$itemClickListener");
      Intrinsics.checkNotNullParameter(item, "$reward");
      listener.onItemClick(itemPosition, item, 74);
   }
}
