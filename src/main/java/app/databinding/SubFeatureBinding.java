/*
 * Holds final references to the views of the sub-feature layout. These are a ConstraintLayout, a
 * group named for creator info, two shapeable images for the creator and the remix parent, and
 * several text views. The text views cover labels, add and edit actions, the creator name, the
 * parent, the remix type and an image-not-available notice. A concrete subclass maps the inflated
 * views and passes them to the constructor, which stores them in order.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of layout layout_sub_feature, shared by its configuration variants.
 */
public abstract class SubFeatureBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;

    /**
     * This is a ConstraintLayout Group, so setting its visibility changes every view it references
     * at once.
     */
    public final Group groupCreatorInfo;

    public final ShapeableImageView ivCreator;

    public final ShapeableImageView ivRemixParent;

    public final AppCompatTextView labelCreation;

    public final AppCompatTextView tvAdd;

    public final AppCompatTextView tvCreatorName;

    public final AppCompatTextView tvEdit;

    public final AppCompatTextView tvImageNotAvailable;

    public final AppCompatTextView tvParent;

    public final AppCompatTextView tvRemixType;

    public SubFeatureBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, Group groupCreatorInfo, ShapeableImageView ivCreator, ShapeableImageView ivRemixParent, AppCompatTextView labelCreation, AppCompatTextView tvAdd, AppCompatTextView tvCreatorName, AppCompatTextView tvEdit, AppCompatTextView tvImageNotAvailable, AppCompatTextView tvParent, AppCompatTextView tvRemixType) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.groupCreatorInfo = groupCreatorInfo;
        this.ivCreator = ivCreator;
        this.ivRemixParent = ivRemixParent;
        this.labelCreation = labelCreation;
        this.tvAdd = tvAdd;
        this.tvCreatorName = tvCreatorName;
        this.tvEdit = tvEdit;
        this.tvImageNotAvailable = tvImageNotAvailable;
        this.tvParent = tvParent;
        this.tvRemixType = tvRemixType;
    }
}
