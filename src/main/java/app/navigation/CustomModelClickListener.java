/*
 * Routes a click from the custom model detail screen to one of three actions picked by the mode
 * given at construction, so one class can serve several views of the same
 * CustomModelDetailFragment.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.ui.fragment.CustomModelDetailFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class CustomModelClickListener implements View.OnClickListener {
    public final int mode;
    public final CustomModelDetailFragment owner;

    @Override
    public final void onClick(View view) {
        // Mode is fixed at construction: 0 sends a back press to the owning activity, 1 calls
        // navigateToEditModelInfo, and any other value takes the default branch.
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.owner;
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1:
                this.owner.navigateToEditModelInfo();
                return;
            default:
                try {
                    // With inclusive false, myLibrary stays on the back stack and only the
                    // destinations above it are removed; any exception, such as no NavController
                    // being found for the fragment, is swallowed and the click does nothing.
                    NavHostFragment.findNavController(this.owner).popBackStack(R.id.myLibrary, false);
                } catch (Exception e) {
                }
                return;
        }
    }

    public CustomModelClickListener(CustomModelDetailFragment owner, int id) {
        this.mode = id;
        this.owner = owner;
    }
}
