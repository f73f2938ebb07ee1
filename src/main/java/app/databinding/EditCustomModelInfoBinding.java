/*
 * Holds final references to the views of one edit screen, handed in once by a subclass
 * constructor, so callers reach them without looking views up by id. The two error labels and the
 * two input fields are each stored under two field names, and both names of a pair point at the
 * very same view object.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_edit_custom_model_info, shared by its configuration variants.
 */
public abstract class EditCustomModelInfoBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnSave;

    public final androidx.appcompat.widget.AppCompatEditText etDescription;

    public final androidx.appcompat.widget.AppCompatEditText etModelName;

    public final androidx.appcompat.widget.AppCompatImageView ivBack;

    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    public final androidx.appcompat.widget.AppCompatTextView tvErrorDescription;

    public final androidx.appcompat.widget.AppCompatTextView tvErrorName;

    /** tvErrorName and etModelName under the names the model name watcher uses for them. */
    public final androidx.appcompat.widget.AppCompatTextView characterCountView;

    /**
     * Same object as etModelName, so a listener, text or background set through either name lands
     * on one EditText.
     */
    public final androidx.appcompat.widget.AppCompatEditText nameBackground;

    /** tvErrorDescription and etDescription under the names the description watcher uses for them. */
    public final androidx.appcompat.widget.AppCompatTextView characterCountText;

    public final androidx.appcompat.widget.AppCompatEditText backgroundView;

    public final androidx.appcompat.widget.AppCompatTextView tvModelCategory;

    /**
     * Takes each view as the subclass already found it; nothing is looked up or null-checked here,
     * so a null argument leaves that field and its alias null too.
     */
    public EditCustomModelInfoBinding(Object bindingComponent, View root, com.google.android.material.button.MaterialButton btnSave, androidx.appcompat.widget.AppCompatEditText etDescription, androidx.appcompat.widget.AppCompatEditText etModelName, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout parentLayout, androidx.appcompat.widget.AppCompatTextView tvErrorDescription, androidx.appcompat.widget.AppCompatTextView tvErrorName, androidx.appcompat.widget.AppCompatTextView tvModelCategory) {
        // The 0 is the number of observable fields this binding watches, so no field change
        // listeners are set up for it.
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etDescription = etDescription;
        this.etModelName = etModelName;
        this.ivBack = ivBack;
        this.parentLayout = parentLayout;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorName = tvErrorName;
        // These copy references only: each alias and its original are one widget, so visibility or
        // text changed through one name shows through the other.
        this.characterCountView = tvErrorName;
        this.nameBackground = etModelName;
        this.characterCountText = tvErrorDescription;
        this.backgroundView = etDescription;
        this.tvModelCategory = tvModelCategory;
    }
}
