/*
 * Watches the prompt text and updates the generate screen on every change. The clear button is
 * shown whenever there is text. Text longer than the view model's allowedWordCount gets a visible
 * count label in the error color and an error background. The comparison uses the character length
 * of the text. Each change ends by asking the fragment to refresh its save-negative-preset state.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;

import app.databinding.ModelDetailBinding;

public final class GenerateWordCountWatcher implements TextWatcher {
    public final GenerateFragment fragment;

    public GenerateWordCountWatcher(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence skips every update, including the preset refresh at the end.
        if (s != null) {
            View view = GenerateFragment.getBinding(this.fragment).btnClear;
            boolean z = true;
            // Empty text hides the clear button with GONE, so it takes up no layout space.
            if (s.length() <= 0) {
                z = false;
            }
            view.setVisibility(z ? View.VISIBLE : View.GONE);
            AppCompatTextView appCompatTextView = ((ModelDetailBinding) this.fragment.getBinding()).tvWordCount;
            // This label can be null in the binding. When it is, only the clear button, the
            // background and the preset state are updated.
            if (appCompatTextView != null) {
                // The label appears only once the limit is passed. With a limit of 500, a length
                // of 501 shows it in colorError, while a length of 500 hides it and uses
                // text_grey.
                appCompatTextView.setVisibility(s.length() > ((GenerateViewModel) this.fragment.getViewModel()).announcementManager.allowedWordCount ? View.VISIBLE : View.GONE);
                // The string resource is formatted with two integers: the current length first and
                // the limit second.
                appCompatTextView.setText(this.fragment.getString(R.string.allowed_word_count, Integer.valueOf(s.length()), Integer.valueOf(((GenerateViewModel) this.fragment.getViewModel()).announcementManager.allowedWordCount)));
                Context requireContext = this.fragment.requireContext();
                appCompatTextView.setTextColor(ContextCompat.getColor(requireContext, s.length() > ((GenerateViewModel) this.fragment.getViewModel()).announcementManager.allowedWordCount ? R.color.colorError : R.color.text_grey));
            }
            View cardView = ((ModelDetailBinding) this.fragment.getBinding()).promptBackground;
            Context requireContext2 = this.fragment.requireContext();
            // Uses the same length-versus-limit test as the label, so the background and the label
            // switch together.
            cardView.setBackground(ContextCompat.getDrawable(requireContext2, s.length() > ((GenerateViewModel) this.fragment.getViewModel()).announcementManager.allowedWordCount ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner));
            this.fragment.updateSaveNegativePreset();
        }
    }
}
