/*
 * Handles clicks on the inpainting screen, where type picks one of five actions on the same
 * InpaintingFragment. Type 0 opens the negative prompts sheet, and type 1 checks the prompt and
 * asks the view model for a result, masked or not depending on the fragment's isMaskMode. Type 2
 * clears the prompt field and type 3 clears the drawing. Any other type resets the brush toolbar
 * to the middle brush at size 50. Every branch except 0 casts the fragment's binding to
 * CustomModelDetailBinding, so the fragment must inflate that binding or the click throws
 * ClassCastException.
 */
package app.navigation;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.NegativePromptsFragment;
import com.quanevan.ui.viewModels.InpaintingViewModel;
import com.quanevan.utils.Action;

import androidx.core.content.ContextCompat;
import app.databinding.BrushSelectBaseBinding;
import app.databinding.CustomModelDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InpaintingClickListener3 implements View.OnClickListener {
    public final InpaintingFragment fragment;
    /**
     * Values 0 to 3 have their own branches; any other value, including negatives, falls through
     * to the brush reset.
     */
    public final int type;

    public InpaintingClickListener3(int type, InpaintingFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                InpaintingFragment inpaintingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
                int defaultFlag = NegativePromptsFragment.DEFAULT_FLAG;
                // The sheet receives Action.GENERATE and callbacks wrapping this fragment, and is
                // shown on the activity's fragment manager rather than on the fragment's child
                // manager.
                NegativePromptsFragment newInstance = NegativePromptsFragment.NegativePromptsFragmentFactory.INSTANCE.newInstance(Action.GENERATE, new InpaintingCallbacks(inpaintingFragment));
                newInstance.show(inpaintingFragment.requireActivity().getSupportFragmentManager(), newInstance.getTag());
                return;
            }
            case 1: {
                InpaintingFragment inpaintingFragment2 = this.fragment;
                int defaultFlag = InpaintingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(inpaintingFragment2, "this$0");
                // TextUtils.isEmpty is true for null or zero-length text; in that case a snackbar
                // is shown and nothing reaches the view model.
                if (!TextUtils.isEmpty(((CustomModelDetailBinding) inpaintingFragment2.getBinding()).nameEditText.getText())) {
                    // In mask mode the prompt is combined with the stored mask bitmap; otherwise
                    // the output image is requested from prompt and description alone.
                    if (inpaintingFragment2.isMaskMode) {
                        if (!TextUtils.isEmpty(((CustomModelDetailBinding) inpaintingFragment2.getBinding()).nameEditText.getText().toString())) {
                            CustomModelDetailBinding customModelDetailBinding = (CustomModelDetailBinding) inpaintingFragment2.getBinding();
                            Bitmap maskBitmap = ((InpaintingViewModel) inpaintingFragment2.getViewModel()).getMaskLiveData().getValue();
                            // If the mask LiveData holds no bitmap yet, the click ends silently,
                            // with no request and no snackbar.
                            if (maskBitmap != null) {
                                ((InpaintingViewModel) inpaintingFragment2.getViewModel()).drawCustomMask(maskBitmap, ((CustomModelDetailBinding) inpaintingFragment2.getBinding()).nameEditText.getText().toString(), String.valueOf(((CustomModelDetailBinding) inpaintingFragment2.getBinding()).descriptionEditText.getText()));
                            }
                        } else {
                            BaseFragment.showSnackbar(inpaintingFragment2, "Please enter some prompt!");
                        }
                    } else {
                        ((InpaintingViewModel) inpaintingFragment2.getViewModel()).produceOutputImage(((CustomModelDetailBinding) inpaintingFragment2.getBinding()).nameEditText.getText().toString(), String.valueOf(((CustomModelDetailBinding) inpaintingFragment2.getBinding()).descriptionEditText.getText()));
                    }
                } else {
                    BaseFragment.showSnackbar(inpaintingFragment2, "Please enter some prompt!");
                }
                return;
            }
            case 2: {
                BaseFragment baseFragment = this.fragment;
                int defaultFlag = InpaintingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ((CustomModelDetailBinding) baseFragment.getBinding()).nameEditText.setText("");
                return;
            }
            case 3: {
                BaseFragment baseFragment2 = this.fragment;
                int defaultFlag = InpaintingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                ((CustomModelDetailBinding) baseFragment2.getBinding()).drawingView.clearDrawing();
                return;
            }
            default: {
                InpaintingFragment inpaintingFragment3 = this.fragment;
                int defaultFlag = InpaintingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(inpaintingFragment3, "this$0");
                // Select the medium brush and highlight the purple color.
                BrushSelectBaseBinding brushSelectBaseBinding = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                // Starts as null because it is assigned only when toolbarInclude exists, further
                // down.
                View colorPurple = null;
                View brushSmall;
                // toolbarInclude can be null, so each toolbar view is fetched behind a null check
                // and every toolbar step is skipped when it is absent.
                if (brushSelectBaseBinding != null) {
                    brushSmall = brushSelectBaseBinding.ivBrushOne;
                } else {
                    brushSmall = null;
                }
                if (brushSmall != null) {
                    // The small and large brushes are deselected before the middle one is
                    // selected, so exactly one brush shows as selected when the toolbar exists.
                    brushSmall.setSelected(false);
                }
                BrushSelectBaseBinding brushSelectBaseBinding2 = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                View brushLarge;
                if (brushSelectBaseBinding2 != null) {
                    brushLarge = brushSelectBaseBinding2.ivBrushThree;
                } else {
                    brushLarge = null;
                }
                if (brushLarge != null) {
                    brushLarge.setSelected(false);
                }
                BrushSelectBaseBinding brushSelectBaseBinding3 = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                View brushMedium;
                if (brushSelectBaseBinding3 != null) {
                    brushMedium = brushSelectBaseBinding3.ivBrushTwo;
                } else {
                    brushMedium = null;
                }
                if (brushMedium != null) {
                    brushMedium.setSelected(true);
                }
                ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).drawingView.setBrushSize(50);
                BrushSelectBaseBinding brushSelectBaseBinding4 = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                View colorBlackPrimary;
                if (brushSelectBaseBinding4 != null) {
                    colorBlackPrimary = brushSelectBaseBinding4.flBrushOne;
                } else {
                    colorBlackPrimary = null;
                }
                if (colorBlackPrimary != null) {
                    // The two outer frames are tinted black and the middle frame purple, so the
                    // purple tint marks the same brush that was just selected.
                    colorBlackPrimary.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment3.requireActivity(), R.color.black));
                }
                BrushSelectBaseBinding brushSelectBaseBinding5 = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                View colorBlackSecondary;
                if (brushSelectBaseBinding5 != null) {
                    colorBlackSecondary = brushSelectBaseBinding5.flBrushThree;
                } else {
                    colorBlackSecondary = null;
                }
                if (colorBlackSecondary != null) {
                    colorBlackSecondary.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment3.requireActivity(), R.color.black));
                }
                BrushSelectBaseBinding brushSelectBaseBinding6 = ((CustomModelDetailBinding) inpaintingFragment3.getBinding()).toolbarInclude;
                if (brushSelectBaseBinding6 != null) {
                    colorPurple = brushSelectBaseBinding6.flBrushTwo;
                }
                if (colorPurple != null) {
                    colorPurple.setBackgroundTintList(ContextCompat.getColorStateList(inpaintingFragment3.requireActivity(), R.color.purple_500));
                }
                return;
            }
        }
    }
}
