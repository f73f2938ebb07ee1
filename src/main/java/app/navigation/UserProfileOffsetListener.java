/*
 * Swaps the collapsing toolbar's title on the user profile as the app bar scrolls. On the first
 * call it caches the app bar's total scroll range on the fragment, using -1 there as the
 * not-yet-read marker. It then shows the username once the bar is fully collapsed and blanks the
 * title when the bar opens again. The fragment's isTitleShown flag keeps the title from being
 * reset on every scroll step.
 */
package app.navigation;

import app.databinding.FragmentUserProfileBinding;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final UserProfileFragment fragment;

    public UserProfileOffsetListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean isTitleShown;
        UserProfileFragment userProfileFragment = this.fragment;
        int defaultState = UserProfileFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
        // The range is read once and then reused, so a later change in the app bar's height is not
        // picked up.
        if (userProfileFragment.totalScrollRange == -1) {
            Integer scrollRange;
            if (appBarLayout != null) {
                scrollRange = Integer.valueOf(appBarLayout.getTotalScrollRange());
            } else {
                scrollRange = null;
            }
            // If the first call arrives with a null AppBarLayout, this throws NullPointerException
            // and the marker stays at -1.
            Intrinsics.checkNotNull(scrollRange);
            userProfileFragment.totalScrollRange = scrollRange.intValue();
        }
        // Fully collapsed: show the user name in the toolbar
        if (userProfileFragment.totalScrollRange + verticalOffset == 0) {
            ((FragmentUserProfileBinding) userProfileFragment.getBinding()).collapsingToolbar.setTitle(((UserProfileViewModel) userProfileFragment.getViewModel()).username);
            isTitleShown = true;
        } else if (userProfileFragment.isTitleShown) {
            ((FragmentUserProfileBinding) userProfileFragment.getBinding()).collapsingToolbar.setTitle(" ");
            isTitleShown = false;
        } else {
            // Neither collapsed nor currently showing the title: nothing to change, so the flag is
            // left as it is.
            return;
        }
        userProfileFragment.isTitleShown = isTitleShown;
    }
}
