/*
 * Reacts to a popup window closing, choosing the reaction by the integer type fixed at
 * construction.
 */
package app.listeners;

import android.util.Log;
import android.widget.PopupWindow;

import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.fragment.ExploreModelStoreFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.ResultFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;

    public PopupDismissListener(int type) {
        this.type = type;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Types 0, 2 and 5 write "dismiss" to the debug log under the "popup" tag. Types 3 and 4,
        // and any value outside 0 to 5, only read a screen's static constant. Type 1 does nothing.
        switch (this.type) {
            case 0:
                // These local reads of static fields have no effect beyond making sure the owning
                // class is initialised.
                int defaultPosition = SaveModelBlendActivity.defaultPosition;
                Log.d("popup", "dismiss");
                return;
            case 1:
                break;
            case 2:
                int initialPosition = ExploreModelStoreFragment.INITIAL_POSITION;
                Log.d("popup", "dismiss");
                break;
            case 3:
                int generateDefault = GenerateFragment.DEFAULT_INT;
                return;
            case 4:
                int generateDefaultInt = GenerateFragment.DEFAULT_INT;
                return;
            case 5:
                int creationsDefault = MyCreationsFragment.DEFAULT_POSITION;
                Log.d("popup", "dismiss");
                return;
            default:
                int resultDefault = ResultFragment.DEFAULT_VALUE;
                return;
        }
    }
}
