/*
 * Holds a button, a RecyclerView and a title text view for a data-binding layout; a subclass
 * passes them in once and they stay fixed, since each field is final.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBinding extends ViewDataBinding  {

    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public ButtonRecyclerBinding(Object bindingComponent, View viewRoot, MaterialButton button,
        RecyclerView recyclerView, AppCompatTextView titleView) {
        // Zero observable local fields, so no field changes are tracked.
        super(bindingComponent, viewRoot, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
