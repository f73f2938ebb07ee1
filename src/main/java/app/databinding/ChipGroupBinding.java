/*
 * Keeps a ChipGroup reference next to the root view; the super call passes 0 as the number of
 * fields this binding observes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public ChipGroupBinding(View view, ChipGroup chipGroup, Object variableBinding) {
        super(variableBinding, view, 0);
        this.chipGroup = chipGroup;
    }
}
