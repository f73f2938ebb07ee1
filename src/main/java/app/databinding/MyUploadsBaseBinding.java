/*
 * Holds the views of an uploads screen: an info icon, a container, two recycler views for photos
 * and uploads, a refresh container, a gallery link, and two included empty-state bindings. A
 * subclass finds the views and passes them in the constructor's order. The constructor stores each
 * one as given and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_my_uploads_repo, shared by its configuration variants.
 */
public abstract class MyUploadsBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivInfoMyLibrary;

    public final androidx.appcompat.widget.LinearLayoutCompat layoutMyUploads;

    /**
     * Both empty states use the ActionDialogBinding type but are separate included instances, so
     * changing one does not affect the other.
     */
    public final ActionDialogBinding layoutNoPhotos;

    public final ActionDialogBinding layoutNoUploads;

    public final androidx.recyclerview.widget.RecyclerView rvMyPhotos;

    public final androidx.recyclerview.widget.RecyclerView rvMyUploads;

    /**
     * A single refresh container; the shown code does not tie it to either recycler view in
     * particular.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMyUploads;

    public final androidx.appcompat.widget.AppCompatTextView tvOpenGallery;

    /**
     * The two ActionDialogBinding parameters share a type, so swapping layoutNoPhotos and
     * layoutNoUploads would still compile but would bind the wrong empty state.
     */
    public MyUploadsBaseBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatImageView ivInfoMyLibrary, androidx.appcompat.widget.LinearLayoutCompat layoutMyUploads, ActionDialogBinding layoutNoPhotos, ActionDialogBinding layoutNoUploads, androidx.recyclerview.widget.RecyclerView rvMyPhotos, androidx.recyclerview.widget.RecyclerView rvMyUploads, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlMyUploads, androidx.appcompat.widget.AppCompatTextView tvOpenGallery) {
        super(bindingComponent, root, 0);
        this.ivInfoMyLibrary = ivInfoMyLibrary;
        this.layoutMyUploads = layoutMyUploads;
        this.layoutNoPhotos = layoutNoPhotos;
        this.layoutNoUploads = layoutNoUploads;
        this.rvMyPhotos = rvMyPhotos;
        this.rvMyUploads = rvMyUploads;
        this.srlMyUploads = srlMyUploads;
        this.tvOpenGallery = tvOpenGallery;
    }
}
