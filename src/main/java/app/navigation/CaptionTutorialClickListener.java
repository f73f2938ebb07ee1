/*
 * Click handler tied to a FragmentCaptionTutorials screen, with its behavior fixed at construction
 * by clickType. Type 0 posts a result under ADD_CAPTION_FROM_TUTORIAL to the parent fragment
 * manager and then navigates up. Every other value asks the screen's CaptionTutorialViewModel to
 * publish a link.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.FragmentCaptionTutorials;
import com.quanevan.ui.viewModels.CaptionTutorialViewModel;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Common click listener for the caption tutorial screen; clickType selects the action.
 */
public final class CaptionTutorialClickListener implements View.OnClickListener {


    public final int clickType;
    public final FragmentCaptionTutorials tutorials;

    public CaptionTutorialClickListener(FragmentCaptionTutorials tutorials, int clickType) {
        this.clickType = clickType;
        this.tutorials = tutorials;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                Fragment fragment = tutorials;
                Bundle bundle = new Bundle();
                // On this path the flag is always written as false.
                bundle.putBoolean("extras_is_caption_edit", false);
                // Posted before navigateUp, while this fragment is still attached to its parent
                // fragment manager.
                fragment.getParentFragmentManager().setFragmentResult("ADD_CAPTION_FROM_TUTORIAL", bundle);
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                // Any clickType other than 0, including negative values, takes this branch. The
                // view model is cast to CaptionTutorialViewModel, so any other view model type
                // throws ClassCastException.
                BaseFragment fragment1 = tutorials;
                ((CaptionTutorialViewModel) fragment1.getViewModel()).publishLink();
                break;
        }
    }
}
