/*
 * Holds the views of a toolbar: navigation, toolbar and more-options icons, a title, a profile
 * letter with a badge and tier level, a star badge, and an included points binding. A subclass
 * finds the views and passes them in the order of its constructor parameters. The constructor
 * stores each one and declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Views of layout new_tool_bar, shared by its configuration variants.
 */
public abstract class NewToolBarBinding extends ViewDataBinding {

    public final AppCompatImageView ivBadgeStar;

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivNavigationIcon;

    public final AppCompatImageView ivProfileBadge;

    public final AppCompatImageView ivToolbarIcon;

    public final AppCompatTextView tvProfileChar;

    public final AppCompatTextView tvTierLevel;

    public final AppCompatTextView tvToolbarTitle;

    /**
     * A child binding of an included layout, of the same type that
     * ListItemUsersBindingSw600dpLandImpl builds from layout_xp_points.
     */
    public final LinearTextBinding xpPoints;

    /**
     * Nine views come after the root; five image views and three text views share types, so only
     * their position keeps them from being mixed up.
     */
    public NewToolBarBinding(Object bindingComponent, View root, AppCompatImageView ivBadgeStar, AppCompatImageView ivMoreOptions, AppCompatImageView ivNavigationIcon, AppCompatImageView ivProfileBadge, AppCompatImageView ivToolbarIcon, AppCompatTextView tvProfileChar, AppCompatTextView tvTierLevel, AppCompatTextView tvToolbarTitle, LinearTextBinding xpPoints) {
        super(bindingComponent, root, 0);
        this.ivBadgeStar = ivBadgeStar;
        this.ivMoreOptions = ivMoreOptions;
        this.ivNavigationIcon = ivNavigationIcon;
        this.ivProfileBadge = ivProfileBadge;
        this.ivToolbarIcon = ivToolbarIcon;
        this.tvProfileChar = tvProfileChar;
        this.tvTierLevel = tvTierLevel;
        this.tvToolbarTitle = tvToolbarTitle;
        this.xpPoints = xpPoints;
    }
}
