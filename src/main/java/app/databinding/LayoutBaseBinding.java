package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar, icon, root layout, loading content and title views of one layout.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {

    public final ToolbarBinding2 toolbar;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final LoadingStateBinding content;
    public final AppCompatTextView title;

    public LayoutBaseBinding(Object c, View root, ToolbarBinding2 toolbar, ConstraintLayout constraintLayout, AppCompatImageView icon, AppCompatTextView title, LoadingStateBinding loadingStateBinding) {
        // Two is the local field count, which sizes ViewDataBinding's table of observed fields.
        super(c,root, 2);
        this.toolbar=toolbar;
        // The field root is the ConstraintLayout argument; the View parameter named root goes only
        // to super.
        this.root=constraintLayout;
        this.icon=icon;
        this.title=title;
        this.content=loadingStateBinding;
    }
}
