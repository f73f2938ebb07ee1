package app.navigation;

import app.databinding.BaseContentBinding;

import com.quanevan.ui.fragment.EditPromptFragment;

import java.util.TimerTask;

/** Timer task that taps the aspect ratio box of the edit screen on the main thread. */
public final class PromptRefreshTask extends TimerTask {
  public final EditPromptFragment promptFragment;

  public PromptRefreshTask(EditPromptFragment fragment) {
    promptFragment = fragment;
  }

  @Override
  public final void run() {
    ((BaseContentBinding) promptFragment.getBinding()).emptyStateBlock.rlContainer.post(() -> ((BaseContentBinding) promptFragment.getBinding()).emptyStateBlock.rlContainer.performClick());
  }
}
