/*
 * Holds typed references to a preview screen's views: an app bar, an empty-state container, the
 * root layout, a RecyclerView, a SwipeRefreshLayout and tvGenerate. Subclasses map the views and
 * pass them in. The 0 given to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout fragment_select_custom_model_preview, shared by its configuration variants.
 */
public abstract class ImagePreviewBase extends ViewDataBinding {

    public final AppBarLayout appbarLayout;

    public final ConstraintLayout clEmptyState;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvPreviewImages;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * A binding object for an included toolbar layout rather than a View, so the toolbar's own
     * views are reached through view2's fields.
     */
    public final LayoutToolbarBinding view2;

    public final AppCompatTextView tvGenerate;

    public ImagePreviewBase(Object bindingComponent, View root, AppBarLayout appbarLayout, ConstraintLayout clEmptyState, ConstraintLayout rootLayout, RecyclerView rvPreviewImages, SwipeRefreshLayout swipeRefreshLayout, LayoutToolbarBinding view2, AppCompatTextView tvGenerate) {
        super(bindingComponent, root, 0);
        this.appbarLayout = appbarLayout;
        this.clEmptyState = clEmptyState;
        this.rootLayout = rootLayout;
        this.rvPreviewImages = rvPreviewImages;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.view2 = view2;
        this.tvGenerate = tvGenerate;
    }
}
