/*
 * Reacts to each edit of the model name field on the create custom model screen. Non-null text is
 * passed to the fragment's validateName together with the name field and its error label. The Next
 * button state is then refreshed after every change, null text included.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.PlanScreenBinding;

import com.quanevan.ui.fragment.CreateCustomModelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCustomModelNameWatcher implements TextWatcher {
    public final CreateCustomModelFragment fragment;

    public CreateCustomModelNameWatcher(CreateCustomModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Validation needs text; with null text only the button refresh below runs.
        if (charSequence != null) {
            CreateCustomModelFragment createCustomModelFragment = this.fragment;
            AppCompatTextView appCompatTextView = CreateCustomModelFragment.getBinding(createCustomModelFragment).textViewFour;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvErrorName");
            AppCompatEditText appCompatEditText = ((PlanScreenBinding) createCustomModelFragment.getBinding()).editTextTwo;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etModelName");
            // The label and the field are passed in so the fragment's check can act on both views;
            // the Kotlin non-null checks above throw first if the binding lacks either.
            this.fragment.validateName(charSequence, appCompatTextView, appCompatEditText);
        }
        CreateCustomModelFragment createCustomModelFragment2 = this.fragment;
        int initialPosition = CreateCustomModelFragment.initialPosition;
        // Runs after every change, so the button always follows the current name.
        createCustomModelFragment2.updateNextButton();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
