/*
 * Holds the views of a bio editing layout: the bio edit text, a clear icon, an error label, save
 * and cancel controls, and two linear containers. EditBioBaseBinding keeps an instance as
 * editBioLayout, and the constructor just stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout layout_edit_bio, shared by its configuration variants.
 */
public abstract class EditBioIncludeBinding extends ViewDataBinding {

    public final MaterialButton btnSave;

    public final AppCompatEditText etBio;

    public final AppCompatImageView ivClearText;

    public final LinearLayout llParent;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvErrorUsername;

    /**
     * The last constructor argument, typed LinearLayoutCompat, whereas llParent is a plain
     * LinearLayout.
     */
    public final LinearLayoutCompat view0;

    public EditBioIncludeBinding(Object bindingComponent, View root, MaterialButton btnSave, AppCompatEditText etBio, AppCompatImageView ivClearText, LinearLayout llParent, AppCompatTextView tvCancel, AppCompatTextView tvErrorUsername, LinearLayoutCompat view0) {
        // Zero observed local fields, so no field change ever triggers a rebind.
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etBio = etBio;
        this.ivClearText = ivClearText;
        this.llParent = llParent;
        this.tvCancel = tvCancel;
        this.tvErrorUsername = tvErrorUsername;
        this.view0 = view0;
    }
}
