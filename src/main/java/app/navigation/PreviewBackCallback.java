/*
 * Back-press handler for the image preview screen that turns off the package manager's filter flag
 * and then pops the navigation back stack.
 */
package app.navigation;

import android.util.Log;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.ImagePreviewFragment;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import androidx.navigation.fragment.NavHostFragment;

public final class PreviewBackCallback extends OnBackPressedCallback {
    public final ImagePreviewFragment fragment;

    public PreviewBackCallback(ImagePreviewFragment fragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses as soon as
        // it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        try {
            ((ImagePreviewViewModel) this.fragment.getViewModel()).packageManager.setFilterVisible(false);
            NavHostFragment.findNavController(this.fragment).popBackStack();
        } catch (Exception unused) {
            Log.d("exception", "can not back pressed from preview screen");
        }
    }
}
