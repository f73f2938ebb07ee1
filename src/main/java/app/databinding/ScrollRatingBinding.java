/*
 * Holds a scroll view, an action button, a rating bar and a title text view for a data-binding
 * layout, each final once the subclass constructor supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScrollRatingBinding extends ViewDataBinding  {

    public final ScrollView scrollView;
    public final MaterialButton actionButton;
    public final AppCompatRatingBar ratingBar;
    public final AppCompatTextView titleView;

    public ScrollRatingBinding(Object bindingComponent, View viewRoot, ScrollView scrollView,
        MaterialButton actionButton, AppCompatRatingBar ratingBar, AppCompatTextView titleView) {
        // Registers zero observable local fields.
        super(bindingComponent, viewRoot, 0);
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.ratingBar = ratingBar;
        this.titleView = titleView;
    }

}
