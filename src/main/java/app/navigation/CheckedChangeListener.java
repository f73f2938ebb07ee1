/*
 * Handles the checked change of one switch for one of two screens, picked by the mode given at
 * construction. Mode 0 treats the held fragment as a GenerateFragment and drives the custom seeds
 * switch; any other mode treats it as an InpaintingFragment and drives the negative prompt switch.
 * Each path writes the new state into the fragment's view model first, then shows or hides the
 * related views, then asks the fragment to refresh. The fragment must be of the type its mode
 * expects, or the cast throws ClassCastException.
 */
package app.navigation;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import app.databinding.CustomModelDetailBinding;
import app.databinding.FragmentGenerateBinding;
import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.ui.viewModels.InpaintingViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged: 0 selects the generate screen and every other value
     * selects the inpainting screen.
     */
    public final int mode;
    public final BaseFragment fragment;

    public CheckedChangeListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                GenerateFragment generateFragment = (GenerateFragment) this.fragment;
                int i = GenerateFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                // Tier 0 users are sent to the plan purchase screen and the switch is reverted
                if (((GenerateViewModel) generateFragment.getViewModel()).getUserTierLevel() == 0 && isChecked) {
                    // setChecked(false) on the switch below also notifies any checked-change
                    // listener attached to that switch, so a rejected turn-on can produce a
                    // second, unchecked callback.
                    generateFragment.openPlanPurchase(true);
                    ((FragmentGenerateBinding) generateFragment.getBinding()).menuLayout.switchCustomSeeds.setChecked(false);
                } else {
                    ((GenerateViewModel) generateFragment.getViewModel()).packageManager.useSeed = isChecked;
                    // Runs only after useSeed holds the new value, so the seeds UI is rebuilt from
                    // the updated flag.
                    generateFragment.updateSeedsUI();
                }
                // Runs in both branches, including after the switch has been forced back off.
                generateFragment.validateSeeds();
                View view = ((FragmentGenerateBinding) generateFragment.getBinding()).dividerView1;
                if (compoundButton.isChecked()) {
                    // The binding can hold null for this divider, so it changes only when present.
                    // It follows the switch's current state, which may have been reverted above.
                    if (view != null) {
                        ViewExtensionsKt.showView(view);
                        return;
                    }
                    return;
                } else if (view != null) {
                    ViewExtensionsKt.hideView(view);
                    return;
                } else {
                    return;
                }
            default:
                // Reached for every mode other than 0.
                InpaintingFragment inpaintingFragment = (InpaintingFragment) this.fragment;
                int defaultInt = InpaintingFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(inpaintingFragment, "this$0");
                ((InpaintingViewModel) inpaintingFragment.getViewModel()).negativePromptEnabled = isChecked;
                if (Intrinsics.areEqual(((InpaintingViewModel) inpaintingFragment.getViewModel()).negativePromptEnabled, Boolean.TRUE)) {
                    // The bottom layout must be present, since the null check throws if it is
                    // missing. The spacer is optional and only changes when the binding holds it.
                    ConstraintLayout constraintLayout = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.wrapperNegativePrompt");
                    ViewExtensionsKt.showView(constraintLayout);
                    Space space = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).spacer;
                    if (space != null) {
                        ViewExtensionsKt.showView(space);
                    }
                } else {
                    ConstraintLayout constraintLayout = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.wrapperNegativePrompt");
                    ViewExtensionsKt.hideView(constraintLayout);
                    Space space = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).spacer;
                    if (space != null) {
                        ViewExtensionsKt.hideView(space);
                    }
                }
                // The label is shown whether the switch was turned on or off.
                AppCompatTextView textView = ((CustomModelDetailBinding) inpaintingFragment.getBinding()).categoryLabel;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSaveNegativePreset");
                ViewExtensionsKt.showView(textView);
                // Called last so the refresh sees both the updated flag and the new view
                // visibility.
                inpaintingFragment.updateUi();
                return;
        }
    }
}
