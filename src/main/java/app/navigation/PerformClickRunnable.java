package app.navigation;

import app.databinding.BaseContentBinding;

import com.quanevan.ui.fragment.EditPromptFragment;

/**
 * Taps the edit prompt fragment's art style box in code, running whatever click listener that
 * button has.
 */
public final class PerformClickRunnable implements Runnable {
    public final EditPromptFragment fragment;

    public PerformClickRunnable(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void run() {
        ((BaseContentBinding) this.fragment.getBinding()).footerSection.wrapperStyle.performClick();
    }
}
