/*
 * Declares the three views of the theme-change screen as final fields for a concrete binding to
 * fill; it holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of layout activity_theme_changing: the theme-change splash: its background container, the mode icon and the mode text.
 */
public abstract class ActivityThemeChangingBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView ivThemeIcon;

    public final AppCompatTextView tvThemeMode;

    /**
     * Subclasses pass the container, the icon and the text in this order.
     */
    public ActivityThemeChangingBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatImageView ivThemeIcon, AppCompatTextView tvThemeMode) {
        // The 0 means the binding observes no local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivThemeIcon = ivThemeIcon;
        this.tvThemeMode = tvThemeMode;
    }
}
