/*
 * Handles clicks for a CropImageFragment, branching on the mode fixed at construction. Mode 0 asks
 * the fragment to confirm discarding. Any other mode switches the screen into its analyzing state
 * and then starts cropping and saving.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.R;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentCropImageBinding;

public final class CropImageClickListener3 implements View.OnClickListener {
    public final CropImageFragment fragment;
    public final int mode;

    public CropImageClickListener3(CropImageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CropImageFragment this$0 = fragment;
                int ZERO_INT = CropImageFragment.ZERO_INT;

                // Throws if the fragment reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.confirmDiscard();
                break;
            // Any mode other than 0 lands here, so a new mode number runs the crop path.
            default:
                CropImageFragment this$0_1 = fragment;
                int ZERO_INT_1 = CropImageFragment.ZERO_INT;
                Intrinsics.checkNotNullParameter(this$0_1, "this$0");
                ((FragmentCropImageBinding) this$0_1.getBinding()).imageAnalyze.setText(this$0_1.getString(R.string.analyzing_your_image));
                ((FragmentCropImageBinding) this$0_1.getBinding()).imageAnalyze.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                // Passing null for all four compound drawables above leaves the analyzing label as
                // text only before it is shown.
                AppCompatTextView imageAnalyze = ((FragmentCropImageBinding) this$0_1.getBinding()).imageAnalyze;
                Intrinsics.checkNotNullExpressionValue(imageAnalyze, "binding.imageAnalyze");
                ViewExtensionsKt.show(imageAnalyze);
                AppCompatTextView tvContinue = ((FragmentCropImageBinding) this$0_1.getBinding()).footerFaceDetection.tvContinue;
                Intrinsics.checkNotNullExpressionValue(tvContinue, "binding.footerFaceDetection.tvContinue");
                ViewExtensionsKt.hide(tvContinue);
                View tvToolbarSubtitle = ((FragmentCropImageBinding) this$0_1.getBinding()).layoutToolbar.tvToolbarSubtitle;
                Intrinsics.checkNotNullExpressionValue(tvToolbarSubtitle, "binding.layoutToolbar.tvToolbarSubtitle");
                // INVISIBLE hides the subtitle yet keeps its layout space, so the toolbar does not
                // shift.
                tvToolbarSubtitle.setVisibility(View.INVISIBLE);
                ((FragmentCropImageBinding) this$0_1.getBinding()).footerFaceDetection.progressIndicator.show();
                // Every view change above is made before cropAndSave is called, so the analyzing
                // state is in place when the work begins.
                this$0_1.cropAndSave();
        }
    }
}
