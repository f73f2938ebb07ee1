/*
 * Gives code typed handles on the toolbar layout's image and text views, so callers reach them as
 * fields instead of looking each one up by id. A concrete subclass finds the views and passes
 * eight of them to the constructor, which stores each one once. tvUpgradeToPro is not a
 * constructor parameter, so it stays null until the subclass assigns it after super returns.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_toolbar, shared by its configuration variants.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivNavigationIcon;

    public final AppCompatImageView ivReset;

    public final AppCompatImageView ivToolbarIcon;

    public final AppCompatTextView tvBookmark;

    public final AppCompatTextView tvDone;

    public final AppCompatTextView tvTierLevel;

    public final AppCompatTextView tvToolbarTitle;

    public AppCompatTextView tvUpgradeToPro;

    /**
     * Passes 0 local observable fields to ViewDataBinding, since this layout watches no observable
     * data.
     */
    public LayoutToolbarBinding(Object bindingComponent, View root, AppCompatImageView ivMoreOptions, AppCompatImageView ivNavigationIcon, AppCompatImageView ivReset, AppCompatImageView ivToolbarIcon, AppCompatTextView tvBookmark, AppCompatTextView tvDone, AppCompatTextView tvTierLevel, AppCompatTextView tvToolbarTitle) {
        super(bindingComponent, root, 0);
        this.ivMoreOptions = ivMoreOptions;
        this.ivNavigationIcon = ivNavigationIcon;
        this.ivReset = ivReset;
        this.ivToolbarIcon = ivToolbarIcon;
        this.tvBookmark = tvBookmark;
        this.tvDone = tvDone;
        this.tvTierLevel = tvTierLevel;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
