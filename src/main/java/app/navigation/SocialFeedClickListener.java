/*
 * Handles clicks on a social feed screen, with the action chosen by the type fixed at
 * construction. Type 0 navigates up. Type 1 opens a model filter destination and passes the
 * explore manager's current filter options as navigation arguments. Any other value clears a
 * secondary-load flag, updates the toggle selection and sets the search query to "recent".
 */
package app.navigation;

import android.view.View;

import com.quanevan.models.feed.FilterOptions;
import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.utils.SourceScreen;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SocialFeedClickListener implements View.OnClickListener {


    public final int type;
    public final SocialFeedFragment fragment;

    public SocialFeedClickListener(SocialFeedFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SocialFeedFragment fragment = this.fragment;
                int zeroIndex = SocialFeedFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 1: {
                SocialFeedFragment fragment2 = this.fragment;
                int zeroIndex = SocialFeedFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Any exception thrown while the arguments are built or during navigation is
                // swallowed. A failed navigation therefore leaves the screen as it was.
                try {
                    SocialFeedToModelFilterDirections action = new SocialFeedToModelFilterDirections();
                    SourceScreen sourceScreen = SourceScreen.EXPLORE_FILTER;
                    if (sourceScreen == null) {
                        throw new IllegalArgumentException(
                                "Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                    }
                    // The argument keys must match those the destination reads. SOURCE_SCREEN is
                    // always the explore filter value.
                    action.arguments.put("SOURCE_SCREEN", sourceScreen);
                    FilterOptions filterOptions = fragment2.getViewModel().getExploreManager().filterOptions;
                    Integer val = filterOptions == null ? null : filterOptions.getModelId();
                    // With no filter options or no model id, -1 is passed, for example when the
                    // user has not yet chosen a model.
                    action.arguments.put("modelId", val != null ? val.intValue() : -1);
                    FilterOptions filterOptions2 = fragment2.getViewModel().getExploreManager().filterOptions;
                    // Unlike modelId, a missing custom model id is stored as null instead of a
                    // default.
                    action.arguments.put("customModelId", filterOptions2 == null ? null : filterOptions2.getCustomModelId());
                    FilterOptions filterOptions3 = fragment2.getViewModel().getExploreManager().filterOptions;
                    String categoryId = filterOptions3 != null ? filterOptions3.getCategoryId() : null;
                    if (categoryId == null) {
                        // A missing filter or category falls back to "v2" so the destination
                        // always receives a category string.
                        categoryId = "v2";
                    }
                    action.arguments.put("categoryId", categoryId);
                    NavHostFragment.findNavController(fragment2).navigate(action);
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                SocialFeedFragment fragment3 = this.fragment;
                int zeroIndex = SocialFeedFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // The flag is cleared before the toggle update and the query change, so both of
                // those run with it already false.
                fragment3.getViewModel().getExploreManager().setFirstSecondaryLoad(false);
                fragment3.updateToggleSelection();
                fragment3.getViewModel().setSearchQuery("recent");

            }
        }
    }
}
