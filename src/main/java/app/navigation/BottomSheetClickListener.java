/*
 * Routes a click on the bottom sheet by a code fixed at construction: code 0 dismisses the sheet,
 * and every other code applies the selection with true.
 */
package app.navigation;

import android.view.View;

import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final AddImageFeatureSelectBottomSheet fragment;
    public final int action;

    public BottomSheetClickListener(AddImageFeatureSelectBottomSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> fragment.dismiss();
            default -> fragment.applySelection(true);
        }

    }
}
