/*
 * Reacts to each edit of the negative prompt text: shows the center icon only while the text is
 * non-empty, refreshes the fragment's negative presets, then stores the full untrimmed text in the
 * view model.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.utils.ViewExtensionsKt;

public final class NegativePromptWatcher implements TextWatcher {
  public final EditPromptFragment fragment;

  public NegativePromptWatcher(EditPromptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence negativePromptText, int i, int i1, int i2) {
    // A null text skips all updates, including the presets and the view model.
    if (negativePromptText == null)
      return;
    if (negativePromptText.length() > 0)
      ViewExtensionsKt.showView(fragment.getBinding().centerIcon);
    else
      ViewExtensionsKt.hideView(fragment.getBinding().centerIcon);

    fragment.updateNegativePresets(fragment);
    fragment.getViewModel().setNegativePromptText(negativePromptText.toString());
  }

  @Override
  public void afterTextChanged(Editable editable) {

  }
}
