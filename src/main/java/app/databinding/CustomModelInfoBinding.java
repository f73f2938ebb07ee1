/*
 * Gives direct final references to the views of a form for a custom model's details, so screen
 * code can read the edit texts and toggle the error labels without lookups. The constructor
 * receives views already resolved by a concrete subclass such as CustomModelInfoBindingImpl and
 * stores them unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of layout custom_model_info: the custom-model info form: name, category, description and additional details with their error texts, in a scroll view with a scroll anchor, and the next button.
 */
public abstract class CustomModelInfoBinding extends ViewDataBinding {

    public final NestedScrollView nestedScrollView;

    public final AppCompatEditText etModelName;

    /**
     * Only the name and description inputs have an error text field. etAdditionalDetails has none
     * of its own.
     */
    public final AppCompatTextView tvErrorName;

    public final AppCompatTextView tvModelCategory;

    public final AppCompatTextView tvCategoryName;

    public final AppCompatEditText etDescription;

    public final AppCompatTextView tvErrorDescription;

    public final AppCompatEditText etAdditionalDetails;

    /**
     * A plain View, the only field that is not a text or button widget, so any view type fits this
     * slot.
     */
    public final View scrollAnchor;

    public final MaterialButton btnNext;

    public CustomModelInfoBinding(Object bindingComponent, View root, NestedScrollView nestedScrollView, AppCompatEditText etModelName, AppCompatTextView tvErrorName, AppCompatTextView tvModelCategory, AppCompatTextView tvCategoryName, AppCompatEditText etDescription, AppCompatTextView tvErrorDescription, AppCompatEditText etAdditionalDetails, View scrollAnchor, MaterialButton btnNext) {
        // Zero observed local fields, so nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.nestedScrollView = nestedScrollView;
        this.etModelName = etModelName;
        this.tvErrorName = tvErrorName;
        this.tvModelCategory = tvModelCategory;
        this.tvCategoryName = tvCategoryName;
        this.etDescription = etDescription;
        this.tvErrorDescription = tvErrorDescription;
        this.etAdditionalDetails = etAdditionalDetails;
        this.scrollAnchor = scrollAnchor;
        this.btnNext = btnNext;
    }
}
