/*
 * Validates the model name typed on the custom model info screen as it changes. Each change stores
 * the trimmed text as the view model's modelTitle, shows or hides and colours the length hint, and
 * swaps the name field's background between normal and error. It then asks the fragment to refresh
 * the save button.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;
import app.databinding.EditCustomModelInfoBinding;
import com.quanevan.R;
import com.quanevan.ui.fragment.EditCustomModelInfoFragment;
import com.quanevan.ui.viewModels.EditCustomModelInfoViewModel;
import kotlin.text.StringsKt;

public final class ModelNameTextWatcher implements TextWatcher {
    public final EditCustomModelInfoFragment fragment;

    public ModelNameTextWatcher(EditCustomModelInfoFragment editCustomModelInfoFragment) {
        this.fragment = editCustomModelInfoFragment;
    }

    /**
     * Only onTextChanged does any work; this callback and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null sequence skips all view updates but still reaches updateSaveButtonState at the
        // end.
        if (charSequence != null) {
            EditCustomModelInfoFragment editCustomModelInfoFragment = this.fragment;
            int flag = EditCustomModelInfoFragment.defaultFlag;
            EditCustomModelInfoViewModel editCustomModelInfoViewModel = (EditCustomModelInfoViewModel) editCustomModelInfoFragment.getViewModel();
            // Only the stored title is trimmed; every length check below uses the raw text, so "
            // ab " (5 chars) passes while the title becomes "ab".
            String title = StringsKt.trim(charSequence.toString()).toString();
            editCustomModelInfoViewModel.modelTitle = title;
            AppCompatTextView appCompatTextView = ((EditCustomModelInfoBinding) editCustomModelInfoFragment.getBinding()).characterCountView;
            int visibility = View.VISIBLE;
            boolean hasText = false;
            // The length hint is shown only for a non-empty name outside 3..32 characters
            if (!(charSequence.length() > 0) || (charSequence.length() >= 3 && charSequence.length() <= 32)) {
                visibility = View.GONE;
            }
            appCompatTextView.setVisibility(visibility);
            // The hint text is filled from the same 3 and 32 bounds used by the checks.
            appCompatTextView.setText(editCustomModelInfoFragment.getString(R.string.character_count_validation_model_name, 3, 32));
            Context context = editCustomModelInfoFragment.requireContext();
            // In range the hint is coloured transparent, otherwise in the error colour; empty text
            // also gets the error colour, but the hint is already GONE.
            int color = charSequence.length() >= 3 && charSequence.length() <= 32 ? R.color.transparent : R.color.colorError;
            appCompatTextView.setTextColor(ContextCompat.getColor(context, color));
            View view = ((EditCustomModelInfoBinding) editCustomModelInfoFragment.getBinding()).nameBackground;
            if (charSequence.length() > 0) {
                hasText = true;
            }
            FragmentActivity activity;
            int background;
            // Example: length 2 shows the hint and the error background, length 0 keeps the normal
            // background, and length 33 is an error again.
            if (hasText && (charSequence.length() < 3 || charSequence.length() > 32)) {
                activity = editCustomModelInfoFragment.requireActivity();
                background = R.drawable.bg_rounded_corner_error;
            } else {
                activity = editCustomModelInfoFragment.requireActivity();
                background = R.drawable.bg_rounded_corner;
            }
            view.setBackground(ContextCompat.getDrawable(activity, background));
        }
        EditCustomModelInfoFragment.updateSaveButtonState(this.fragment);
    }
}
