/*
 * Declares the abstract binding type for a section with a button, a root layout, a list and a
 * title text, each stored once as a public final field. Because titleView and tvNoModelSelected
 * hold one reference, a change made through either name shows in the other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SeeMoreBinding extends ViewDataBinding {

    /** titleView under the name the screen code uses for it, tvNoModelSelected. */
    public final AppCompatTextView tvNoModelSelected;

    public SeeMoreBinding(Object component, View root,
                             MaterialButton button, ConstraintLayout rootLayout, RecyclerView list, AppCompatTextView titleView) {
        // A count of 0 local fields means nothing observable is tracked.
        super(component, root, 0);

        this.button = button;
        this.rootLayout = rootLayout;
        this.list = list;
        this.titleView = titleView;
        this.tvNoModelSelected = titleView;

    }

    public final MaterialButton button;
    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    public final AppCompatTextView titleView;

}
