/*
 * Abstract holder for an icon, a label and their ConstraintLayout, with no observable fields, plus
 * an inflate helper for the custom-model-images list item.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int defaultIndex=0;

    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final AppCompatTextView label;

    /** icon under the name the screen code uses for it, ivCustomModelImages. */
    public final AppCompatImageView ivCustomModelImages;

    /**
     * The View named root goes only to super, the root field takes the ConstraintLayout, and the
     * binding component comes last.
     */
    public ImageTextBinding(View root, AppCompatImageView icon, AppCompatTextView label, ConstraintLayout constraintLayout, Object c) {
        super(c,root, 0);
        this.icon=icon;
        this.root=constraintLayout;
        this.label=label;
        this.ivCustomModelImages = icon;
    }

    /**
     * inflateInternal infers its return type, so the binding registered for
     * list_item_custom_model_images must be ImageTextBinding or a subclass, or a
     * ClassCastException follows.
     */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_custom_model_images, root, attachToRoot, null);
    }
}
