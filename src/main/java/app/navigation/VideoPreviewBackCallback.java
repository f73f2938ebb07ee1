/*
 * Back-press handler for a VideoPreviewFragment, created enabled. It pauses the view model's
 * player and then pops the navigation back stack.
 */
package app.navigation;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.VideoPreviewFragment;
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel;
import androidx.navigation.fragment.NavHostFragment;

/**
 * It is used to handle backPressed event on video preview page.
 */
public final class VideoPreviewBackCallback extends OnBackPressedCallback {
    public final VideoPreviewFragment fragment;

    public VideoPreviewBackCallback(VideoPreviewFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Any exception from the pause or the pop is caught and only logged. If either step fails,
        // the back press is consumed without navigating.
        try {
            ((VideoPreviewFragmentViewModel) fragment.getViewModel()).player.setPlayWhenReady(false);
            NavHostFragment.findNavController(fragment).popBackStack();
        } catch (Exception e) {
            Log.d("exception", "can not back pressed from preview screen");
        }
    }
}
