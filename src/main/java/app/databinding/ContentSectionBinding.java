/*
 * Holds fixed references to one layout's views: a MaterialButton, three AppCompatImageView, a
 * CardView, a root ConstraintLayout, four AppCompatTextView and a nested toolbar binding. The
 * constructor passes bindingComponent and root to ViewDataBinding, then stores each argument in
 * its field without checks.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout photobooth_remix_face_detection, shared by its configuration variants.
 */
public abstract class ContentSectionBinding extends ViewDataBinding {

    public final MaterialButton btnGenerateFloat;

    /**
     * clickToUpload is an AppCompatTextView and this class attaches no click listener, so any tap
     * handling must be set on it by the caller.
     */
    public final AppCompatTextView clickToUpload;

    public final AppCompatImageView ivMyUploads;

    public final AppCompatImageView ivNewImage;

    public final AppCompatImageView ivParentImage;

    /**
     * ivPreviewNew is a CardView, not an image view, so it cannot take an image directly the way
     * the AppCompatImageView fields can.
     */
    public final CardView ivPreviewNew;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView standardPromptTxt;

    /**
     * Held as LayoutToolbarBinding, so the toolbar's views are reached through that object.
     */
    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvEditNewImage;

    public final AppCompatTextView tvJpg;

    public ContentSectionBinding(Object bindingComponent, View root, MaterialButton btnGenerateFloat, AppCompatTextView clickToUpload, AppCompatImageView ivMyUploads, AppCompatImageView ivNewImage, AppCompatImageView ivParentImage, CardView ivPreviewNew, ConstraintLayout rootLayout, AppCompatTextView standardPromptTxt, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvEditNewImage, AppCompatTextView tvJpg) {
        super(bindingComponent, root, 0);
        this.btnGenerateFloat = btnGenerateFloat;
        this.clickToUpload = clickToUpload;
        this.ivMyUploads = ivMyUploads;
        this.ivNewImage = ivNewImage;
        this.ivParentImage = ivParentImage;
        this.ivPreviewNew = ivPreviewNew;
        this.rootLayout = rootLayout;
        this.standardPromptTxt = standardPromptTxt;
        this.layoutToolbar = layoutToolbar;
        this.tvEditNewImage = tvEditNewImage;
        this.tvJpg = tvJpg;
    }
}
