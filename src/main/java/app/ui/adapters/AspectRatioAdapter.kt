/*
 * Lists aspect ratio choices, one row per AspectRatio, with its badge, pixel size, a lock icon for
 * paid entries and a small preview box shaped to the ratio. Row clicks go to a ClickActionListener
 * built with this adapter, which writes selectedAspectRatio and re-binds the clicked row before
 * passing the item to itemClickListener. The highlight is derived only from selectedAspectRatio,
 * so a row shows a new selection only once it is bound again.
 */
package app.ui.adapters

import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.BaseAspectRatioBinding as ProfileHeaderBinding3
import app.textview.AppHelpers
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.UpgradeButtonType
import com.quanevan.utils.showView
import app.listeners.ItemClickListener

class AspectRatioAdapter(
    var selectedAspectRatio: AspectRatio?,
    private val profile: UserEntity,
    private val itemClickListener: ItemClickListener,
    private val aspectRatioList: ArrayList<AspectRatio>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AspectRatioViewHolder(val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = aspectRatioList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileHeaderBinding3>(LayoutInflater.from(parent.context), R.layout.list_item_aspect_ratio, parent, false)
        return AspectRatioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as AspectRatioViewHolder
        val ar = aspectRatioList[position]
        val listener = itemClickListener

        // A row is highlighted when its aspectRatioId equals that of selectedAspectRatio; bind
        // runs on every recycle, so this overwrites state left by the previous item.
        vh.binding.containerAspectRatio.isSelected = selectedAspectRatio?.aspectRatioId == ar.aspectRatioId

        vh.binding.titleText.text = ar.displayBadge.toString()
        vh.binding.subtitleText.text = holder.binding.subtitleText.context.getString(
            R.string.label_resolution_pixels_bracket, ar.width, ar.height)

        // The lock image follows the profile's upgrade button type, with ic_lock for any type not
        // listed.
        vh.binding.paywalledLock.setImageResource(
            when (AppHelpers.getUpgradeButtonType(profile)) {

                UpgradeButtonType.TYPE_ONE -> R.drawable.ic_lock_one
                UpgradeButtonType.TYPE_TWO -> R.drawable.ic_lock_two
                UpgradeButtonType.TYPE_THREE -> R.drawable.ic_lock_three
                else -> R.drawable.ic_lock
            }
        )

        if (ar.isPaid)
            vh.binding.paywalledLock.showView()

        // Each bind installs a new listener capturing this row's item and position.
        vh.binding.containerAspectRatio.setOnClickListener(
            ClickActionListener(
                adapter = this@AspectRatioAdapter,
                clickListener = listener,
                aspectRatio = ar,
                pos = position
            )
        )
        //Dynamic Aspect Ratio Resizing
        vh.binding.headerView.apply {
            val aspectRatio: Float = ar.width.toFloat() / ar.height
            val container = vh.binding.containerAspectRatio

            // Starts a transition on the row container so the size change below is animated
            // instead of applied at once.
            TransitionManager.beginDelayedTransition(container)

            // The cast needs headerView to sit directly in a ConstraintLayout; otherwise it throws
            // ClassCastException.
            val layoutParams: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams

            // base is 12dp converted to pixels, e.g. 24px at density 2.
            val base = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                context.resources.displayMetrics).toInt()
            // The longer side gets base and the shorter is scaled: with base 24, 1920x1080 (ratio
            // about 1.78) gives 24 wide by 13 high after truncation, 1080x1920 (0.5625) gives 13
            // wide by 24 high, and 1:1 falls to the else branch as 24 by 24.
            if (aspectRatio > 1f) {
                layoutParams.width = base
                layoutParams.height = (base / aspectRatio).toInt()
            } else {
                layoutParams.height = base
                layoutParams.width = (base * aspectRatio).toInt()
            }

            // Reassigning the params makes the view request a layout pass with the new size.
            setLayoutParams(layoutParams)
        }
    }
}

// list_item_aspect_ratio's views under the names this adapter uses for them.
private val ProfileHeaderBinding3.containerAspectRatio: ConstraintLayout get() = rootLayout
private val ProfileHeaderBinding3.titleText: AppCompatTextView get() = tvAspectRatio
private val ProfileHeaderBinding3.subtitleText: AppCompatTextView get() = tvHeightWidth
private val ProfileHeaderBinding3.headerView: View get() = aspectView
