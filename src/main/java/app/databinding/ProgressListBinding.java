/*
 * Gives direct access to an error text, a list, a circular progress indicator and a title text,
 * each stored once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Constructor parameters come in a different order from the field declarations, so subclasses must
 * pass the list before the indicator.
 */
public abstract class ProgressListBinding extends ViewDataBinding {

    public final AppCompatTextView errorText;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerView;

    public ProgressListBinding(Object component, View view, AppCompatTextView errorText, RecyclerView recyclerView, CircularProgressIndicator progressIndicator, AppCompatTextView titleText) {
        // Zero observed local fields, because the constructor only records views.
        super(component, view, 0);
        this.errorText = errorText;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }
}
