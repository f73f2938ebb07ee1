package app.navigation;

import com.quanevan.ui.fragment.EditPromptFragment;

import java.util.TimerTask;

public final class EditPromptDelayedTask extends TimerTask {

    public final EditPromptFragment fragment;

    public EditPromptDelayedTask(EditPromptFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The timer thread must not touch views, so the work is posted to the click target.
        EditPromptFragment.getBinding(fragment).contentLayout.clickTarget.post(new PerformClickRunnable(fragment));
    }
}
