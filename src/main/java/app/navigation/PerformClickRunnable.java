package app.navigation;

import com.quanevan.ui.fragment.EditPromptFragment;

/**
 * Taps the edit prompt fragment's action button in code, running whatever click listener that
 * button has.
 */
public final class PerformClickRunnable implements Runnable {
    public final EditPromptFragment fragment;

    public PerformClickRunnable(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void run() {
        EditPromptFragment.getBindingOf(this.fragment).actionLayout.button.performClick();
    }
}
