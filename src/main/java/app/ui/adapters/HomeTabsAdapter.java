/*
 * Supplies three fragments to a ViewPager2 pager for the home tabs. Each fragment is built fresh
 * with an empty argument bundle. The pager calls createFragment for each position and uses
 * getItemId and getItemCount to track which pages exist.
 */
package app.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.navigation.ReviewPageFragment;
import app.navigation.ReviewPageSecondFragment;
import app.navigation.ReviewPageThirdFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabsAdapter extends FragmentStateAdapter {
    public HomeTabsAdapter(FragmentActivity fragmentManager) {
        super(fragmentManager.getSupportFragmentManager(), fragmentManager.getLifecycle());
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment;
        Bundle bundle;
        // Position 0 gives ReviewPageThirdFragment and 1 gives ReviewPageFragment. Any other
        // value, which with three items can only be 2, gives ReviewPageSecondFragment.
        if (position != 0) {
            if (position != 1) {
                fragment = new ReviewPageSecondFragment();
                bundle = new Bundle();
            } else {
                fragment = new ReviewPageFragment();
                bundle = new Bundle();
            }
        } else {
            fragment = new ReviewPageThirdFragment();
            bundle = new Bundle();
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so each page keeps the same id while the set of pages stays fixed
        // at three.
        return (long) position;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
