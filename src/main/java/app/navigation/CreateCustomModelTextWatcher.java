/*
 * Keeps a custom-model description field in step with the fragment as the user types. Only
 * onTextChanged does work: it stores the trimmed text on the fragment's view model, then passes
 * the raw text with the description's error label and input field to the fragment's validation.
 * After that it asks the fragment to refresh its next button, including when the text is null.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.PlanScreenBinding;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CreateCustomModelTextWatcher implements TextWatcher {
    public final CreateCustomModelFragment fragment;

    public CreateCustomModelTextWatcher(CreateCustomModelFragment createCustomModelFragment) {
        this.fragment = createCustomModelFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // With null text, storing and validation are skipped, but the next-button refresh below
        // still runs.
        if (charSequence != null) {
            CreateCustomModelFragment createCustomModelFragment = this.fragment;
            // The description is stored trimmed, so "  cat " is saved as "cat", while validation
            // below receives the untrimmed text.
            CreateCustomModelFragment.getViewModel(createCustomModelFragment).description = StringsKt.trim(charSequence.toString()).toString();
            AppCompatTextView appCompatTextView = ((PlanScreenBinding) createCustomModelFragment.getBinding()).textViewThree;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvErrorDescription");
            AppCompatEditText appCompatEditText = ((PlanScreenBinding) createCustomModelFragment.getBinding()).editTextOne;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.etDescription");
            createCustomModelFragment.validateDescription(charSequence, appCompatTextView, appCompatEditText);
        }
        // Runs on every text change, after the description is stored, so the button state can
        // depend on the value just saved.
        CreateCustomModelFragment createCustomModelFragment2 = this.fragment;
        int i4 = CreateCustomModelFragment.initialPosition;
        createCustomModelFragment2.updateNextButton();
    }
}
