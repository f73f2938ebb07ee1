/*
 * Shows a bottom sheet where the user picks a video duration for a prompt model. onCreate copies
 * the prompt entity and the preselected duration from the arguments into the view model.
 * onViewCreated reads both back to label the sheet and to bound the slider by the model's minimum
 * and maximum. Slider touches go to MediaDurationSliderListener, and close and confirm go to click
 * listeners built with this fragment and an action code. On each resume the sheet is forced fully
 * open.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanevan.R
import com.quanevan.models.PromptModelEntity
import com.quanevan.ui.fragment.FragmentClickListener
import com.quanevan.ui.viewModels.MediaDurationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.DurationBindingBase

class MediaDurationFragment :
    HiltMediaDurationFragmentBase<DurationBindingBase, MediaDurationViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val bundle = requireArguments()
            viewModel.apply {
                // The arguments must carry a "prompt_entity" parcelable, or the !! throws.
                model = bundle.getParcelable<PromptModelEntity>("prompt_entity")!!
                // getInt gives 0 when "video_duration" is absent.
                selectedDuration =
                    bundle.getInt(
                        "video_duration",
                    )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.btnClose.setOnClickListener(
            FragmentClickListener(
                this,
                18,
            ),
        )
        binding.btnConfirm.setOnClickListener(
            FragmentClickListener3(
                this,
                16,
            ),
        )
        binding.tvSelectedDuration.text = getString(R.string.video_duration, viewModel.selectedDuration)

        val model = viewModel.model

        binding.tvDurationDescription.text = getString(R.string.video_duration_description, model.minDuration, model.maxDuration)
        binding.tvMinDuration.text = getString(R.string.video_duration, model.minDuration)
        // Slider labels at one third and two thirds of the allowed range
        binding.tvFirstThirdDuration.text =
            getString(
                R.string.video_duration,
                model.minDuration + (model.maxDuration - model.minDuration) / 3,
            )
        // With min 5 and max 20 the range is 15, so the two inner labels read 10 and 15.
        binding.tvSecondThirdDuration.text =
            getString(
                R.string.video_duration,
                model.minDuration + (model.maxDuration - model.minDuration) * 2 / 3,
            )
        binding.tvMaxDuration.text = getString(R.string.video_duration, model.maxDuration)

        // the slider runs over the model's durations, as its labels say
        binding.durationSlider.valueFrom = model.minDuration.toFloat()
        binding.durationSlider.valueTo = model.maxDuration.toFloat()
        // The selected duration must lie between the bounds set above, or the Material slider
        // throws when it validates its values.
        binding.durationSlider.value = viewModel.selectedDuration.toFloat()
        binding.durationSlider.addOnSliderTouchListener(MediaDurationSliderListener(this))
    }

    override fun createViewModel() = ViewModelProvider(this)[MediaDurationViewModel::class.java]

    override fun getLayoutId() = R.layout.fragment_media_duration

    override fun onResume() {
        super.onResume()
        try {
            // Failing to find the sheet behavior is only printed.
            val dialog = requireView().parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from(dialog)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
