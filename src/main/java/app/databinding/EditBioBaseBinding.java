/*
 * Holds the views of a username editing screen: the username edit text with a clear icon and an
 * error label, save and cancel controls, privacy and terms labels, two layout containers, and the
 * binding of a nested bio-editing layout. The constructor stores the references it receives
 * unchanged and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_username, shared by its configuration variants.
 */
public abstract class EditBioBaseBinding extends ViewDataBinding {

    public final MaterialButton btnSave;

    public final AppCompatEditText etUsername;

    public final AppCompatImageView ivClearText;

    /**
     * A nested EditBioIncludeBinding with its own btnSave, ivClearText, llParent, tvCancel and
     * tvErrorUsername. Those are reached through this field and are separate fields from the
     * same-named ones in this class.
     */
    public final EditBioIncludeBinding editBioLayout;

    public final LinearLayout llParent;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvErrorUsername;

    public final AppCompatTextView tvSharePrivacy;

    public final AppCompatTextView tvShareTerms;

    public final LinearLayoutCompat userNameRoot;

    public EditBioBaseBinding(Object bindingComponent, View root, MaterialButton btnSave, AppCompatEditText etUsername, AppCompatImageView ivClearText, EditBioIncludeBinding editBioLayout, LinearLayout llParent, AppCompatTextView tvCancel, AppCompatTextView tvErrorUsername, AppCompatTextView tvSharePrivacy, AppCompatTextView tvShareTerms, LinearLayoutCompat userNameRoot) {
        // No observed local fields are tracked.
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etUsername = etUsername;
        this.ivClearText = ivClearText;
        this.editBioLayout = editBioLayout;
        this.llParent = llParent;
        this.tvCancel = tvCancel;
        this.tvErrorUsername = tvErrorUsername;
        this.tvSharePrivacy = tvSharePrivacy;
        this.tvShareTerms = tvShareTerms;
        this.userNameRoot = userNameRoot;
    }
}
