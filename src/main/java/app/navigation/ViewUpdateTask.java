/*
 * A Runnable that applies one of four small view changes to the target it holds, with the kind
 * code from the constructor choosing the change. Kind 0 re-enables a control on an
 * AccountFragment, and kind 1 does the same on a ForceUpdateDialogFragment. Kind 2 calls
 * fullScroll on a GenerateFragment's scroll container, and any other kind toggles the captions of
 * a ThreeTextBinding by line count. The target must have the type its kind expects, or the cast in
 * run throws ClassCastException.
 */
package app.navigation;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.AccountBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.FragmentGenerateBinding;
import app.databinding.ThreeTextBinding;

import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUpdateTask implements Runnable {

    /**
     * Selects the branch in run. Any value other than 0, 1 and 2 falls to the default case.
     */
    public final int kind;

    /**
     * Typed as Object so that one class can serve every kind; each branch casts it.
     */
    public final Object target;

    public ViewUpdateTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {

                final AccountFragment accountFragment = (AccountFragment) this.target;
                final int baseIndex = AccountFragment.baseIndex;
                // Fails fast if the target is null, before the binding is touched.
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                ((AccountBinding) accountFragment.getBinding()).tvContactUs.setEnabled(true);
                break;
            }

            case 1: {

                final ForceUpdateDialogFragment dialogFragment = (ForceUpdateDialogFragment) this.target;
                // Same null check as above, here for the dialog fragment.
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                ((ActionButtonBinding) dialogFragment.getBinding()).label.setEnabled(true);
                break;
            }


            case 2: {

                final GenerateFragment generateFragment = (GenerateFragment) this.target;
                final int baseIndex = GenerateFragment.baseIndex;
                // Same null check as above, here for the generate fragment.
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                ((FragmentGenerateBinding) generateFragment.getBinding()).scrollContainer.fullScroll(33);
                break;
            }

            default: {

                final ThreeTextBinding binding = (ThreeTextBinding) this.target;
                final int baseIndex = SharedPromptFragment.baseIndex;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");

                // With more than two laid-out lines, see-more and the first caption are shown and
                // the second caption is hidden. Otherwise the first two are hidden and the second
                // is shown. getLineCount returns 0 before layout, which lands in the else branch.
                if (binding.firstText.getLineCount() > 2) {

                    final AppCompatTextView tvSeeMore = binding.thirdText;
                    Intrinsics.checkNotNullExpressionValue(tvSeeMore, "this.tvSeeMore");
                    ViewExtensionsKt.showView(tvSeeMore);

                    final AppCompatTextView tvCreationCaption = binding.firstText;
                    Intrinsics.checkNotNullExpressionValue(tvCreationCaption, "this.tvCreationCaption");
                    ViewExtensionsKt.showView(tvCreationCaption);

                    final AppCompatTextView tvCreationCaptionLong = binding.secondText;
                    Intrinsics.checkNotNullExpressionValue(tvCreationCaptionLong, "this.tvCreationCaptionLong");
                    ViewExtensionsKt.makeInvisible(tvCreationCaptionLong);
                } else {

                    final AppCompatTextView tvSeeMore2 = binding.thirdText;
                    Intrinsics.checkNotNullExpressionValue(tvSeeMore2, "this.tvSeeMore");
                    ViewExtensionsKt.makeInvisible(tvSeeMore2);

                    final AppCompatTextView tvCreationCaption2 = binding.firstText;
                    Intrinsics.checkNotNullExpressionValue(tvCreationCaption2, "this.tvCreationCaption");
                    ViewExtensionsKt.makeInvisible(tvCreationCaption2);

                    final AppCompatTextView tvCreationCaptionLong2 = binding.secondText;
                    Intrinsics.checkNotNullExpressionValue(tvCreationCaptionLong2, "this.tvCreationCaptionLong");
                    ViewExtensionsKt.showView(tvCreationCaptionLong2);
                }
                break;
            }
        }

    }
}
