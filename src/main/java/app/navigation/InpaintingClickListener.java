/*
 * Single click listener for the inpainting screen that picks its behaviour from actionId. Id 0
 * restarts drawing and shows the info panel once. Ids 1 and 3 both cancel inpainting, id 2 clears
 * the prompt, and any other id resets the brush toolbar. Each branch works only through the
 * fragment's binding, view model and mode fields.
 */
package app.navigation;

import android.view.View;
import android.widget.FrameLayout;

import app.databinding.BrushSelectBaseBinding;
import app.databinding.CustomModelDetailBinding;
import com.quanevan.R;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.viewModels.InpaintingViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.customviews.CustomDrawingView;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class InpaintingClickListener implements View.OnClickListener {
    /**
     * 0 to 3 pick the named branches; every other value lands in the brush-reset branch.
     */
    public final int actionId;
    public final InpaintingFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int action = this.actionId;
        if (action == 0) {
            InpaintingFragment inpaintingFragment = this.fragment;
            int defaultValue = InpaintingFragment.DEFAULT_VALUE;
            // Fails fast if the listener was built with a null fragment, before any binding or
            // view model is touched.
            Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
            ((InpaintingViewModel) inpaintingFragment.getViewModel()).getBitmapFromUrl();
            ((CustomModelDetailBinding) inpaintingFragment.getBinding()).drawingView.clearDrawing();
            // After the bitmap request and the clearing of strokes, the drawing view and the right
            // frame are both hidden.
            CustomDrawingView customDrawingView = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).drawingView;
            Intrinsics.checkNotNullExpressionValue(customDrawingView, "binding.drawingView");
            ViewExtensionsKt.hideView(customDrawingView);
            FrameLayout frameLayout = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).rightFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flDrawCustomMask");
            ViewExtensionsKt.hideView(frameLayout);
            // Resets the fragment's mode flags: mask mode off, drawing on.
            inpaintingFragment.isMaskMode = false;
            inpaintingFragment.drawingEnabled = true;
            // The info panel appears only on the first tap, and the joyride flag is set at the
            // same time; every later tap finds the flag set and hides the panel instead.
            if (!((InpaintingViewModel) inpaintingFragment.getViewModel()).getIsJoyrideShown()) {
                View loaderRoot = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).loaderInclude.getRoot();
                Intrinsics.checkNotNullExpressionValue(loaderRoot, "binding.llInfo.root");
                ViewExtensionsKt.showView(loaderRoot);
                ((InpaintingViewModel) inpaintingFragment.getViewModel()).setIsJoyrideShown();
            } else {
                View loaderRoot = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).loaderInclude.getRoot();
                Intrinsics.checkNotNullExpressionValue(loaderRoot, "binding.llInfo.root");
                ViewExtensionsKt.hideView(loaderRoot);
            }
            ((CustomModelDetailBinding) inpaintingFragment.getBinding()).boundingBoxView.setZooming(true);
        } else if (action == 1) {
            InpaintingFragment inpaintingFragment = this.fragment;
            int defaultValue = InpaintingFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
            // Id 1 and id 3 run the same cancellation.
            inpaintingFragment.cancelInpainting();
        } else if (action == 2) {
            InpaintingFragment inpaintingFragment = this.fragment;
            int defaultValue = InpaintingFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
            ((CustomModelDetailBinding) inpaintingFragment.getBinding()).descriptionEditText.setText("");
            ((InpaintingViewModel) inpaintingFragment.getViewModel()).generatePackageManager.setPromptText("");
        } else if (action == 3) {
            InpaintingFragment inpaintingFragment = this.fragment;
            int defaultValue = InpaintingFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
            inpaintingFragment.cancelInpainting();
        } else {
            InpaintingFragment inpaintingFragment = this.fragment;
            int defaultValue = InpaintingFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
            // The toolbar include can be null, so it is read again and null-checked for each view;
            // with no toolbar, the selection and tint steps are skipped but the brush size is
            // still set.
            BrushSelectBaseBinding toolbarForBrushOne = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            View colorThree = null;
            View brushOne = toolbarForBrushOne != null ? toolbarForBrushOne.ivBrushOne : null;
            if (brushOne != null) {
                // Only the first brush ends up selected; the other two are cleared.
                brushOne.setSelected(true);
            }
            BrushSelectBaseBinding toolbarForBrushTwo = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            View brushTwo = toolbarForBrushTwo != null ? toolbarForBrushTwo.ivBrushTwo : null;
            if (brushTwo != null) {
                brushTwo.setSelected(false);
            }
            BrushSelectBaseBinding toolbarForBrushThree = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            View brushThree = toolbarForBrushThree != null ? toolbarForBrushThree.ivBrushThree : null;
            if (brushThree != null) {
                brushThree.setSelected(false);
            }
            ((CustomModelDetailBinding) inpaintingFragment.getBinding()).drawingView.setBrushSize(10);
            BrushSelectBaseBinding toolbarForColorOne = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            View colorOne = toolbarForColorOne != null ? toolbarForColorOne.flBrushOne : null;
            if (colorOne != null) {
                // Swatch tints are reset: the first and third to black, the second to purple_500.
                colorOne.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment.requireActivity(), R.color.black));
            }
            BrushSelectBaseBinding toolbarForColorTwo = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            View colorTwo = toolbarForColorTwo != null ? toolbarForColorTwo.flBrushTwo : null;
            if (colorTwo != null) {
                colorTwo.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment.requireActivity(), R.color.purple_500));
            }
            BrushSelectBaseBinding toolbarForColorThree = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).toolbarInclude;
            if (toolbarForColorThree != null) {
                colorThree = toolbarForColorThree.flBrushThree;
            }
            if (colorThree != null) {
                colorThree.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment.requireActivity(), R.color.black));
            }
        }
    }

    public InpaintingClickListener(int actionId, InpaintingFragment inpaintingFragment) {
        this.actionId = actionId;
        this.fragment = inpaintingFragment;
    }
}
