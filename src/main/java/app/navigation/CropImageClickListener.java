/*
 * Serves several controls on the crop screen, with the branch fixed by the mode given at
 * construction. Modes 0 and 1 both call the fragment's cropAndSave. Any other mode marks the
 * portrait option as selected with a grey background and a checked icon, strips the landscape
 * option back to its plain icon, and loads the view model's aspect ratios into the fragment's
 * ratio adapter. That adapter field must be assigned before such a click, or the Kotlin runtime
 * helper throws an uninitialized-property exception.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.FragmentCropImageBinding;
import app.ui.adapters.CropAspectRatioAdapter;

import com.quanevan.R;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.viewModels.CropImageViewModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CropImageClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 and 1 select the crop branch, and every other value selects
     * portrait.
     */
    public final int mode;

    public final CropImageFragment fragment;

    public CropImageClickListener(CropImageFragment cropImageFragment, int i) {
        this.mode = i;
        this.fragment = cropImageFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                CropImageFragment cropImageFragment = fragment;
                int i = CropImageFragment.ZERO_INT;
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                cropImageFragment.cropAndSave();
                return;
            // Mode 1 takes the same action as mode 0.
            case 1:
                CropImageFragment cropImageFragment2 = fragment;
                int i2 = CropImageFragment.ZERO_INT;
                Intrinsics.checkNotNullParameter(cropImageFragment2, "this$0");
                cropImageFragment2.cropAndSave();
                return;
            default:
                CropImageFragment cropImageFragment3 = fragment;
                int i3 = CropImageFragment.ZERO_INT;
                Intrinsics.checkNotNullParameter(cropImageFragment3, "this$0");
                AppCompatTextView portraitOption = ((FragmentCropImageBinding) cropImageFragment3.getBinding()).cropperOptions.subtitleText;
                portraitOption.setBackground(ContextCompat.getDrawable(cropImageFragment3.requireContext(), R.drawable.bg_rounded_light_grey_24dp));
                portraitOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_portrait_checked, 0, 0, 0);

                AppCompatTextView landscapeOption = ((FragmentCropImageBinding) cropImageFragment3.getBinding()).cropperOptions.titleText;
                // Clearing the background removes the highlight, so only the portrait option
                // appears selected.
                landscapeOption.setBackground(null);
                landscapeOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_landscape, 0, 0, 0);

                CropAspectRatioAdapter aspectRatioAdapter = cropImageFragment3.aspectRatioCropperAdapter;
                // The adapter is a late-initialized field; a null here means the click came before
                // it was set.
                if (aspectRatioAdapter != null) {
                    aspectRatioAdapter.setRatios(((CropImageViewModel) cropImageFragment3.getViewModel()).getAspectRatios());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectRatioCropperAdapter");
                    // The helper above always throws, so this statement is never reached; it only
                    // ends the branch for the compiler.
                    throw null;
                }
        }
    }
}
