/*
 * Abstract base that holds a RecyclerView and a title text view for a binding subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    public RecyclerTitleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
            AppCompatTextView titleView) {
        // Passing zero local fields means this base tracks no observable fields and never
        // registers field listeners.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
