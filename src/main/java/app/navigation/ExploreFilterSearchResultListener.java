/*
 * Receives fragment results for ExploreFragment and picks one of two handlings by the mode fixed
 * at construction. Mode 0 applies a filter-visibility flag to the fragment's view model and
 * refreshes the filter. Every other mode passes the whole result bundle down to the fragment's
 * children. Each instance stays bound to one fragment and one mode for its whole life.
 */
package app.navigation;

import android.os.Bundle;

import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.viewModels.ExploreViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

public final class ExploreFilterSearchResultListener implements FragmentResultListener
{
    /**
     * 0 selects the filter-visibility handling; any other value selects forwarding of the search
     * query.
     */
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreFilterSearchResultListener(ExploreFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle)
    {
        switch (mode)
        {
            case 0:
            {
                ExploreFragment exploreFragment = fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                // These checks throw NullPointerException for a null fragment, key or bundle
                // before any state changes.
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                ((ExploreViewModel) exploreFragment.getViewModel()).isFilterHidden = bundle.getBoolean("extras_hide_filter");
                exploreFragment.updateFilterVisibility();
                return;
            }
            default:
            {
                ExploreFragment exploreFragment = fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                // Forwards the search query result to the child fragments
                if (exploreFragment.isActivityAttached())
                {
                    // Unlike mode 0, this branch drops the result when the fragment has no
                    // activity.
                    exploreFragment.getChildFragmentManager().setFragmentResult("SEARCH_QUERY", bundle);
                }
                return;
            }
        }
    }
}
