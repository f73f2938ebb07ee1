/*
 * Gives a ViewPager2 a fixed set of three pages and creates a new fragment for a position when the
 * pager asks for it: 0 is creations, 1 is uploads and 2 is models.
 */
package app.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.MyModelsFragment;
import com.quanevan.ui.fragment.MyUploadsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreationsPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public CreationsPagerAdapter(Fragment fragment, ArrayList<Fragment> arrayList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments = arrayList;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new MyCreationsFragment();
        }
        if (position == 1) {
            return new MyUploadsFragment();
        }
        // Any position other than 0, 1 or 2 falls back to the creations page.
        if (position != 2) {
            return new MyCreationsFragment();
        }
        return new MyModelsFragment();
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * FragmentStateAdapter uses these ids to match saved fragment state to pages. Using the
     * position as the id works because the set of pages never changes.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }
}
