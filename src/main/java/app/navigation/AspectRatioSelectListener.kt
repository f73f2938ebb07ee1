/*
 * Reacts to a tap on an aspect ratio item by holding a reference to AspectRatioFragment and
 * updating that fragment's view model and views directly. The new ratio becomes the selection that
 * finish will send back. The action button is restyled for paid or free, and the resolution text,
 * preview shape and size, and badge follow the new ratio. Last, the adapter's selected ratio is
 * updated and the whole list is redrawn.
 */
package app.navigation

import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.utils.UpgradeButtonType
import androidx.constraintlayout.widget.ConstraintLayout
import app.textview.AppHelpers
import app.listeners.OnModelClickListener

class AspectRatioSelectListener(private val aspectRatioFragment: AspectRatioFragment) : OnModelClickListener {
    override fun onItemClick(position: Int?, model: Any, extras: Any?) {
        val aspectRatio = model as AspectRatio
        // A ratio without an id is stored as -1, and that is the value finish returns to the
        // parent.
        aspectRatioFragment.viewModel.selectedIndex = aspectRatio.aspectRatioId ?: -1
        aspectRatioFragment.viewModel.selectedAspectRatio = aspectRatio
        (aspectRatio.takeIf { it.isPaid })?.let {
            aspectRatioFragment.binding.btnAction.apply {
                // Clearing the tint lets the background drawable show with its own colors.
                backgroundTintList = null
                text = aspectRatioFragment.getString(R.string.upgrade_for_access)
                setBackgroundResource(
                    when (aspectRatioFragment.viewModel.profileManager.profile.value?.let { user -> AppHelpers.getUpgradeButtonType(user) }) {
                        UpgradeButtonType.TYPE_ONE -> R.drawable.new_bg_upgrade_button_one
                        UpgradeButtonType.TYPE_TWO -> R.drawable.new_bg_upgrade_button_two
                        UpgradeButtonType.TYPE_THREE -> R.drawable.new_bg_upgrade_button_three
                        else -> R.drawable.new_bg_upgrade_button_old
                    }
                )
            }
        } ?: kotlin.run {
            aspectRatioFragment.binding.btnAction.apply {
                backgroundTintList = null
                text = aspectRatioFragment.getString(R.string.save)
                // A free choice here uses a drawable background, whereas onViewCreated starts a
                // free selection with a plain colorPrimary color.
                setBackgroundResource(R.drawable.bg_background_button_generate)
            }
        }
        aspectRatioFragment.binding.tvResolution.text = aspectRatioFragment.getString(R.string.label_resolution_pixels, aspectRatio.width, aspectRatio.height)
        val ratio = aspectRatio.width.toFloat().div(aspectRatio.height)
        with(aspectRatioFragment.binding.ivRatio.layoutParams as ConstraintLayout.LayoutParams) {
            // The float is written as a ConstraintLayout ratio string, e.g. "1.7777778" for 16:9;
            // updatePreviewSize then also sets explicit pixel sizes.
            this.dimensionRatio = ratio.toString()
            aspectRatioFragment.binding.ivRatio.layoutParams = this
        }
        aspectRatioFragment.updatePreviewSize(ratio)
        aspectRatioFragment.binding.tvRatioResolutionBadge.text = aspectRatio.displayBadge
        aspectRatioFragment.aspectRatioTypeAdapter.selectedRatio = aspectRatio
        // A full refresh is used so the previously selected item is redrawn as unselected as well.
        aspectRatioFragment.aspectRatioTypeAdapter.notifyDataSetChanged()
    }
}
