/*
 * Supplies a ViewPager2 with two pages taken from the fragment list given at construction.
 * Positions 0 and 1 return the first two entries, and any other position returns the first.
 * getItemCount fixes the count at two, so the list needs at least two fragments.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ModelStoreFragmentAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public ModelStoreFragmentAdapter(Fragment fragment, ArrayList<Fragment> fragmentList) {
        super(fragment);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = this.fragments.get(0);

                break;
            case 1:
                fragment = this.fragments.get(1);

                break;
            default:
                fragment = this.fragments.get(0);
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
