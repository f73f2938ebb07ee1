package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.ExploreFragment;

/**
 * Fragment-result callback for the explore screen. The result key in str is never used by either
 * mode.
 */
public final class ExploreFragmentResultListener implements androidx.fragment.app.c0_2 {
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreFragmentResultListener(ExploreFragment exploreFragment, int mode) {
        this.mode = mode;
        this.fragment = exploreFragment;
    }

    @Override
    public final void e(Bundle bundle, String str) {
        switch (this.mode) {
            // Mode 0 ignores both key and bundle and only calls onResult().
            case 0: {
                ExploreFragment exploreFragment = this.fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                ga.h_2.f(exploreFragment, "this$0");
                ga.h_2.f(str, "<anonymous parameter 0>");
                ga.h_2.f(bundle, "<anonymous parameter 1>");
                exploreFragment.onResult();
                return;
            }
            default: {
                Fragment exploreFragment = this.fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                ga.h_2.f(exploreFragment, "this$0");
                ga.h_2.f(str, "<anonymous parameter 0>");
                ga.h_2.f(bundle, "result");
                // Other modes pass the received bundle on to the child fragment manager under
                // HASHTAG_SEARCH_FROM_EXPLORE.
                exploreFragment.getChildFragmentManager().a0(bundle, "HASHTAG_SEARCH_FROM_EXPLORE");
                return;
            }
        }
    }
}
