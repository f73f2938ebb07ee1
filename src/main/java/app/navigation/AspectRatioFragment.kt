/*
 * Shows a sheet for choosing an aspect ratio from the list passed in the fragment arguments, with
 * a live preview of the chosen shape. onCreate copies the arguments into the view model, and
 * onViewCreated then reads them back to fill the resolution text, badge, preview size and action
 * button. It also groups the ratios into square, portrait and landscape sections for the adapter.
 * Taps on items go to AspectRatioSelectListener, which writes the new choice into the same view
 * model and this fragment's views. The action button and close icon both end the sheet through
 * finish.
 */
package app.navigation

import android.os.Bundle
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.AspectRatioEditBase as FragmentAspectRatioBinding
import app.textview.AppHelpers
import app.ui.adapters.AspectRatioCollectionAdapter
import com.quanevan.R
import com.quanevan.models.AspectRatio
import com.quanevan.models.AspectRatioTypes
import com.quanevan.ui.viewModels.AspectRatioViewModel
import com.quanevan.utils.RatioTypes
import com.quanevan.utils.UpgradeButtonType

class AspectRatioFragment : HiltAspectRatioFragmentBase<FragmentAspectRatioBinding, AspectRatioViewModel>() {
    /**
     * Assigned at the end of onViewCreated; AspectRatioSelectListener later sets its selectedRatio
     * and refreshes it on every tap.
     */
    lateinit var aspectRatioTypeAdapter: AspectRatioCollectionAdapter

    override fun getLayoutId() = R.layout.fragment_aspect_ratio

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            tvResolution.text =
                getString(R.string.label_resolution_pixels, viewModel.selectedAspectRatio?.width, viewModel.selectedAspectRatio?.height)
            viewModel.selectedAspectRatio?.let {
                // toFloat comes before the division so the ratio keeps its fraction: 1920x1080
                // gives 1.777…, where integer division would give 1.
                viewModel.selectedAspectRatio?.width?.toFloat()?.div(it.height)?.let { ratio -> updatePreviewSize(ratio) }
            }
            tvRatioResolutionBadge.text = viewModel.selectedAspectRatio?.displayBadge
            btnAction.apply {
                // A paid ratio gets the upgrade label and a background picked from the user's
                // upgrade button type; with no profile loaded the when falls through to the old
                // background.
                if (viewModel.selectedAspectRatio?.isPaid == true) {
                    btnAction.text = getString(R.string.upgrade_for_access)
                    btnAction.setBackgroundResource(
                        when (viewModel.profileManager.profile.value?.let { user -> AppHelpers.getUpgradeButtonType(user) }) {
                            UpgradeButtonType.TYPE_ONE -> R.drawable.new_bg_upgrade_button_one
                            UpgradeButtonType.TYPE_TWO -> R.drawable.new_bg_upgrade_button_two
                            UpgradeButtonType.TYPE_THREE -> R.drawable.new_bg_upgrade_button_three
                            else -> R.drawable.new_bg_upgrade_button_old
                        }
                    )

                } else {
                    btnAction.text = getString(R.string.save)
                    btnAction.setBackgroundColor(ContextCompat.getColor(btnAction.context, R.color.colorPrimary))
                }
                // The click sends the paid flag into finish, so a paid choice opens the plans and
                // a free one returns a result.
                setOnClickListener {
                    if (viewModel.selectedAspectRatio?.isPaid == true) {
                        true.finish()
                    } else {
                        false.finish()
                    }
                }
                // The close icon always takes the free path, so closing also posts the current
                // selectedIndex to the parent before dismissing.
                binding.ivClose.setOnClickListener {
                    false.finish()
                }

            }

        }

        // Each ratio falls into one bucket: equal sides are square, wider is landscape, anything
        // else is portrait, so 1024x768 is landscape and 768x1024 is portrait. A null list leaves
        // all three empty.
        val square = arrayListOf<AspectRatio>()
        val landscape = arrayListOf<AspectRatio>()
        val portrait = arrayListOf<AspectRatio>()
        viewModel.aspectRatios?.forEach {
            if (it.width == it.height) square.add(it)
            else if (it.width > it.height) landscape.add(it)
            else portrait.add(it)
        }
        // Sections are shown in this fixed order, square, portrait, landscape, whatever order the
        // ratios arrived in.
        val aspectRatioSectionItems =
            arrayListOf(
                AspectRatioTypes(RatioTypes.SQUARE, square),
                AspectRatioTypes(RatioTypes.PORTRAIT, portrait),
                AspectRatioTypes(RatioTypes.LANDSCAPE, landscape)
            )
        // The !! means a profile must already be loaded when the view is created, or this line
        // throws.
        aspectRatioTypeAdapter = AspectRatioCollectionAdapter(
            viewModel.selectedAspectRatio,
            viewModel.profileManager.profile.value!!,
            AspectRatioSelectListener(this),
            aspectRatioSectionItems
        )
        binding.rvAspectRatio.adapter = aspectRatioTypeAdapter
    }

    override fun createViewModel() = ViewModelProvider(this).get(AspectRatioViewModel::class.java)

    /**
     * Ends the sheet. For a paid ratio (true) the plans open instead and no result is sent;
     * otherwise the selected ratio id goes back to the parent under "ASPECT_RATIO_CHOOSER" /
     * "aspect_ratio_id" (as the save button's listener sends it) and the sheet closes.
     */
    private fun Boolean.finish() {
        if (this) {
            openPlanPurchase(true)
        } else {
            val bundle = Bundle()
            bundle.putInt("aspect_ratio_id", viewModel.selectedIndex)
            parentFragmentManager.setFragmentResult("ASPECT_RATIO_CHOOSER", bundle)
            dismiss()
        }
    }

    fun updatePreviewSize(ratio: Float) {
        // Starting a delayed transition on the preview container makes the size change below
        // animate rather than jump.
        TransitionManager.beginDelayedTransition(binding.clPreview)

        val layoutParams = binding.ivRatio.layoutParams as ConstraintLayout.LayoutParams
        // The base size is 100dp in pixels, e.g. 200 px at density 2.0.
        val baseSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()

        // The longer side is pinned to the base size: at 200 px, 16:9 (1.777…) gives 200x112 and
        // 1:2 (0.5) gives 100x200. A square ratio takes the else branch and becomes 200x200.
        if (ratio > 1) {
            layoutParams.width = baseSize
            layoutParams.height = (baseSize / ratio).toInt()
        } else {
            layoutParams.height = baseSize
            layoutParams.width = (baseSize * ratio ).toInt()
        }

        binding.ivRatio.layoutParams = layoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading arguments here, before the view exists, makes the view model ready for
        // onViewCreated. Bundle.getInt returns 0 when ACTIVE_ASPECT_RATIO_ID is absent.
        arguments?.let {
            viewModel.aspectRatios = it.getParcelableArrayList("SUPPORTED_ASPECT_RATIOS")
            viewModel.selectedIndex = it.getInt("ACTIVE_ASPECT_RATIO_ID")
            viewModel.selectedAspectRatio = it.getParcelable("ACTIVE_ASPECT_RATIO")
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // BottomSheetBehavior.from throws if the parent view's layout params carry no bottom
            // sheet behavior. That exception is caught and only printed, so the sheet is then left
            // in its default state.
            BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
