/*
 * Toggles a reward's itemId in the adapter's itemSet and rejects additions that would push itemSet
 * past selectionLimit.
 */
package app.ui.adapters

import android.view.View
import com.quanevan.models.xpQuests.RewardItems
import kotlin.jvm.internal.Ref
import app.listeners.ItemClickListener

class RewardSelectListener(
    val rewardItem: RewardItems,
    val isRewardSelected: Ref.BooleanRef,
    val adapter: RewardItemAdapter,
    val holder: RewardItemAdapter.RewardViewHolder,
    val itemClickListener: ItemClickListener
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The ref is re-read from itemSet first, so the toggle follows the set even if it changed
        // since binding.
        rewardItem.itemId?.let { itemId -> isRewardSelected.element = adapter.itemSet.contains(itemId) }
        // For example, with limit 2 and itemSet {a, b}, clicking c adds it, size 3 exceeds 2, so c
        // is removed again, stays unselected and code 75 is reported; clicking a instead removes
        // it and reports 68.
        if (isRewardSelected.element) {
            if (adapter.itemSet.contains(rewardItem.itemId)) {
                adapter.itemSet.remove(rewardItem.itemId)
            }
        } else {
            rewardItem.itemId?.let { adapter.itemSet.add(it) }
        }
        // Selecting beyond the limit is reverted
        if (adapter.itemSet.size > adapter.selectionLimit) {
            adapter.itemSet.remove(rewardItem.itemId)
            isRewardSelected.element = false
            holder.binding.titleText.isSelected = false
            itemClickListener.onItemClick(
                holder.bindingAdapterPosition,
                rewardItem,
                75
            )
        } else {
            isRewardSelected.element = !isRewardSelected.element
            holder.binding.titleText.isSelected = isRewardSelected.element
            itemClickListener.onItemClick(
                holder.bindingAdapterPosition,
                rewardItem,
                68
            )
        }
    }
}
