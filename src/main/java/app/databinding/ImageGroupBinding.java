/*
 * Holds seven view references for a layout, one of them a ConstraintLayout Group, and keeps a
 * second name for one of them. Subclasses pass the views in through the constructor, which tells
 * ViewDataBinding there are no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final Group group;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView footerText;
    public final ConstraintLayout root;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_INDEX = 0;
    }

    /** leftIcon under the name the screen code uses for it, ivCheckIcon. */
    public final AppCompatImageView ivCheckIcon;

    /**
     * After the root, the order is layout, group, the two icons, then title, subtitle and footer
     * text.
     */
    public ImageGroupBinding(Object obj, View view, ConstraintLayout constraintLayout, Group group, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.group = group;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        // This reads the field assigned just above, so it must stay after that assignment; both
        // names then refer to the same view.
        this.ivCheckIcon = leftIcon;
    }

}
