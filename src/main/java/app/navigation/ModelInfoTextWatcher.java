/*
 * Reacts to each edit of the model prompt field. It stores the trimmed text in the screen's view
 * model, shows an error-styled counter and input background once the text passes 160 characters,
 * and then asks the screen to refresh its submit button. When the changed text is null, the view
 * model and styling are left untouched, but the submit button is still refreshed.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.R;
import com.quanevan.ui.fragment.MyModelsEditInfoFragment;
import com.quanevan.ui.viewModels.MyModelsEditInfoViewModel;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class ModelInfoTextWatcher implements TextWatcher {

    public final MyModelsEditInfoFragment fragment;

    public ModelInfoTextWatcher(MyModelsEditInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            // Update the prompt in the ViewModel
            MyModelsEditInfoViewModel viewModel = fragment.getViewModel();
            viewModel.setPrompt(StringsKt.trim(charSequence.toString()).toString());

            // Character count display
            int length = charSequence.length();
            AppCompatTextView textView = fragment.getBinding().tvCharacterCount;
            // The counter appears only above 160: at 161 it is visible and red and the background
            // switches to the error shape, while at 160 it is gone, transparent, with the normal
            // background.
            textView.setVisibility(length > 0 && length > 160 ? View.VISIBLE : View.GONE);
            textView.setText(fragment.getString(R.string.character_count_validation_description, 160));

            // Set text color based on character count
            int color = length > 160 ? R.color.colorError : R.color.transparent;
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), color));

            // Set background based on character count
            View bgView = fragment.getBinding().inputBackground;
            int background = length > 160 ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner;
            bgView.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), background));
        }

        // Call updateSubmitButton from the fragment
        MyModelsEditInfoFragment.updateSubmitButton(fragment);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
