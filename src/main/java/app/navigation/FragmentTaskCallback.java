/*
 * Fills in each tab for a TabLayoutMediator from parallel arrays of icon resource ids and titles,
 * indexed by tab position. Mode 0 inflates a custom tab layout with an icon view and a title view.
 * Every other mode sets the tab's own text and an icon drawable resolved through the fragment's
 * activity. The owner, secondary and tertiary objects are cast to the fragment, the Integer[]
 * icons and the String[] titles only when a tab is configured, so wrong types fail at that point.
 */
package app.navigation;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tab configuration for the explore tabs (mode 0) and the search tabs (other modes). The three
 * stored objects are the fragment and the icon and title arrays.
 */
public final class FragmentTaskCallback implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Chooses the tab style; only 0 selects the custom layout.
     */
    public final int mode;
    public final Object owner;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Arguments are stored untyped, with the mode as the last parameter.
     */
    public FragmentTaskCallback(final Object owner, final Object secondary, final Object tertiary, int i) {
        this.mode = i;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes the titles first and always uses mode 1, the plain text-and-icon style.
     */
    public FragmentTaskCallback(final String[] tertiary, final Fragment owner, final Integer[] secondary) {
        this.mode = 1;
        this.tertiary = tertiary;
        this.owner = owner;
        this.secondary = secondary;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment;
        String[] strArr;
        String[] strArr2;
        switch (this.mode) {
            case 0: {
                fragment = (Fragment) this.owner;
                Integer[] numArr = (Integer[]) this.secondary;
                strArr = (String[]) this.tertiary;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(numArr, "$tabIcons");
                Intrinsics.checkNotNullParameter(strArr, "$tabTitles");
                Intrinsics.checkNotNullParameter(tab, "tab");
                // The layout is inflated with a null parent, so it gets no layout params from the
                // TabLayout; it is then set as the tab's custom view.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.tab_item_explore, null);
                final AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_icon);
                final AppCompatTextView textView = (AppCompatTextView) inflate.findViewById(R.id.tv_title);
                // Position i indexes both arrays, so each must hold at least as many entries as
                // there are tabs; for example, tab 2 uses numArr[2] and strArr[2].
                appCompatImageView.setImageResource(numArr[i]);
                textView.setText(strArr[i]);
                tab.setCustomView(inflate);
                break;
            }
            default: {
                strArr2 = (String[]) this.tertiary;
                fragment = (Fragment) this.owner;
                final Integer[] secondary = (Integer[]) this.secondary;
                Intrinsics.checkNotNullParameter(strArr2, "$tabTitles");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(secondary, "$tabIcons");
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(strArr2[i]);
                // requireActivity throws if the fragment is not attached when the tab is
                // configured.
                tab.setIcon(ContextCompat.getDrawable(fragment.requireActivity(), secondary[i]));
                break;
            }
        }
    }
}
