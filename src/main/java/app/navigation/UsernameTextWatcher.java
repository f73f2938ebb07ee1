/*
 * Watches a username field and, after each edit, restyles the field, the save button and the error
 * label depending on whether the text matches a fixed pattern. Only afterTextChanged does any
 * work; the other two callbacks are empty. It reaches the views through the fragment's binding on
 * every call, so whenever the text changes the fragment must be attached and its binding must be
 * an EditBioBaseBinding, or the cast throws.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanevan.R;
import com.quanevan.ui.fragment.UsernameFragment;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;

import java.util.regex.Pattern;

import app.databinding.EditBioBaseBinding;
import androidx.core.content.ContextCompat;

public final class UsernameTextWatcher implements TextWatcher {
  /**
   * Supplies the binding and the activity used to look up drawables and colors; requireActivity()
   * throws IllegalStateException when the fragment is detached.
   */
  public final UsernameFragment fragment;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // A valid username is 3 to 16 letters or digits; the button is enabled only then
    if (Pattern.compile("^[a-zA-Z0-9]{3,16}").matcher(String.valueOf(s)).matches()) {
      ((EditBioBaseBinding)fragment.getBinding()).etUsername.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_rounded_corner));
      // matches() tests the whole text, so "abc" reaches this branch, while "ab", "user_1" and any
      // 17-character name go to the else branch.
      MaterialButton button = ((EditBioBaseBinding)fragment.getBinding()).btnSave;
      button.setEnabled(true);
      // Elevation and tint change together with the enabled state, and the else branch undoes both
      // by setting elevation 0 and a different tint.
      button.setElevation(button.getResources().getDimension(R.dimen.elevation));
      button.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireActivity(), R.color.colorPrimary));
      AppCompatTextView textView = ((EditBioBaseBinding)fragment.getBinding()).tvErrorUsername;
      ViewExtensionsKt.makeInvisible(textView);
    } else {
      ((EditBioBaseBinding)fragment.getBinding()).etUsername.setBackground(ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.bg_rounded_corner_error));
      MaterialButton button = ((EditBioBaseBinding)fragment.getBinding()).btnSave;
      // Disabling here keeps the button from acting on any text that fails the pattern, empty text
      // included.
      button.setEnabled(false);
      button.setElevation(0f);
      button.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireActivity(), R.color.arrowColor));
      AppCompatTextView textView = ((EditBioBaseBinding)fragment.getBinding()).tvErrorUsername;
      ViewExtensionsKt.showView(textView);
    }
  }

  public UsernameTextWatcher(UsernameFragment fragment) {
    this.fragment = fragment;
  }
}
