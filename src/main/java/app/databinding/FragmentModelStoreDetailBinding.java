/*
 * Abstract base for the fragment_model_store_detail layout that holds a final reference to each of
 * its views. Most fields are plain views; one is the child binding of an included layout. The
 * constructor stores each argument unchanged and registers no variables or observed fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_model_store_detail, shared by its configuration variants.
 */
public abstract class FragmentModelStoreDetailBinding extends ViewDataBinding {

    public final MaterialButton btnEnterOwnPrompt;

    public final ConstraintLayout clDescriptionCopied;

    public final ConstraintLayout clProfilePicContainer;

    /**
     * A binding rather than a view: it holds the included layout's own views, so reach those
     * through it, not through this binding's fields.
     */
    public final ProfilePicBinding includedBinding;

    public final AppCompatImageView ivFav;

    public final AppCompatImageView ivModel;

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivNavigationIcon;

    public final ConstraintLayout rootModelDetail;

    public final FrameLayout seeMoreFragmentContainer;

    public final AppCompatTextView tvCopy;

    public final AppCompatTextView tvCreatedAt;

    public final AppCompatTextView tvFavCount;

    public final AppCompatTextView tvFollow;

    public final AppCompatTextView tvLabelCreator;

    public final AppCompatTextView tvLabelDescription;

    public final AppCompatTextView tvModelDescription;

    public final AppCompatTextView tvNewLightning;

    public final AppCompatTextView tvToolbarTitle;

    public final AppCompatTextView tvTrendingLit;

    public final AppCompatTextView tvUserCount;

    public final AppCompatTextView tvUsername;

    /**
     * Arguments are stored in the order given, so each subclass must pass the views in exactly
     * this parameter order; two views of the same type in swapped positions still compile but land
     * in the wrong fields.
     */
    public FragmentModelStoreDetailBinding(Object bindingComponent, View root, MaterialButton btnEnterOwnPrompt, ConstraintLayout clDescriptionCopied, ConstraintLayout clProfilePicContainer, ProfilePicBinding includedBinding, AppCompatImageView ivFav, AppCompatImageView ivModel, AppCompatImageView ivMoreOptions, AppCompatImageView ivNavigationIcon, ConstraintLayout rootModelDetail, FrameLayout seeMoreFragmentContainer, AppCompatTextView tvCopy, AppCompatTextView tvCreatedAt, AppCompatTextView tvFavCount, AppCompatTextView tvFollow, AppCompatTextView tvLabelCreator, AppCompatTextView tvLabelDescription, AppCompatTextView tvModelDescription, AppCompatTextView tvNewLightning, AppCompatTextView tvToolbarTitle, AppCompatTextView tvTrendingLit, AppCompatTextView tvUserCount, AppCompatTextView tvUsername) {
        // The 0 tells ViewDataBinding to keep no observable-field listeners for this binding.
        super(bindingComponent, root, 0);
        this.btnEnterOwnPrompt = btnEnterOwnPrompt;
        this.clDescriptionCopied = clDescriptionCopied;
        this.clProfilePicContainer = clProfilePicContainer;
        this.includedBinding = includedBinding;
        this.ivFav = ivFav;
        this.ivModel = ivModel;
        this.ivMoreOptions = ivMoreOptions;
        this.ivNavigationIcon = ivNavigationIcon;
        this.rootModelDetail = rootModelDetail;
        this.seeMoreFragmentContainer = seeMoreFragmentContainer;
        this.tvCopy = tvCopy;
        this.tvCreatedAt = tvCreatedAt;
        this.tvFavCount = tvFavCount;
        this.tvFollow = tvFollow;
        this.tvLabelCreator = tvLabelCreator;
        this.tvLabelDescription = tvLabelDescription;
        this.tvModelDescription = tvModelDescription;
        this.tvNewLightning = tvNewLightning;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTrendingLit = tvTrendingLit;
        this.tvUserCount = tvUserCount;
        this.tvUsername = tvUsername;
    }
}
