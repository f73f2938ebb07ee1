package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds tabs, a pager and an included LayoutToolbarBinding. It passes 1 to super, where the sibling
 * bases pass 0.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    public TabPagerBinding(Object obj, View view, TabLayout tabLayout, LayoutToolbarBinding headerBinding, ViewPager2 pager) {
        super(obj, view, 1);
        this.tabLayout = tabLayout;
        this.headerBinding = headerBinding;
        this.pager = pager;
    }

    public final TabLayout tabLayout;
    public final LayoutToolbarBinding headerBinding;
    public final ViewPager2 pager;
}
