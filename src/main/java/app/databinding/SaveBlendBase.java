/*
 * Holds final references to the views of the save-blend screen: the app bar, the toolbar include,
 * a list of model combinations and the overwrite, cancel and save-new controls. A concrete
 * subclass maps the inflated views and passes them to the constructor. anchorView is not a
 * separate view, because the constructor points it at the same object as appbar.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Views of layout activity_save_model_blend, shared by its configuration variants.
 */
public abstract class SaveBlendBase extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbar;

    /** The view the blend-limit popup drops down under (the app bar). */
    public final View anchorView;

    public final com.google.android.material.button.MaterialButton btnOverwrite;

    public final androidx.appcompat.widget.LinearLayoutCompat llButtons;

    public final androidx.constraintlayout.widget.ConstraintLayout clSaveBlend;

    public final androidx.recyclerview.widget.RecyclerView rvModelCombinations;

    public final LayoutToolbarBinding toolbarBinding;

    public final androidx.appcompat.widget.AppCompatTextView tvCancelPreset;

    public final androidx.appcompat.widget.AppCompatTextView tvSaveNewBlend;

    public SaveBlendBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appbar, com.google.android.material.button.MaterialButton btnOverwrite, androidx.appcompat.widget.LinearLayoutCompat llButtons, androidx.constraintlayout.widget.ConstraintLayout clSaveBlend, androidx.recyclerview.widget.RecyclerView rvModelCombinations, LayoutToolbarBinding toolbarBinding, androidx.appcompat.widget.AppCompatTextView tvCancelPreset, androidx.appcompat.widget.AppCompatTextView tvSaveNewBlend) {
        super(bindingComponent, root, 0);
        this.appbar = appbar;
        // Both names refer to one object, so changing which view is passed as appbar also moves
        // anything that is anchored through anchorView, and a null appbar makes anchorView null as
        // well.
        this.anchorView = appbar;
        this.btnOverwrite = btnOverwrite;
        this.llButtons = llButtons;
        this.clSaveBlend = clSaveBlend;
        this.rvModelCombinations = rvModelCombinations;
        this.toolbarBinding = toolbarBinding;
        this.tvCancelPreset = tvCancelPreset;
        this.tvSaveNewBlend = tvSaveNewBlend;
    }
}
