/*
 * Declares typed references to the views of one list-item layout, so code can reach its image,
 * text and container views without looking them up by id. A subclass maps the inflated views into
 * slots and passes them to the constructor. inflate() inflates the layout and returns that
 * subclass through ViewDataBinding. The profile picture area is held as a nested binding rather
 * than a view. The superclass is given 0 observed fields, so no data changes are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of layout list_item_model_store, shared by its configuration variants.
 */
public abstract class ListItemModelStoreBinding extends ViewDataBinding {

    /**
     * Container that holds the included profile picture layout; the subclass registers that
     * include in its slot 1.
     */
    public final ConstraintLayout profileContainer;

    /**
     * Binding of the included profile picture layout, not a view. The subclass links it to this
     * binding so that invalidation, rebinding and the lifecycle owner reach it.
     */
    public final ProfilePicBinding profilePic;

    public final FrameLayout rootLayout;

    public final AppCompatImageView ivCapFree;

    public final AppCompatImageView ivInfoDetails;

    public final AppCompatImageView ivLock;

    public final ShapeableImageView ivModel;

    public final ConstraintLayout llBlendMoreError;

    public final AppCompatTextView tvBlendModeLearnMore;

    public final AppCompatTextView tvCountIndicator;

    public final AppCompatTextView tvFavCount;

    public final AppCompatTextView tvModelName;

    public final AppCompatTextView tvNewLightning;

    public final AppCompatTextView tvTrendingLit;

    public final AppCompatTextView tvUserCount;

    public final AppCompatTextView tvUsername;

    public final AppCompatTextView tvVideoModelBlend;

    public final ConstraintLayout wrapperError;

    /**
     * Each argument is stored as given. The subclass supplies them by casting mapped slots, so
     * this parameter order must match its cast order or views land in the wrong fields.
     */
    public ListItemModelStoreBinding(Object bindingComponent, View root, ConstraintLayout profileContainer, ProfilePicBinding profilePic, FrameLayout rootLayout, AppCompatImageView ivCapFree, AppCompatImageView ivInfoDetails, AppCompatImageView ivLock, ShapeableImageView ivModel, ConstraintLayout llBlendMoreError, AppCompatTextView tvBlendModeLearnMore, AppCompatTextView tvCountIndicator, AppCompatTextView tvFavCount, AppCompatTextView tvModelName, AppCompatTextView tvNewLightning, AppCompatTextView tvTrendingLit, AppCompatTextView tvUserCount, AppCompatTextView tvUsername, AppCompatTextView tvVideoModelBlend, ConstraintLayout wrapperError) {
        super(bindingComponent, root, 0);
        this.profileContainer = profileContainer;
        this.profilePic = profilePic;
        this.rootLayout = rootLayout;
        this.ivCapFree = ivCapFree;
        this.ivInfoDetails = ivInfoDetails;
        this.ivLock = ivLock;
        this.ivModel = ivModel;
        this.llBlendMoreError = llBlendMoreError;
        this.tvBlendModeLearnMore = tvBlendModeLearnMore;
        this.tvCountIndicator = tvCountIndicator;
        this.tvFavCount = tvFavCount;
        this.tvModelName = tvModelName;
        this.tvNewLightning = tvNewLightning;
        this.tvTrendingLit = tvTrendingLit;
        this.tvUserCount = tvUserCount;
        this.tvUsername = tvUsername;
        this.tvVideoModelBlend = tvVideoModelBlend;
        this.wrapperError = wrapperError;
    }

    /**
     * Passes a null binding component to inflateInternal. attachToRoot follows LayoutInflater and
     * adds the view to root only when true.
     */
    public static ListItemModelStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_model_store, root, attachToRoot, null);
    }
}
