/*
 * Timer task that, on each run, posts a GenerateButtonClickRunnable2 for the generate fragment
 * onto the action button's queue.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

import java.util.TimerTask;

public final class GenerateRefreshTask extends TimerTask {
    public final GenerateFragment fragment;

    public GenerateRefreshTask(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // View.post moves the work off the timer's own thread and onto the UI thread.
        GenerateFragment.getBinding(fragment).actionButton.post(new GenerateButtonClickRunnable2(fragment));
    }
}
