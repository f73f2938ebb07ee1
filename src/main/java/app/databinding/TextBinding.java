/*
 * Abstract binding for a layout with one text view, exposed through two final fields that both
 * point to the same view object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView label;

    /** label under the name the leaderboard header uses for it. */
    public final androidx.appcompat.widget.AppCompatTextView headerSection;

    /**
     * Unlike the other base bindings, this constructor takes the root first and the binding
     * component last.
     */
    public TextBinding(View _root, androidx.appcompat.widget.AppCompatTextView label
        , Object _bindingComponent) {
        // 0 observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.headerSection = label;
    }

}
