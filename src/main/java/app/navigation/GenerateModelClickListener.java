/*
 * Forwards item clicks from a prompt model list to GenerateFragment.handleModelClick; the id and
 * action arguments are not used.
 */
package app.navigation;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.GenerateFragment;

import app.listeners.ItemClickListener;

/**
 * Listener for prompt model clicks in the generate screen.
 */
public final class GenerateModelClickListener implements ItemClickListener {
  public final GenerateFragment generateFragment;

  public GenerateModelClickListener(GenerateFragment fragment) {
    generateFragment = fragment;
  }

  @Override
  public final void onItemClick(Integer id, Object model, Object action) {
    // Items of any other type are silently ignored.
    if (model instanceof PromptModelEntity)
      GenerateFragment.handleModelClick(generateFragment, (PromptModelEntity) model);
  }

}
