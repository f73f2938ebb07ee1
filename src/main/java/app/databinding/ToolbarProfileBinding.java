/*
 * Holds final references to the views of the profile toolbar layout. These are navigation, share
 * and more-options icons, the title, a tier level label, an upgrade label and a plain View used as
 * the title's start margin. A concrete subclass maps the inflated views and passes them to the
 * constructor. The class keeps no state beyond these references.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_toolbar_profile, shared by its configuration variants.
 */
public abstract class ToolbarProfileBinding extends ViewDataBinding {

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivNavigationIcon;

    public final AppCompatImageView ivShare;

    /**
     * Its type is plain View, so only generic properties such as visibility or size can be set
     * through it.
     */
    public final View toolbarTitleStartMargin;

    public final AppCompatTextView tvTierLevel;

    public final AppCompatTextView tvToolbarTitle;

    public final AppCompatTextView tvUpgradeToPro;

    public ToolbarProfileBinding(Object bindingComponent, View root, AppCompatImageView ivMoreOptions, AppCompatImageView ivNavigationIcon, AppCompatImageView ivShare, View toolbarTitleStartMargin, AppCompatTextView tvTierLevel, AppCompatTextView tvToolbarTitle, AppCompatTextView tvUpgradeToPro) {
        super(bindingComponent, root, 0);
        this.ivMoreOptions = ivMoreOptions;
        this.ivNavigationIcon = ivNavigationIcon;
        this.ivShare = ivShare;
        this.toolbarTitleStartMargin = toolbarTitleStartMargin;
        this.tvTierLevel = tvTierLevel;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUpgradeToPro = tvUpgradeToPro;
    }
}
