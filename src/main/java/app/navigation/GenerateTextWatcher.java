/*
 * Updates the generate screen as the prompt text changes. Only onTextChanged does any work. For a
 * non-null text it toggles the back icon and updates the counter label and warning label against
 * promptLimits.maxCharacterCount. It also recolours the card background, but only while an
 * activity is attached. Unlike the editing watcher, it stores the text in no model and only
 * refreshes the generate and enhance buttons afterwards.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.ui.fragment.GenerateFragment;

import app.databinding.FragmentGenerateBinding;

public final class GenerateTextWatcher implements TextWatcher {

    public final GenerateFragment fragment;

    public GenerateTextWatcher(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // When the sequence is null, the icon, labels and background keep their previous state and
        // only the button refresh runs.
        if (s != null) {
            GenerateFragment.bindingOf(fragment).backIcon.setVisibility(
                    s.length() > 0 ? View.VISIBLE : View.GONE
            );

            AppCompatTextView ptvCharacters = ((FragmentGenerateBinding) fragment.getBinding()).labelText11;

            // The limit check is strict. With a limit of 1000, 1000 characters leaves both labels
            // hidden and the counter grey, while 1001 shows them with the error colour and error
            // background.
            ptvCharacters.setVisibility(s.length() > fragment.getViewModel().promptLimits.maxCharacterCount ? View.VISIBLE : View.GONE);
            ptvCharacters.setText(
                    fragment.getString(R.string.allowed_word_count,
                            s.length(),
                            fragment.getViewModel().promptLimits.maxCharacterCount));

            ptvCharacters.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                    s.length() > fragment.getViewModel().promptLimits.maxCharacterCount ? R.color.colorError : R.color.text_grey));

            (((FragmentGenerateBinding) fragment.getBinding()).labelText).setVisibility(s.length() > fragment.getViewModel().promptLimits.maxCharacterCount ? View.VISIBLE : View.GONE);

            // set background for upgrade container
            if (fragment.isActivityAttached()) {
                (((FragmentGenerateBinding) fragment.getBinding()).cardLayout2).setBackground(
                        ContextCompat.getDrawable(
                                s.length() > fragment.getViewModel()
                                        .promptLimits.maxCharacterCount ? fragment.getHostActivity() : fragment.getHostActivity(),
                                s.length() > fragment.getViewModel()
                                        .promptLimits.maxCharacterCount ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner
                        )
                );
            }
        }
        // These run on every change callback, including a null sequence, so the button state is
        // re-evaluated after each edit.
        fragment.updateGenerateButton();
        fragment.updateEnhanceButton();

    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
