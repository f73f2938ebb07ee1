/*
 * A TimerTask that, each time the timer fires, posts a GenerateButtonClickRunnable to the generate
 * screen's action button. Posting runs the work on that view's UI thread instead of the timer
 * thread.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

import java.util.TimerTask;

public final class GenerateFragmentTimerTask extends TimerTask {
    public final GenerateFragment fragment;

    public GenerateFragmentTimerTask(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GenerateFragment generateFragment = this.fragment;
        GenerateFragment.getBinding(generateFragment).actionButton.post(new GenerateButtonClickRunnable(generateFragment));
    }
}
