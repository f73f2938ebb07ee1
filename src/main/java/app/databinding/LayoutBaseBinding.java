package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the generation-ready popup, toast container, toast icon, toast title and XP animation views of activity_base.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {

    public final ShapeableImageBinding containerGenerationReady;
    public final AppCompatImageView ivToast;
    public final ConstraintLayout containerToast;
    public final TwoPanelBinding content;
    public final AppCompatTextView title;

    public LayoutBaseBinding(Object c, View root, ShapeableImageBinding toolbar, ConstraintLayout constraintLayout, AppCompatImageView icon, AppCompatTextView title, TwoPanelBinding loadingStateBinding) {
        // Two is the local field count, which sizes ViewDataBinding's table of observed fields.
        super(c,root, 2);
        this.containerGenerationReady=toolbar;
        // The View parameter named root goes only to super.
        this.containerToast=constraintLayout;
        this.ivToast=icon;
        this.title=title;
        this.content=loadingStateBinding;
    }
}
