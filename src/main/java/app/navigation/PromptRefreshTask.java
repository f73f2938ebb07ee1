package app.navigation;

import com.quanevan.ui.fragment.EditPromptFragment;

import java.util.TimerTask;

/** Timer task that posts an {@link EditPromptClickRunnable} on the prompt view. */
public final class PromptRefreshTask extends TimerTask {
  public final EditPromptFragment promptFragment;

  public PromptRefreshTask(EditPromptFragment fragment) {
    promptFragment = fragment;
  }

  @Override
  public final void run() {
    EditPromptFragment.getBinding(promptFragment).promptLayout.promptInput.post(new EditPromptClickRunnable(promptFragment));
  }
}
