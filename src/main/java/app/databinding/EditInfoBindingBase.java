/*
 * Keeps final references to the views of a model edit screen, set once from the subclass
 * constructor. The name and description inputs and their error labels are each reachable under a
 * second field name, and each such pair is one view object, so two watchers using different names
 * act on the same widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_my_models_edit_info, shared by its configuration variants.
 */
public abstract class EditInfoBindingBase extends ViewDataBinding {

    public final MaterialButton btnSave;

    public final AppCompatEditText etDescription;

    public final AppCompatEditText etName;

    public final AppCompatImageView ivInfoIcon;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvErrorDescription;

    public final AppCompatTextView tvErrorName;

    /** tvErrorName and etName under the names the model name watcher uses for them. */
    public final AppCompatTextView modelNameValidation;

    public final AppCompatEditText modelNameContainer;

    /** tvErrorDescription and etDescription under the names the description watcher uses for them. */
    public final AppCompatTextView tvCharacterCount;

    /**
     * Same instance as etDescription, so its state and etDescription's always match.
     */
    public final AppCompatEditText inputBackground;

    /**
     * Stores the arguments as given, with no lookup or null check; a null argument makes both that
     * field and its alias null.
     */
    public EditInfoBindingBase(Object bindingComponent, View root, MaterialButton btnSave, AppCompatEditText etDescription, AppCompatEditText etName, AppCompatImageView ivInfoIcon, AppCompatTextView tvCancel, AppCompatTextView tvErrorDescription, AppCompatTextView tvErrorName) {
        // Passing 0 means this binding observes no fields for changes.
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etDescription = etDescription;
        this.etName = etName;
        this.ivInfoIcon = ivInfoIcon;
        this.tvCancel = tvCancel;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorName = tvErrorName;
        // Alias fields are filled from the same parameters as the originals, so the two names can
        // never refer to different views.
        this.modelNameValidation = tvErrorName;
        this.modelNameContainer = etName;
        this.tvCharacterCount = tvErrorDescription;
        this.inputBackground = etDescription;
    }
}
