/*
 * Serves two controls of the model filter screen with one class, picked by the mode given at
 * construction. Mode 0 navigates up. Any other mode builds a bottom sheet from the view model's
 * sort options and shows it on the activity's fragment manager. A ModelFilterOptionListener bound
 * to the same fragment receives the choice made in the sheet.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.ModelFilterFragment;
import com.quanevan.ui.fragment.ModelFilterOptionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ModelFilterClickListener implements View.OnClickListener {

    public final ModelFilterFragment fragment;

    /**
     * Only 0 is matched explicitly; every other value, negative ones included, opens the sort
     * sheet.
     */
    public final int mode;

    public ModelFilterClickListener(ModelFilterFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ModelFilterFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.navigateUp();
                break;
            }
            default: {
                ModelFilterFragment host = fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The third constructor argument is passed as null; the option listener wraps the
                // host so a picked sort option is handled by that fragment.
                BottomSheetOptionsFragment bottomSheetOptionsFragment = new BottomSheetOptionsFragment(host.getViewModel().getSortOptions(), new ModelFilterOptionListener(host), null);
                FragmentManager supportFragmentManager = host.requireActivity().getSupportFragmentManager();
                bottomSheetOptionsFragment.show(supportFragmentManager, bottomSheetOptionsFragment.getTag());
                break;
            }
        }
    }
}
