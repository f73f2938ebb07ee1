/*
 * Holds four view references for a layout, a button, a layout, a list and a text view, each
 * assigned once by the constructor from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerContentBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * After the root, the argument order is button, layout, list, text; the superclass is told
     * there are zero observable local fields.
     */
    public RecyclerContentBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
    }

}
