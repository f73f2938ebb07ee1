/*
 * Shows crop aspect ratios as selectable chips. Each chip has a label, a small shape scaled to
 * that ratio, and a lock icon for paid ratios. The selected chip is the one whose id matches
 * selectedRatioId. Clicks are forwarded through MultiActionClickListener with kind 0, the position
 * and the ratio. setRatios replaces the backing list in place and redraws every row.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemCropperAspectRatioBinding
import app.listeners.ItemClickListener
import app.navigation.CropAspectRatioSelectListener
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.showView

/**
 * Matched against each ratio's aspectRatioId during binding; a new value shows only after a
 * rebind.
 */
class CropAspectRatioAdapter(
    @JvmField var selectedRatioId: Int,
    private val user: UserEntity,
    private val itemClickListener: CropAspectRatioSelectListener,
    private val ratios: ArrayList<AspectRatio>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RatioViewHolder(val binding: ListItemCropperAspectRatioBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemCropperAspectRatioBinding>(
            inflater,
            R.layout.list_item_cropper_aspect_ratio,
            parent,
            false)
        return RatioViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RatioViewHolder

        val ratio = ratios[position]
        val clickListener: ItemClickListener = itemClickListener

        with(holder.binding) {
            // A ratio with a null id is never shown as selected.
            container.isSelected = ratio.aspectRatioId != null &&
                    ratio.aspectRatioId == selectedRatioId
            labelView.text = ratio.displayBadge
            // For 16:9 this gives 1.78. With 16dp equal to 32px, the width is 32 and the height is
            // 32/1.78 = 18. For 9:16 (0.56) the height is 32 and the width 18. A square 1:1 takes
            // the else branch and becomes 32×32.
            val ratioFloat = ratio.width.toFloat() / ratio.height
            with (aspectView) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // 16dp converted to pixels for the current display is the length of the shape's
                // longer side.
                val sizeInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16F,
                    context.resources.displayMetrics
                ).toInt()
                if (ratioFloat > 1) {
                    params.width = sizeInPx
                    params.height = (sizeInPx / ratioFloat).toInt()
                } else {
                    params.height = sizeInPx
                    params.width = (sizeInPx * ratioFloat).toInt()
                }
                layoutParams = params
            }

            container.setOnClickListener(MultiActionClickListener(clickListener, position, 0, ratio))

            // The lock drawable follows the user's upgrade button type, with ic_lock as the
            // fallback.
            paywalledLock.setImageResource(
                when (AppHelpers.getUpgradeButtonType(user)) {
                    UpgradeButtonType.TYPE_ONE -> R.drawable.ic_lock_one
                    UpgradeButtonType.TYPE_TWO -> R.drawable.ic_lock_two
                    UpgradeButtonType.TYPE_THREE -> R.drawable.ic_lock_three
                    else -> R.drawable.ic_lock
                }
            )

            //show lock on if the aspect ratio is premium
            if(ratio.isPaid){
                paywalledLock.showView()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRatios(list: List<AspectRatio>) {
        // This mutates the ArrayList given to the constructor, so any other holder of that list
        // sees the new contents.
        ratios.clear()
        ratios.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return ratios.size
    }
}

// list_item_cropper_aspect_ratio's views under the names this adapter uses for them.
private val ListItemCropperAspectRatioBinding.container: ConstraintLayout get() = wrapper
/**
 * Each property forwards to the generated binding field shown on its right.
 */
private val ListItemCropperAspectRatioBinding.labelView: AppCompatTextView get() = title
private val ListItemCropperAspectRatioBinding.aspectView: View get() = divider
private val ListItemCropperAspectRatioBinding.paywalledLock: AppCompatImageView get() = icon
