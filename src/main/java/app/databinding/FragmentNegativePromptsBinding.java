/*
 * Holds the single ChipGroup of a layout for subclasses to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class FragmentNegativePromptsBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;

    public FragmentNegativePromptsBinding(View view, ChipGroup chipGroup, Object object) {
        // The component comes last in this constructor but first in super. The 0 reserves no
        // observable fields.
        super(object, view, 0);
        this.chipGroup = chipGroup;
    }
}
