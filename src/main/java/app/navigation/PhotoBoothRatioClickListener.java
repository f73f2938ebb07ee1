/*
 * Handles the two aspect-ratio buttons of the photo booth crop screen, with the mode given at
 * construction picking which ratio a click applies. Each click marks the matching button and label
 * as selected in the fragment and then sets that ratio on it.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.databinding.CropPhotoBoothBinding;

import com.quanevan.ui.fragment.CropPhotoBoothImageFragment;
import com.quanevan.utils.Ratio;

public final class PhotoBoothRatioClickListener implements View.OnClickListener {
    public final int mode;
    public final CropPhotoBoothImageFragment fragment;
    public final CropPhotoBoothBinding binding;

    public PhotoBoothRatioClickListener(CropPhotoBoothImageFragment fragment, CropPhotoBoothBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 selects square; every other mode value, not only 1, selects wide.
        switch (this.mode) {
            case 0: {
                AppCompatImageButton ibRatioSquare = this.binding.ibRatioSquare;
                this.fragment.selectRatioButton(ibRatioSquare);
                TextView tvSquare = this.binding.tvSquare;
                this.fragment.selectRatioLabel(tvSquare);
                this.fragment.setRatio(Ratio.SQUARE);
                return;
            }
            default: {
                AppCompatImageButton ibRatioWide = this.binding.ibRatioWide;
                this.fragment.selectRatioButton(ibRatioWide);
                TextView tvWide = this.binding.tvWide;
                this.fragment.selectRatioLabel(tvWide);
                this.fragment.setRatio(Ratio.WIDE);
                return;
            }
        }
    }
}
