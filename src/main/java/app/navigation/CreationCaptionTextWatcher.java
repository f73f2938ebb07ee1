/*
 * Keeps the caption, trimmed, in the view model as the user types. A caption over 1000 characters
 * shows the error label in the error color and gives the caption box the error background. The
 * submit button state is refreshed after every change.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.R;
import com.quanevan.ui.fragment.EnterCreationCaptionFragment;
import com.quanevan.ui.viewModels.EnterCreationCaptionViewModel;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class CreationCaptionTextWatcher implements TextWatcher {

    public final EnterCreationCaptionFragment fragment;

    public CreationCaptionTextWatcher(EnterCreationCaptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            EnterCreationCaptionViewModel viewModel = (EnterCreationCaptionViewModel) fragment.getViewModel();
            viewModel.setTitle(StringsKt.trim(s.toString()).toString());

            // The limit is checked on the untrimmed length, so spaces count: 1000 characters plus
            // a trailing space still show the error, though the stored title has 1000.
            int length = s.length();
            AppCompatTextView textView = fragment.getBinding().tvErrorCaption;
            textView.setVisibility((length > 0 && length > 1000) ? View.VISIBLE : View.GONE);
            // The label's visibility and color switch at the same threshold, so it is transparent
            // whenever it is hidden.
            textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), length > 1000 ? R.color.colorError : R.color.transparent));

            View bg = fragment.getBinding().llEtCaption;
            int drawableRes = (length > 1000) ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner;
            bg.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), drawableRes));
        }
        // Runs even when the text is null, so the button reflects the latest state.
        fragment.updateButtonState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
