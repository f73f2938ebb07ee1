/*
 * One FragmentResultListener class serves two roles for an ExploreFragment, chosen by the mode
 * fixed at construction. In mode 0 any result simply tells the fragment to refresh through
 * onResult(). Any other mode relays the received Bundle to the fragment's child fragment manager
 * under the key "HASHTAG_SEARCH_FROM_EXPLORE", so a child listening on that key receives it.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanevan.ui.fragment.ExploreFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

public final class ExploreFragmentResultListener implements FragmentResultListener {
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreFragmentResultListener(ExploreFragment exploreFragment, int mode) {
        this.mode = mode;
        this.fragment = exploreFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.mode) {
            case 0: {
                ExploreFragment exploreFragment = this.fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                // Each Kotlin null check throws NullPointerException at once if its argument is
                // null, before the fragment is touched.
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                // Neither the request key nor the Bundle is used here; the result only acts as a
                // signal.
                exploreFragment.onResult();
                return;
            }
            default: {
                Fragment exploreFragment = this.fragment;
                int defaultPage = ExploreFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "result");
                // The Bundle is passed on unchanged, and the child receives it only if it
                // registered for that exact key with the child manager.
                exploreFragment.getChildFragmentManager().setFragmentResult("HASHTAG_SEARCH_FROM_EXPLORE", bundle);
                return;
            }
        }
    }
}
