package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of layout fragment_select_boost_creation: the choice of a creation to boost: back button, the tabs and their pager.
 */
public abstract class FragmentSelectBoostCreationBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final TabLayout tabLayoutImageRepo;

    public final ViewPager2 viewPager;

    public FragmentSelectBoostCreationBinding(Object bindingComponent, View root, AppCompatImageView backButton, TabLayout tabLayoutImageRepo, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.tabLayoutImageRepo = tabLayoutImageRepo;
        this.viewPager = viewPager;
    }
}
