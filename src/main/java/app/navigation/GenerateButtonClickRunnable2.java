/*
 * Clicks the GenerateFragment action button programmatically when run, so its click listener fires
 * as if the user had tapped it.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

public final class GenerateButtonClickRunnable2 implements Runnable {
    public final GenerateFragment fragment;

    public GenerateButtonClickRunnable2(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GenerateFragment.getBinding(this.fragment).actionButton.performClick();
    }
}
