/*
 * Abstract base binding that keeps a list container and its label text as final fields, set once
 * for subclasses and callers to use.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledLinearBinding extends ViewDataBinding {
    public LabeledLinearBinding(Object obj, View view, LinearLayoutCompat listContainer,
                                AppCompatTextView labelText) {
        // Passing 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.listContainer = listContainer;
        this.labelText = labelText;
    }

    public final LinearLayoutCompat listContainer;
    public final AppCompatTextView labelText;
}
