/*
 * Abstract binding that exposes a single RecyclerView field, set once in the constructor, and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RecyclerBaseBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBaseBinding(Object bindingComponent, View root
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
