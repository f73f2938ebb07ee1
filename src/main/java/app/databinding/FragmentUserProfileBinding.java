/*
 * Declares the common shape of the user-profile screen binding: one public final reference per
 * view or included-layout binding, each set once in the constructor and never reassigned. Concrete
 * subclasses find those views in the inflated layout and pass them in; the Impl classes shown here
 * take them from a 36-slot array filled by mapBindings. Code that needs a view of this screen
 * reads these fields directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
    public final LinearLayoutCompat actionRow;
    public final AppBarLayout appBar;
    /**
     * Fields typed as a Binding hold child bindings for included layouts, not views. The concrete
     * subclass registers each one with setContainedBinding so their rebinds run through this
     * binding.
     */
    public final LinearTextBinding bottomInclude;
    public final ToolbarProfileBinding bottomBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final ProfilePicBinding contentInclude;
    public final View divider;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat tabRow;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final LayoutMostLikedCreationsBinding toolbarInclude;
    public final AppCompatTextView subtitleText;
    public final FragmentUserProfileFeedBinding headerInclude;
    public final ViewPager2 viewPager;

    /**
     * Parameters come in a fixed order that differs from the field declaration order, so
     * subclasses must pass arguments by position as listed here. For example, the Impl classes
     * pass the view at slot 9 first as appBar and the included binding at slot 4 last as
     * bottomInclude.
     */
    public FragmentUserProfileBinding(Object bindingComponent, View root, AppBarLayout appBar, AppCompatTextView titleText, CollapsingToolbarLayout collapsingToolbar, LayoutMostLikedCreationsBinding toolbarInclude, ProfilePicBinding contentInclude, View divider, AppCompatTextView subtitleText, FragmentUserProfileFeedBinding headerInclude, LinearLayoutCompat actionRow, LinearLayoutCompat tabRow, ConstraintLayout rootLayout, CoordinatorLayout coordinator, TabLayout tabLayout, ToolbarProfileBinding bottomBar, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine, View dividerTop, View dividerBottom, ViewPager2 viewPager, LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, LinearTextBinding bottomInclude) {
        // The 5 is the number of observable local-field slots that ViewDataBinding reserves for
        // this binding; it has no bearing on the views passed in.
        super(bindingComponent, root, 5);
        // These are plain assignments with no null checks, so a null argument leaves the matching
        // field null; the Impl constructors guard only the included-binding fields before
        // registering them.
        this.appBar = appBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbarInclude = toolbarInclude;
        this.contentInclude = contentInclude;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.headerInclude = headerInclude;
        this.actionRow = actionRow;
        this.tabRow = tabRow;
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.bottomBar = bottomBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.viewPager = viewPager;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomInclude = bottomInclude;
    }
}
