/*
 * Base binding for a model badge row that holds the root layout, an avatar image and two text
 * views, with ivModelPreview as a second reference to the avatar. Its constructor passes 0 as the
 * count of observed fields to ViewDataBinding and stores the four views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListItemModelBadgeBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ShapeableImageView avatarImage;
    public final ConstraintLayout root;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;

    static {
        DEFAULT_INDEX = 0;
    }

    /** avatarImage under the name the screen code uses for it, ivModelPreview. */
    public final ShapeableImageView ivModelPreview;

    /**
     * Arguments arrive as root, avatar, name text and subtitle text. ivModelPreview is assigned
     * last, after avatarImage already holds the image, so both fields refer to the same view.
     */
    public ListItemModelBadgeBinding(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.nameText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.ivModelPreview = avatarImage;
    }

}
