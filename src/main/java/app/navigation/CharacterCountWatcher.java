/*
 * Mirrors a description field into the fragment's view model on each edit and flags the field once
 * it passes 160 characters, by showing a count message in the error colour and swapping the field
 * background to its error drawable. The save button state is recomputed after every change.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.ui.fragment.EditCustomModelInfoFragment;
import kotlin.text.StringsKt;

public final class CharacterCountWatcher implements TextWatcher {
  public final EditCustomModelInfoFragment fragment;

  public CharacterCountWatcher(EditCustomModelInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Not needed
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s != null) {
      // The view model gets the trimmed text, but the length checks below use the raw text, so
      // leading or trailing spaces still count toward the 160 limit.
      fragment.getViewModel().setModelDescription(StringsKt.trim(s.toString()).toString());

      AppCompatTextView characterCountTextView = fragment.getBinding().characterCountText;

      // The description is limited to 160 characters
      if (s.length() > 0 && s.length() > 160) {
        characterCountTextView.setVisibility(View.VISIBLE);
      } else {
        characterCountTextView.setVisibility(View.GONE);
      }

      // The message text is set on every edit; at or below the limit it stays hidden and
      // transparent.
      characterCountTextView.setText(fragment.getString(R.string.character_count_validation_description, 160));

      characterCountTextView.setTextColor(
              ContextCompat.getColor(fragment.requireContext(),
                      s.length() > 160 ? R.color.colorError : R.color.transparent));

      fragment.getBinding().backgroundView.setBackground(
              s.length() > 160
                      ? ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_rounded_corner_error)
                      : ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_rounded_corner)
      );
    }
    // Runs even when the text is null, so the save button is re-evaluated on every callback.
    EditCustomModelInfoFragment.updateSaveButtonState(fragment);
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Not needed
  }
}
