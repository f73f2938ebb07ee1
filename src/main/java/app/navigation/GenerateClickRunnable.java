/*
 * When run, simulates a tap on the given fragment's action button through performClick, reaching
 * the view via the static GenerateFragment.getBinding call.
 */
package app.navigation;

import com.quanevan.ui.fragment.GenerateFragment;

public final class GenerateClickRunnable implements Runnable {
	public final GenerateFragment fragment;

	public GenerateClickRunnable(GenerateFragment arg) {
		fragment = arg;
	}

	@Override
	public final void run() {
		GenerateFragment.getBinding(fragment).actionButton.performClick();
	}
}
