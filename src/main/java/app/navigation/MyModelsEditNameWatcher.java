/*
 * Validates the model name as the user types on the edit-info screen. Each change stores the
 * trimmed text through the view model's setDescription, then sets the validation label and name
 * container style by length. It then asks MyModelsEditInfoFragment to refresh the submit button,
 * and that refresh runs even when the text is null.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.quanevan.R;
import com.quanevan.ui.fragment.MyModelsEditInfoFragment;

import app.databinding.EditInfoBindingBase;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class MyModelsEditNameWatcher implements TextWatcher {
    public final MyModelsEditInfoFragment fragment;

    public MyModelsEditNameWatcher(MyModelsEditInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            MyModelsEditInfoFragment fragment = this.fragment;
            // Only the stored value is trimmed, while the length checks below use the raw text. So
            // "  ab  " has length 6 and passes, while "ab" is stored.
            fragment.getViewModel().setDescription(StringsKt.trim(s.toString()).toString());
            AppCompatTextView appCompatTextView = ((EditInfoBindingBase) fragment.getBinding()).modelNameValidation;
            boolean showError = true;
            // Visible only for a non-empty name outside the 3..32 length range
            appCompatTextView.setVisibility((s.length() > 0 ? 1 : 0) != 0 && (s.length() < 3 || s.length() > 32) ? View.VISIBLE : View.GONE);
            // The limits 3 and 32 are passed into the message, so it states the same bounds the
            // checks use.
            appCompatTextView.setText(fragment.getString(R.string.character_count_validation_model_name, Integer.valueOf(3), Integer.valueOf(32)));
            Context context = fragment.requireContext();
            // Empty text also takes the error color, since 0 < 3, but the label is hidden then.
            int i = (s.length() < 3 || s.length() > 32) ? R.color.colorError : R.color.transparent;
            appCompatTextView.setTextColor(ContextCompat.getColor(context, i));
            View container = ((EditInfoBindingBase) fragment.getBinding()).modelNameContainer;
            i = s.length() <= 0 ? 0 : 1;
            // For example, length 2 or 33 keeps showError and gets the error background. Length 0,
            // or any length from 3 to 32, gets the plain rounded background.
            if (i == 0 || (s.length() >= 3 && s.length() <= 32)) {
                showError = false;
            }
            FragmentActivity requireActivity;
            if (showError) {
                requireActivity = fragment.requireActivity();
                i = R.drawable.bg_rounded_corner_error;
            } else {
                requireActivity = fragment.requireActivity();
                i = R.drawable.bg_rounded_corner;
            }
            container.setBackground(ContextCompat.getDrawable(requireActivity, i));
        }
        // The submit button is refreshed after the view model update above, so it sees the new
        // description.
        MyModelsEditInfoFragment.updateSubmitButton(this.fragment);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
