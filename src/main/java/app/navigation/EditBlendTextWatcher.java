/*
 * Watches the blend preset name field: on each change it stores the trimmed text as the view
 * model's presetName and flags text longer than 32 characters. Text that is too long shows the
 * helper text in the error color and gives the input field an error background, otherwise both are
 * reset. After every change, including a null one, the fragment refreshes its submit button.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.InputFormBinding;

import com.quanevan.R;
import com.quanevan.ui.fragment.EditBlendFragment;
import com.quanevan.ui.viewModels.EditBlendViewModel;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

/** @noinspection NullableProblems */
public final class EditBlendTextWatcher implements TextWatcher {
   public final EditBlendFragment fragment;

   public EditBlendTextWatcher(EditBlendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // The 32-character limit counts the untrimmed text, while presetName holds the trimmed text;
      // for example, 31 letters plus two spaces shows the error.
      if (s != null) {
         EditBlendFragment fragment = this.fragment;
         int defaultValue = EditBlendFragment.DEFAULT_VALUE;
         ((EditBlendViewModel) fragment.getViewModel()).presetName = StringsKt.trim(s.toString()).toString();
         AppCompatTextView helperText = ((InputFormBinding) fragment.getBinding()).helperText;
         helperText.setVisibility(s.length() > 32 ? View.VISIBLE : View.GONE);
         Context context = fragment.requireContext();
         int color = s.length() > 32 ? R.color.colorError : R.color.transparent;
         helperText.setTextColor(ContextCompat.getColor(context, color));
         View inputField = ((InputFormBinding) fragment.getBinding()).inputField;
         inputField.setBackground(
                 ContextCompat.getDrawable(
                         s.length() > 32 ? fragment.requireActivity() : fragment.requireActivity(),
                         s.length() > 32 ? R.drawable.bg_rounded_corner_error : R.drawable.bg_rounded_corner
                 )
         );
      }
      // Runs even when s is null, so the submit button is updated after every change.
      EditBlendFragment fragment = this.fragment;
      int defaultValue = EditBlendFragment.DEFAULT_VALUE;
      fragment.updateSubmitButton();
   }
}
