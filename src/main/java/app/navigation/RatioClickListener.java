/*
 * Handles a click on one of two crop ratio buttons: mode 0 selects portrait, and any other mode
 * selects tall. Each branch highlights the matching button and label in the binding and then sets
 * the fragment's ratio, so the visible selection is updated before the ratio changes.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.quanevan.ui.fragment.CropPhotoBoothImageFragment;
import com.quanevan.utils.Ratio;

import app.databinding.CropPhotoBoothBinding;

public final class RatioClickListener implements View.OnClickListener {
    public final CropPhotoBoothImageFragment fragment;
    public final CropPhotoBoothBinding binding;
    /**
     * Fixed at construction; decides which branch onClick takes.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Only mode 0 means portrait; any other value, not just 1, falls through to tall, so each
        // button needs its own listener with its own mode.
        switch (mode) {
            case 0: {
                CropPhotoBoothImageFragment fragment = this.fragment;
                CropPhotoBoothBinding binding = this.binding;
                int defaultId = CropPhotoBoothImageFragment.DEFAULT_ID;
                AppCompatImageButton portraitButton = binding.ibRatioPortrait;
                fragment.selectRatioButton(portraitButton);
                TextView portraitText = binding.tvPortrait;
                fragment.selectRatioText(portraitText);
                fragment.setRatio(Ratio.PORTRAIT);
                break;
            }
            default: {
                CropPhotoBoothImageFragment fragment = this.fragment;
                CropPhotoBoothBinding binding = this.binding;
                int defaultId = CropPhotoBoothImageFragment.DEFAULT_ID;
                AppCompatImageButton tallButton = binding.ibRatioTall;
                fragment.selectRatioButton(tallButton);
                TextView tallText = binding.tvTall;
                fragment.selectRatioText(tallText);
                fragment.setRatio(Ratio.TALL);
                break;
            }
        }
    }

    public RatioClickListener(CropPhotoBoothImageFragment fragment, CropPhotoBoothBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }
}
