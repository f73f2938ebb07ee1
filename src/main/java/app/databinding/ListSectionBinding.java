/*
 * Abstract binding holding a wrapper layout, a RecyclerView and a text view, each set once in the
 * constructor and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final LinearLayout wrapper;
    public final RecyclerView list;
    public final AppCompatTextView emptyText;

    public ListSectionBinding(Object bindingComponent, View root,
                              LinearLayout wrapper,
                              RecyclerView list,
                              AppCompatTextView emptyText) {
        // Zero observable local fields, so the data-binding base tracks none for this binding.
        super(bindingComponent, root, 0);
        this.wrapper = wrapper;
        this.list = list;
        this.emptyText = emptyText;
    }
}
