/*
 * Forwards every checked-state change of a compound button to the onboarding chooser activity's
 * onOtherOptionChecked, passing the new state unchanged.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.quanevan.ui.activity.OnBoardingChooserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ChooserCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OnBoardingChooserActivity activity;

    public ChooserCheckedListener(OnBoardingChooserActivity onBoardingChooserActivity) {
        this.activity = onBoardingChooserActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OnBoardingChooserActivity activity = this.activity;
        int defaultCode = OnBoardingChooserActivity.DEFAULT_CODE;
        // Throws before forwarding if the listener was built with a null activity. The button
        // argument itself is never read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onOtherOptionChecked(isChecked);
    }
}
