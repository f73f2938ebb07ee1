/*
 * Click handler shared by controls on the crop image screen, with the action picked by an integer
 * code fixed at construction. Codes 0 and 1 both navigate up one step in the navigation graph. Any
 * other code marks the landscape option as selected and the portrait option as unselected. It then
 * refills the aspect ratio adapter with the view model's recent ratios.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.FragmentKt;

import com.quanevan.R;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.viewModels.CropImageViewModel;

import app.ui.adapters.CropAspectRatioAdapter;
import app.databinding.FragmentCropImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CropImageClickListener2 implements View.OnClickListener {
    /**
     * Only 0 and 1 navigate up; every other value, negative ones included, runs the landscape
     * branch.
     */
    public final int actionType;
    public final CropImageFragment fragment;

    public CropImageClickListener2(CropImageFragment cropImageFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = cropImageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                CropImageFragment cropImageFragment = this.fragment;
                FragmentKt.findNavController(cropImageFragment).navigateUp();
                return;
            }
            case 1: {
                CropImageFragment cropImageFragment = this.fragment;
                FragmentKt.findNavController(cropImageFragment).navigateUp();
                return;
            }
            default: {
                // Select the landscape option and reload the aspect ratios
                CropImageFragment cropImageFragment = this.fragment;
                // The cropper options' title text acts as the landscape toggle and gets the grey
                // rounded background and checked icon. The subtitle text acts as the portrait
                // toggle and loses its background and checked icon.
                AppCompatTextView landscapeView = ((FragmentCropImageBinding) cropImageFragment.getBinding()).cropperOptions.titleText;
                landscapeView.setBackground(ContextCompat.getDrawable(cropImageFragment.requireContext(), R.drawable.bg_rounded_light_grey_24dp));
                landscapeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_landscape_checked, 0, 0, 0);
                AppCompatTextView portraitView = ((FragmentCropImageBinding) cropImageFragment.getBinding()).cropperOptions.subtitleText;
                portraitView.setBackground(null);
                portraitView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_portrait, 0, 0, 0);
                CropAspectRatioAdapter aspectRatioAdapter = cropImageFragment.aspectRatioCropperAdapter;
                // The adapter is a late-set property of the fragment. If it has not been assigned
                // yet, this throws an uninitialized property exception rather than quietly
                // skipping the reload.
                if (aspectRatioAdapter != null) {
                    aspectRatioAdapter.setRatios(((CropImageViewModel) cropImageFragment.getViewModel()).recentAspectRatios);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectRatioCropperAdapter");
                    // The Kotlin helper above always throws; this line only marks the branch as
                    // ending for the compiler.
                    throw null;
                }
                return;
            }
        }
    }
}
