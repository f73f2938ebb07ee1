/*
 * Keeps typed references to one layout's views: a MaterialButton, two ConstraintLayout sections,
 * two AppCompatImageView and four AppCompatTextView, all written fully qualified instead of
 * imported. The constructor passes bindingComponent and root to ViewDataBinding, then stores each
 * argument unchanged.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_caption_publish, shared by its configuration variants.
 */
public abstract class CaptionItemBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnPublish;

    /**
     * clCaptionAdded and clCaptionNotAdded are two separate containers. Nothing here keeps their
     * visibility exclusive, so any rule that only one shows at a time lives with the caller.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clCaptionAdded;

    public final androidx.constraintlayout.widget.ConstraintLayout clCaptionNotAdded;

    public final androidx.appcompat.widget.AppCompatImageView ivCaptionEdit;

    public final androidx.appcompat.widget.AppCompatImageView ivCross;

    public final androidx.appcompat.widget.AppCompatTextView tvAddNow;

    public final androidx.appcompat.widget.AppCompatTextView tvCaptionText;

    /**
     * tvCaptionText and tvCaptionTextLong are distinct views, so text written to one does not
     * appear in the other.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvCaptionTextLong;

    public final androidx.appcompat.widget.AppCompatTextView tvSeeMore;

    public CaptionItemBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton btnPublish, androidx.constraintlayout.widget.ConstraintLayout clCaptionAdded, androidx.constraintlayout.widget.ConstraintLayout clCaptionNotAdded, androidx.appcompat.widget.AppCompatImageView ivCaptionEdit, androidx.appcompat.widget.AppCompatImageView ivCross, androidx.appcompat.widget.AppCompatTextView tvAddNow, androidx.appcompat.widget.AppCompatTextView tvCaptionText, androidx.appcompat.widget.AppCompatTextView tvCaptionTextLong, androidx.appcompat.widget.AppCompatTextView tvSeeMore) {
        super(bindingComponent, root, 0);
        this.btnPublish = btnPublish;
        this.clCaptionAdded = clCaptionAdded;
        this.clCaptionNotAdded = clCaptionNotAdded;
        this.ivCaptionEdit = ivCaptionEdit;
        this.ivCross = ivCross;
        this.tvAddNow = tvAddNow;
        this.tvCaptionText = tvCaptionText;
        this.tvCaptionTextLong = tvCaptionTextLong;
        this.tvSeeMore = tvSeeMore;
    }
}
