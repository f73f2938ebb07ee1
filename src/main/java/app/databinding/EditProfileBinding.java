/*
 * Holds final references to the views of the edit-profile screen, passed in once by a subclass
 * constructor. The toolbar arrives as a nested binding object rather than a view, so its own views
 * are reached through that binding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout fragment_edit_profile, shared by its configuration variants.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView ivChangePic;

    public final AppCompatImageView ivProfilePic;

    public final ConstraintLayout rootLayout;

    /**
     * A child binding for the included toolbar layout, not a view; its views are read through its
     * own fields.
     */
    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvEditBio;

    public final AppCompatTextView tvEditUsername;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvProfileCharName;

    /**
     * Stores each argument as given, without lookup or null check.
     */
    public EditProfileBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, AppCompatImageView ivChangePic, AppCompatImageView ivProfilePic, ConstraintLayout rootLayout, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvEditBio, AppCompatTextView tvEditUsername, AppCompatTextView tvName, AppCompatTextView tvProfileCharName) {
        // 0 observable fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.ivChangePic = ivChangePic;
        this.ivProfilePic = ivProfilePic;
        this.rootLayout = rootLayout;
        this.layoutToolbar = layoutToolbar;
        this.tvEditBio = tvEditBio;
        this.tvEditUsername = tvEditUsername;
        this.tvName = tvName;
        this.tvProfileCharName = tvProfileCharName;
    }
}
