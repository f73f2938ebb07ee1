/*
 * Runs on the timer's thread and posts a GenerateClickRunnable for the fragment onto the action
 * button, so that the runnable executes on the UI thread.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

import java.util.TimerTask;

public final class GenerateRefreshTask2 extends TimerTask {

    public final GenerateFragment fragment;

    public GenerateRefreshTask2(GenerateFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void run() {
        GenerateFragment.getBinding(this.fragment).actionButton.post(new GenerateClickRunnable(this.fragment));
    }
}
