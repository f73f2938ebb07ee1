/*
 * Runnable that, when run, performs a click on the generate fragment's action button, so the
 * button's own click listener does the work.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

public final class GenerateButtonClickRunnable implements Runnable {
    public final GenerateFragment fragment;

    public GenerateButtonClickRunnable(GenerateFragment generateFragment) {
        this.fragment = generateFragment;
    }

    @Override
    public final void run() {
        GenerateFragment.getBinding(this.fragment).actionButton.performClick();
    }
}
