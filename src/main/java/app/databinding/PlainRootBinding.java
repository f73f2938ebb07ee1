/*
 * Abstract binding base that stores one view as a plain View, from either of two constructors.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlainRootBinding extends ViewDataBinding {

    public final View rootView;

    /**
     * Both overloads declare no observable local fields; one takes a text view and the other a
     * ViewGroup, and both store it in the same View-typed field.
     */
    public PlainRootBinding(Object bindingComponent, @NonNull View root, @NonNull AppCompatTextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }

    public PlainRootBinding(Object bindingComponent, @NonNull View root, @NonNull ViewGroup rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
