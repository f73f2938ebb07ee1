/*
 * Keeps eleven public final view references for one layout: six AppCompatImageView, three
 * AppCompatTextView and two ConstraintLayout. The constructor forwards bindingComponent and root
 * to ViewDataBinding, then stores each view under its parameter's name. After that, none of the
 * references can be reassigned.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_image_added_generate2, shared by its configuration variants.
 */
public abstract class BaseStylePickerBinding extends ViewDataBinding {

    public final AppCompatImageView addImageGenerate2;

    public final AppCompatImageView addImageGenerate2Wrapper;

    /**
     * addPhoto2 is a ConstraintLayout, a container type, not a text or image view. tvAddPhoto2 is
     * a separate text view.
     */
    public final ConstraintLayout addPhoto2;

    public final AppCompatImageView ivImagePreviewClose;

    public final AppCompatImageView ivImagePreviewForward2;

    public final AppCompatTextView standardPromptTxt;

    public final AppCompatImageView styleImageGenerate2;

    public final AppCompatImageView styleImageGenerate2Wrapper;

    public final AppCompatTextView styleTxt;

    public final AppCompatTextView tvAddPhoto2;

    public final ConstraintLayout wrapperStyle;

    public BaseStylePickerBinding(Object bindingComponent, View root, AppCompatImageView addImageGenerate2, AppCompatImageView addImageGenerate2Wrapper, ConstraintLayout addPhoto2, AppCompatImageView ivImagePreviewClose, AppCompatImageView ivImagePreviewForward2, AppCompatTextView standardPromptTxt, AppCompatImageView styleImageGenerate2, AppCompatImageView styleImageGenerate2Wrapper, AppCompatTextView styleTxt, AppCompatTextView tvAddPhoto2, ConstraintLayout wrapperStyle) {
        // Passing 0 tells ViewDataBinding there are no observable fields to watch for this layout.
        super(bindingComponent, root, 0);
        // The assignments mirror the parameter list one to one. Swapping two same-typed arguments
        // at the call site would still compile but would point a field at the wrong view.
        this.addImageGenerate2 = addImageGenerate2;
        this.addImageGenerate2Wrapper = addImageGenerate2Wrapper;
        this.addPhoto2 = addPhoto2;
        this.ivImagePreviewClose = ivImagePreviewClose;
        this.ivImagePreviewForward2 = ivImagePreviewForward2;
        this.standardPromptTxt = standardPromptTxt;
        this.styleImageGenerate2 = styleImageGenerate2;
        this.styleImageGenerate2Wrapper = styleImageGenerate2Wrapper;
        this.styleTxt = styleTxt;
        this.tvAddPhoto2 = tvAddPhoto2;
        this.wrapperStyle = wrapperStyle;
    }
}
