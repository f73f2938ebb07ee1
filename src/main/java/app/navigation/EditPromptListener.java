/*
 * Bridges two listener callbacks to an EditPromptFragment: a changed negative prompt is stored on
 * the fragment's view model, and any item click refreshes the selected model name.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import app.listeners.NegativePromptListener;
import com.quanevan.ui.fragment.EditPromptFragment;

public final class EditPromptListener implements NegativePromptListener, ItemClickListener {

    public final EditPromptFragment fragment;

    public EditPromptListener(EditPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegativePromptChanged(String negativePromptText) {
        EditPromptFragment.getViewModel(this.fragment).setNegativePrompt(negativePromptText);
    }

    @Override
    public void onItemClick(Integer index, Object model, Object extra) {
        EditPromptFragment fragment = this.fragment;
        int flag = EditPromptFragment.defaultFlag;
        fragment.updateSelectedModelName();
    }
}
