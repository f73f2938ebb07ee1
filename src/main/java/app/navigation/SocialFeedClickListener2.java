/*
 * Handles two clicks on the social feed screen, chosen by the index fixed at construction. Index 0
 * posts the see_top_users result with an empty bundle and navigates up. Any other index sets the
 * explore manager's first-secondary-load flag, updates the toggle selection and switches the view
 * model's search query to "likes".
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.viewModels.SocialFeedViewModel;

import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SocialFeedClickListener2 implements View.OnClickListener {
    public final int index;
    public final SocialFeedFragment fragment;

    public SocialFeedClickListener2(SocialFeedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // Index 0 reports back and leaves the screen; any other index sorts by likes.
    @Override
    public final void onClick(View view) {
        SocialFeedFragment this$0;
        int index = this.index;
        switch (index) {
            case 0:
                this$0 = this.fragment;
                int topUsersIndex = SocialFeedFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The result is set before navigateUp. A listener for see_top_users on the screen
                // below gets it once that screen's lifecycle is started.
                FragmentKt.setFragmentResult(this$0, "see_top_users", new Bundle());
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            default:
                this$0 = this.fragment;
                int likesIndex = SocialFeedFragment.ZERO_INDEX;
                // The flag is set and the toggle updated before the query changes, so both are in
                // place by the time the new query is applied.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((SocialFeedViewModel) this$0.getViewModel()).getExploreManager().setFirstSecondaryLoad(true);
                this$0.updateToggleSelection();
                ((SocialFeedViewModel) this$0.getViewModel()).setSearchQuery("likes");
                return;
        }
    }
}
