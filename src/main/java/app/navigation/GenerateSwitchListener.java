/*
 * Switch change listener whose action, and the kind of object target must be, depend on the type
 * given at construction.
 */
package app.navigation;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public GenerateSwitchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // Type 0 expects a GenerateFragment. It stores the new checked state on the view
                // model before asking the fragment to update negative prompt visibility.
                GenerateFragment fragment = (GenerateFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((GenerateViewModel) fragment.getViewModel()).wasPromptEnhanced = z;
                fragment.updateNegativePromptVisibility();
                return;
            default:
                // Any other type expects the switch itself and forces it back off. The nested
                // setChecked notifies this listener once more with false, which changes nothing,
                // so no loop occurs.
                SwitchCompat switchCompat = (SwitchCompat) this.target;
                Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
                switchCompat.setChecked(false);
                return;
        }
    }
}
