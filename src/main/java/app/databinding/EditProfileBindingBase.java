/*
 * Holds final references to the views of the screen that changes the profile picture, passed in
 * once by a subclass constructor. It has three action buttons, a back icon, the picture, and text
 * views for help, the name and the toolbar title.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_edit_profile_pic, shared by its configuration variants.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {

    public final MaterialButton btnChange;

    public final MaterialButton btnRemove;

    public final MaterialButton btnSelectImage;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivProfilePic;

    public final AppCompatTextView tvHelpText;

    public final AppCompatTextView tvProfileCharName;

    public final AppCompatTextView tvToolbarTitle;

    /**
     * Stores each view exactly as given; no lookup or null check happens here.
     */
    public EditProfileBindingBase(Object bindingComponent, View root, MaterialButton btnChange, MaterialButton btnRemove, MaterialButton btnSelectImage, AppCompatImageView ivBack, AppCompatImageView ivProfilePic, AppCompatTextView tvHelpText, AppCompatTextView tvProfileCharName, AppCompatTextView tvToolbarTitle) {
        // The 0 tells the base class this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.btnChange = btnChange;
        this.btnRemove = btnRemove;
        this.btnSelectImage = btnSelectImage;
        this.ivBack = ivBack;
        this.ivProfilePic = ivProfilePic;
        this.tvHelpText = tvHelpText;
        this.tvProfileCharName = tvProfileCharName;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
