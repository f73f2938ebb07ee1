/*
 * Each extension property on DurationBindingBase gives a binding view a second name. Its getter
 * returns the view the binding field holds, so both names reach the same widget and no state is
 * added.
 */
package app.navigation

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.DurationBindingBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider

/*
 * The names MediaDurationFragment uses for the views of fragment_media_duration, whose binding
 * holds them under their layout ids.
 */
val DurationBindingBase.btnClose: AppCompatTextView get() = tvCancel
val DurationBindingBase.btnConfirm: MaterialButton get() = btnSelect
val DurationBindingBase.tvSelectedDuration: AppCompatTextView get() = tvDuration
val DurationBindingBase.tvDurationDescription: AppCompatTextView get() = tvDurationDesc
val DurationBindingBase.tvMinDuration: AppCompatTextView get() = labelDurationMin
/**
 * The first-third and second-third names map to the mid-low and mid-high labels. The four label
 * names therefore run from min to max in the same order.
 */
val DurationBindingBase.tvFirstThirdDuration: AppCompatTextView get() = labelDurationMidLow
val DurationBindingBase.tvSecondThirdDuration: AppCompatTextView get() = labelDurationMidHigh
val DurationBindingBase.tvMaxDuration: AppCompatTextView get() = labelDurationMax
val DurationBindingBase.durationSlider: Slider get() = sliderVideoDuration
