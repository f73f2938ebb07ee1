/*
 * Lists reward items as cards whose subtitle and icon come from itemType and whose title is marked
 * selected when the item's itemId is in itemSet. Title clicks go to a RewardSelectListener that
 * shares this bind's Ref.BooleanRef and edits itemSet under selectionLimit, while primary image
 * clicks go to a MultiTypeClickListener built with the holder, the item and 15.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCardBinding
import com.quanevan.R
import com.quanevan.models.xpQuests.RewardItems
import kotlin.jvm.internal.Ref
import app.listeners.ItemClickListener

class RewardItemAdapter(
    var selectionLimit: Int,
    var itemSet: HashSet<String>,
    private val rewardList: ArrayList<RewardItems>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RewardViewHolder(val binding: AbstractCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = rewardList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardViewHolder(
            AbstractCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RewardViewHolder
        val rewardEntity = rewardList[position]
        val itemClickListener = itemClickListener
        val isRewardSelected = Ref.BooleanRef()
        // "cosmetic" shows as Badge and "boost" as Boost; any other value falls to the generic
        // Reward label and box icon.
        when (rewardEntity.itemType) {
            "cosmetic" -> {
                viewHolder.binding.subtitleText.text = "Badge"
                viewHolder.binding.secondaryImage.setImageResource(R.drawable.ic_badges)
            }
            "boost" -> {
                viewHolder.binding.subtitleText.text = "Boost"
                viewHolder.binding.secondaryImage.setImageResource(R.drawable.ic_bolt_on_background)
            }
            else -> {
                viewHolder.binding.subtitleText.text = "Reward"
                viewHolder.binding.secondaryImage.setImageResource(R.drawable.ic_reward_box)
            }
        }
        // Reset before the lookup because recycled cards keep the last item's state; an item
        // without itemId stays unselected.
        viewHolder.binding.titleText.isSelected = false
        rewardEntity.itemId?.let { itemId ->
            isRewardSelected.element = itemSet.contains(itemId)
            viewHolder.binding.titleText.isSelected = isRewardSelected.element
        }
        // A fresh listener per bind captures this row's item and ref, so clicks act on the item
        // currently bound.
        viewHolder.binding.titleText.setOnClickListener(
            RewardSelectListener(
                rewardEntity,
                isRewardSelected,
                this,
                viewHolder,
                itemClickListener
            )
        )
        viewHolder.binding.primaryImage.setOnClickListener(
            MultiTypeClickListener(
                itemClickListener,
                viewHolder,
                rewardEntity,
                15
            )
        )
    }
}
