/*
 * Commits the slider's value to the sheet's view model only when the user lifts a finger, then
 * shows it in the duration label.
 */
package app.navigation;

import com.quanevan.R;
import com.google.android.material.slider.Slider;

public final class MediaDurationSliderListener implements Slider.OnSliderTouchListener {
    public final MediaDurationFragment sheet;

    public MediaDurationSliderListener(MediaDurationFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        // The float value is truncated toward zero, so 7.9 is stored as 7 and the label shows the
        // same 7.
        sheet.getViewModel().selectedDuration = (int) slider.getValue();
        sheet.getBinding().tvDuration.setText((CharSequence) this.sheet.getString(R.string.video_duration, new Object[]{sheet.getViewModel().selectedDuration}));
    }
}
