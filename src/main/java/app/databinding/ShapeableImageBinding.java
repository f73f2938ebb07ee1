/*
 * Holds an avatar image and two text views as fields the constructor sets once, and the 0 passed
 * to ViewDataBinding means no observable fields are tracked. The two text views share a type, so
 * they must be passed in name-then-subtitle order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {

    public final ShapeableImageView ivAvatar;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvSubtitle;

    public ShapeableImageBinding(Object obj, View root,
                                 ShapeableImageView ivAvatar, AppCompatTextView tvName, AppCompatTextView tvSubtitle) {
        super(obj, root, 0);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }
}
