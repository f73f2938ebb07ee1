/*
 * Runs one of two deferred actions on a GenerateFragment's views. Mode 0 clicks the action button
 * programmatically. Any other mode scrolls the container to the top and moves the description's
 * cursor to the end of its text.
 */
package app.navigation;

import app.databinding.FragmentGenerateBinding;

import com.quanevan.ui.fragment.GenerateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateFragmentRunnable implements Runnable {
    public final int mode;
    public final GenerateFragment fragment;

    public GenerateFragmentRunnable(GenerateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every value other than 0 takes the scroll-and-cursor path.
        switch (mode) {
            case 0:{
                GenerateFragment generateFragment = this.fragment;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                int defaultInt = GenerateFragment.DEFAULT_INT;
                ((FragmentGenerateBinding)generateFragment.getBinding()).actionButton.performClick();
                break;
            }
            default:{
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                // fullScroll(33) passes View.FOCUS_UP, which scrolls to the top; setting the
                // selection at length() puts the cursor after the last character.
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                ((FragmentGenerateBinding) generateFragment.getBinding()).scrollContainer.fullScroll(33);
                ((FragmentGenerateBinding) generateFragment.getBinding()).descriptionInput.setSelection(((FragmentGenerateBinding) generateFragment.getBinding()).descriptionInput.length());
                break;
            }
        }
    }
}
