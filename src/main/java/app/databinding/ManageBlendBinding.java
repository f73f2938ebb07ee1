package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of layout activity_manage_blend: the toolbar include and the list of saved blends.
 */
public abstract class ManageBlendBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final LayoutToolbarBinding toolbar;

    public ManageBlendBinding(Object bindingComponent, View root, RecyclerView recyclerView, LayoutToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
