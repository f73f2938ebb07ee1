/*
 * Handles two clicks on the tutorial screen. Mode 0 goes back through the activity's back
 * dispatcher. Any other mode sends a caption-edit result to the parent fragment manager and then
 * navigates up.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.FragmentCaptionTutorials;

import androidx.navigation.fragment.NavHostFragment;

public final class TutorialClickListener implements View.OnClickListener {
    public final FragmentCaptionTutorials tutorials;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Fragment fragment = this.tutorials;
                int defaultId = FragmentCaptionTutorials.DEFAULT_ID;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                Fragment fragment = this.tutorials;
                int defaultId = FragmentCaptionTutorials.DEFAULT_ID;
                Bundle bundle = new Bundle();
                // The result bundle sets caption editing to true and is published under the
                // ADD_CAPTION_FROM_TUTORIAL key, which a listener registered with the parent
                // fragment manager receives.
                bundle.putBoolean("extras_is_caption_edit", true);
                String from = "ADD_CAPTION_FROM_TUTORIAL";
                fragment.getParentFragmentManager().setFragmentResult(from, bundle);
                // Navigating up comes after the result is set, so leaving the screen never skips
                // posting it.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
        }
    }

    public TutorialClickListener(FragmentCaptionTutorials tutorials, int mode) {
        this.mode = mode;
        this.tutorials = tutorials;
    }
}
