/*
 * Back-press handler for the crop screen that is enabled from construction and hands each back
 * press to the fragment's discard confirmation instead of leaving directly.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.CropImageFragment;

public final class CropBackCallback extends OnBackPressedCallback {
    public final CropImageFragment fragment;

    public CropBackCallback(CropImageFragment cropImageFragment) {
        super(true);
        this.fragment = cropImageFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        CropImageFragment cropImageFragment = this.fragment;
        int zeroInt = CropImageFragment.ZERO_INT;
        // Whether the screen actually closes is left to confirmDiscard().
        cropImageFragment.confirmDiscard();
    }
}
