/*
 * Keeps the inpainting screen's character-count feedback in step with the text being typed. On
 * each change with non-null text, it shows or hides the edit icon and the count label and fills
 * the label with the current length and the view model's maximum. When the text is longer than
 * that maximum, it switches the label color and the footer background to error styling. It then
 * calls updateWordCount on the fragment. The before and after callbacks do nothing.
 */
package app.navigation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.quanevan.R;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.viewModels.InpaintingViewModel;

import app.databinding.CustomModelDetailBinding;
import androidx.core.content.ContextCompat;

public final class InpaintingTextWatcher implements TextWatcher {
   public final InpaintingFragment fragment;

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s != null) {
         InpaintingFragment fragment = this.fragment;
         // Empty text hides the icon and the label; any character shows them.
         fragment.getBinding().editNameIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
         // The fragment's binding must be a CustomModelDetailBinding, or this cast throws
         // ClassCastException.
         AppCompatTextView label = ((CustomModelDetailBinding) fragment.getBinding()).detailsLabel;
         label.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
         // Example: 120 characters against a maximum of 100 fills the format with 120 and 100, and
         // the checks below then choose the error color and the error background.
         label.setText(fragment.getString(R.string.allowed_word_count, Integer.valueOf(s.length()),
               Integer.valueOf(((InpaintingViewModel) fragment.getViewModel()).getMaxCharacterCount())));
         Context context = fragment.requireContext();
         int colorRes;
         // A strictly greater test, so text exactly at the maximum still shows the normal grey.
         if (s.length() > ((InpaintingViewModel) fragment.getViewModel()).getMaxCharacterCount()) {
            colorRes = R.color.colorError;
         } else {
            colorRes = R.color.text_grey;
         }

         label.setTextColor(ContextCompat.getColor(context, colorRes));
         View footer = ((CustomModelDetailBinding) fragment.getBinding()).footerLayout;
         FragmentActivity activity;
         int backgroundRes;
         if (s.length() > ((InpaintingViewModel) fragment.getViewModel()).getMaxCharacterCount()) {
            activity = fragment.requireActivity();
            backgroundRes = R.drawable.bg_rounded_corner_error;
         } else {
            activity = fragment.requireActivity();
            backgroundRes = R.drawable.bg_rounded_corner;
         }

         footer.setBackground(ContextCompat.getDrawable(activity, backgroundRes));
      }

      // Runs even when the text is null, after any styling above.
      this.fragment.updateWordCount();
   }

   public InpaintingTextWatcher(InpaintingFragment fragment) {
      this.fragment = fragment;
   }
}
