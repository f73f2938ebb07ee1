/*
 * Forwards a bottom-navigation reselect to the fragment currently shown in the home screen's
 * navigation host. It finds the host fragment by id, takes the first fragment from the host's
 * child fragment manager, and calls onTabReselected on it when it is one of the five listed tab
 * fragment classes. Any other fragment, or no fragment at all, is left alone.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.MyLibraryFragment;
import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.fragment.UserProfileFeedFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavReselectListener implements NavigationBarView.OnItemReselectedListener {

    public final HomeActivity activity;

    public HomeNavReselectListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The host's own child manager holds the fragments it shows, so the top-level lookup finds
        // only the host.
        Fragment hostFragment = homeActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        Fragment fragment = null;
        if (hostFragment != null) {
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    fragment = (Fragment) fragments.get(0);
                }
            }
        }
        // A null fragment fails every instanceof test, so a missing host skips the call; the cast
        // relies on each listed class implementing the reselect listener interface.
        if (fragment instanceof MyLibraryFragment ? true : fragment instanceof SocialFeedFragment ? true : fragment instanceof ExploreFragment ? true : fragment instanceof UserProfileFragment ? true : fragment instanceof UserProfileFeedFragment) {
            ((BaseActivity.BottomNavTabReselectedListener) fragment).onTabReselected();
        }
    }
}
