/*
 * Runs on a Timer's background thread and posts a PerformClickRunnable for the fragment onto the
 * footer's style wrapper view. The runnable therefore executes on that view's UI thread rather
 * than on the timer thread.
 */
package app.navigation;

import app.databinding.BaseContentBinding;

import com.quanevan.ui.fragment.EditPromptFragment;

import java.util.TimerTask;

public final class EditPromptDelayedTask extends TimerTask {

    public final EditPromptFragment fragment;

    public EditPromptDelayedTask(EditPromptFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ((BaseContentBinding) fragment.getBinding()).footerSection.wrapperStyle.post(new PerformClickRunnable(fragment));
    }
}
