/*
 * Keeps the prompt editor's views and its editable prompt in step with typing. Only onTextChanged
 * does any work. For a non-null text it toggles the left icon and checks the length against the
 * view model's maxCharacterCount to update the counter, caption and container background. It also
 * copies the text into the prompt entity. It then asks the fragment to refresh its generate and
 * enhance buttons.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;

import app.databinding.BaseContentBinding;

public final class EditPromptTextWatcher implements TextWatcher {

    public final EditPromptFragment fragment;

    public EditPromptTextWatcher(EditPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // A null sequence skips every view and model update, but the two button refresh calls at
        // the end still run.
        if (s != null) {
            EditPromptFragment.bindingOf(fragment).leftIcon.setVisibility(
                    s.length() > 0 ? View.VISIBLE : View.GONE
            );

            AppCompatTextView ptvCharacters = ((BaseContentBinding) fragment.getBinding()).badgeText;

            // The comparison is strict, so text exactly at the limit counts as allowed. With a
            // limit of 500, 500 characters keeps the counter hidden and grey, while 501 shows it
            // in the error colour.
            ptvCharacters.setVisibility(s.length() > fragment.getViewModel().maxCharacterCount ? View.VISIBLE : View.GONE);
            ptvCharacters.setText(
                    fragment.getString(R.string.allowed_word_count,
                            s.length(),
                            fragment.getViewModel().maxCharacterCount));

            ptvCharacters.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                    s.length() > fragment.getViewModel().maxCharacterCount ? R.color.colorError : R.color.text_grey));

            (((BaseContentBinding) fragment.getBinding()).captionText).setVisibility(s.length() > fragment.getViewModel().maxCharacterCount ? View.VISIBLE : View.GONE);

            // set background for upgrade container
            (((BaseContentBinding) fragment.getBinding()).upgradeContainer).setBackground(
                    ContextCompat.getDrawable(
                            fragment.requireContext(),
                            s.length() > fragment.getViewModel()
                                    .maxCharacterCount ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner
                    )
            );
            EditPromptViewModel viewModel = fragment.getViewModel();
            String text = s.toString();
            PromptEntity entity = viewModel.editablePrompt;
            // With no editable prompt loaded, the text is kept nowhere, though the views above
            // still reflect it.
            if (entity != null) {
                entity.setPromptText(text);
            }
        }
        // Called after the entity update, so anything these methods read from the prompt already
        // holds the new text.
        fragment.updateGenerateButton(fragment);
        fragment.updateEnhanceButtons();

    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
