/*
 * Expands a shared prompt's text when tapped. It shows the short and long text views, hides the
 * see-more view, starts the long-text reveal as a coroutine and flips one boolean on the
 * SharedPromptViewModel. All inputs are captured at construction and are final, so every click on
 * the same instance flips the same flag.
 */
package com.quanevan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

public final class TextRevealClickListener implements View.OnClickListener {
  public final TextView textviewShortText;
  public final TextView textviewLongText;
  public final TextView textviewSeeMore;
  public final SharedPromptFragment fragment;
  /**
   * Chooses the flag each click flips: isCommentMode when true, hasReportedPost when false.
   */
  public final boolean expanded;
  public final String promptText;

  public TextRevealClickListener(
    AppCompatTextView textviewShortText,
    AppCompatTextView textviewLongText,
    TextView textviewSeeMore,
    SharedPromptFragment fragment,
    boolean expanded,
    String promptText
  ) {
    this.textviewShortText = textviewShortText;
    this.textviewLongText = textviewLongText;
    this.textviewSeeMore = textviewSeeMore;
    this.fragment = fragment;
    this.expanded = expanded;
    this.promptText = promptText;
  }

  @Override
  public final void onClick(View it) {
    TextView textviewShortText = this.textviewShortText;
    TextView textviewLongText = this.textviewLongText;
    TextView textviewSeeMore = this.textviewSeeMore;
    SharedPromptFragment fragment = this.fragment;
    boolean expanded = this.expanded;
    String promptText = this.promptText;
    int position = SharedPromptFragment.defaultPosition;
    ViewExtensionsKt.showView(textviewShortText);
    ViewExtensionsKt.showView(textviewLongText);
    ViewExtensionsKt.hideView(textviewSeeMore);
    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
    // The view lifecycle scope cancels the coroutine when the fragment's view is destroyed.
    // Dispatchers.getMain keeps it on the main thread, where views may be touched.
    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
    // Runs the reveal animation of the long prompt text in the view's lifecycle scope.
    BuildersKt.launch(
      lifecycleScope,
      Dispatchers.getMain(),
      kotlinx.coroutines.CoroutineStart.DEFAULT,
      SharedPromptFragment.revealLongTextBlock(fragment, textviewLongText, promptText, textviewSeeMore)
    );
    SharedPromptViewModel viewModel = (SharedPromptViewModel) fragment.getViewModel();
    SharedPromptViewModel viewModel1 = (SharedPromptViewModel) fragment.getViewModel();
    // XOR with true inverts the flag; for example, false becomes true on one click and back to
    // false on the next.
    if (expanded) {
      viewModel.isCommentMode = viewModel1.isCommentMode ^ true;
    } else {
      viewModel.hasReportedPost = viewModel1.hasReportedPost ^ true;
    }
  }
}
