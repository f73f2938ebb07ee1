package app.navigation;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.content.ContextCompat;

/**
 * Sets the title and icon of each tab for a TabLayoutMediator: first holds the titles, second the
 * fragment and third the icon ids. variant is kept but not read.
 */
public final class DispatchingCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingCallback(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Both arrays are indexed by tab position, so each needs an entry for every tab. A null
        // icon entry throws on unboxing.
        String[] tabTitles = (String[]) this.first;
        Fragment fragment = (Fragment) this.second;
        Integer[] tabIcons = (Integer[]) this.third;
        tab.setText(tabTitles[position]);
        tab.setIcon(ContextCompat.getDrawable(fragment.requireActivity(), tabIcons[position].intValue()));
    }
}
