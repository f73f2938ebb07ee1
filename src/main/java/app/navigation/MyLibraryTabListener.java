/*
 * Starts the custom-model onboarding activity the first time the library's third tab is selected.
 * A flag kept in the fragment's view model makes it run once. Reselecting or leaving a tab does
 * nothing.
 */
package app.navigation;

import android.content.Intent;

import com.quanevan.ui.activity.OnBoardingActivity;
import com.quanevan.ui.fragment.MyLibraryFragment;
import com.quanevan.utils.OnBoardingAction;
import com.google.android.material.tabs.TabLayout;

public final class MyLibraryTabListener implements TabLayout.OnTabSelectedListener {
    public final MyLibraryFragment fragment;

    public MyLibraryTabListener(MyLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions start at zero, so 2 is the third tab; a null tab is ignored.
        if ((tab != null && tab.getPosition() == 2)) {
            MyLibraryFragment myLibraryFragment = fragment;
            int companion = MyLibraryFragment.defaultTabIndex;
            // The flag is set before the activity starts, so every later selection of this tab
            // returns here early.
            if (fragment.getViewModel().isJoyrideShownForCustomModel()) {
                return;
            }
            fragment.getViewModel().setIsJoyrideShownForCustomModel();
            Intent intent = new Intent(fragment.requireContext(), OnBoardingActivity.class);
            intent.putExtra("target_action", OnBoardingAction.CUSTOM_MODEL);
            fragment.startActivity(intent);
        }
    }

    @Override public void onTabReselected(TabLayout.Tab tab) {}

    @Override public void onTabUnselected(TabLayout.Tab tab) {}
}
