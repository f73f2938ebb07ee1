/*
 * Runs one of three UI actions on a target object, chosen by the mode fixed at construction. Mode
 * 0 opens the plan purchase screen from a generate fragment, mode 1 picks the short or long
 * caption layout in a caption item, and any other mode enables a view. The target must have the
 * type its mode expects, or run fails its cast.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.ui.fragment.FragmentCaptionTutorials;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.CaptionItemBinding;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                GenerateFragment fragment = (GenerateFragment) target;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                // When the fragment is not attached to an activity, neither the launch nor the
                // saved pop-up time happens.
                if (fragment.isActivityAttached()) {
                    int type = 1;
                    int requestCode = 222;
                    Intent intent = new Intent(fragment.getHostActivity(), PlanPurchaseActivity.class);
                    intent.putExtra("type", type);
                    // The result comes back to the fragment under request code 222, with the extra
                    // type set to 1; the pop-up time is saved only after the launch call.
                    fragment.startActivityForResult(intent, requestCode);
                    ((GenerateViewModel) fragment.getViewModel()).saveConversionPopUpTime();
                }
                break;
            }
            case 1: {
                CaptionItemBinding binding = (CaptionItemBinding) target;
                int defaultId = FragmentCaptionTutorials.DEFAULT_ID;
                // More than two lines, e.g. 3, shows the see-more link with the short caption; 2
                // or fewer shows only the long caption. getLineCount is 0 before the text view is
                // laid out, which lands in the else branch.
                if (binding.tvCaptionText.getLineCount() > 2) {
                    AppCompatTextView seeMore = binding.tvSeeMore;
                    ViewExtensionsKt.showView(seeMore);
                    AppCompatTextView captionText = binding.tvCaptionText;
                    ViewExtensionsKt.showView(captionText);
                    AppCompatTextView captionTextLong = binding.tvCaptionTextLong;
                    ViewExtensionsKt.hideView(captionTextLong);
                } else {
                    AppCompatTextView seeMore = binding.tvSeeMore;
                    ViewExtensionsKt.hideView(seeMore);
                    AppCompatTextView captionText = binding.tvCaptionText;
                    ViewExtensionsKt.hideView(captionText);
                    AppCompatTextView captionTextLong = binding.tvCaptionTextLong;
                    ViewExtensionsKt.showView(captionTextLong);
                }
                break;
            }
            default: {
                View view = (View) target;
                int noId = MyUploadsFragment.NO_ID;
                ViewExtensionsKt.enableView(view);
                break;
            }
        }
    }

    public ActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
