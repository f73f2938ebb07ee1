/*
 * Exposes a row as a container plus a content slot. One overload stores a linear layout as content
 * and a text view as container. The other stores a constraint layout and a nested TextPairBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionRowBinding extends ViewDataBinding {
    public final Object content;
    public final View container;

    public OptionRowBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.content = linearLayoutCompat;
        this.container = appCompatTextView;
    }

    /**
     * This overload passes 1 observable local field, unlike the other. Content holds a binding
     * here rather than a View, which is why the field is typed Object.
     */
    public OptionRowBinding(Object obj, View view, ConstraintLayout constraintLayout, TextPairBinding textPairBinding) {
        super(obj, view, 1);
        this.container = constraintLayout;
        this.content = textPairBinding;
    }
}
