/*
 * Holds typed references to a large screen layout and hands them to subclasses. These cover
 * section layouts, a scroll view, text labels, a feed list, a pager, a button bar, and six
 * bindings of included layouts. The constructor only stores what it receives. likeAnim and
 * starAnim are aliases for two of the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ScreenContentBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout bottomLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * Each include field is the binding of a nested layout, not a view, so its own views are
     * reached through it.
     */
    public final ThreeTextBinding toolbarInclude;
    public final MoreFromCreatorBinding emptyStateInclude;
    public final ExploreCardBinding progressInclude;
    public final SubFeatureBinding refreshInclude;
    public final View divider;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final RecyclerView feedList;
    public final FrameLayout container;
    public final View topDivider;
    public final View bottomDivider;
    public final NewToolBarBinding noResultInclude;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final VideoPlayerBinding paywallInclude;
    public final ViewPager2 pager;
    public final LinearLayoutCompat buttonBar;
    // The like animation views (ids likeAnim, starAnim) under their own names, as the screen's
    // listeners read them; the same views as divider and bottomDivider.
    public final View likeAnim;
    public final View starAnim;

    /**
     * The arguments are positional, and many share a type, so swapping two ConstraintLayout or
     * AppCompatTextView arguments still compiles but binds the wrong views.
     */
    public ScreenContentBinding(Object _bindingComponent, View _root,
                                   ConstraintLayout _headerLayout, ConstraintLayout _contentLayout, ConstraintLayout _footerLayout,
                                   ConstraintLayout _toolbarLayout, ConstraintLayout _bottomLayout,
                                   NestedScrollView _scrollView, AppCompatTextView _titleText,
                                   AppCompatTextView _subtitleText, ThreeTextBinding _toolbarInclude,
                                   MoreFromCreatorBinding _emptyStateInclude, ExploreCardBinding _progressInclude,
                                   SubFeatureBinding _refreshInclude, View _divider,
                                   ConstraintLayout _leftLayout, ConstraintLayout _rightLayout,
                                   RecyclerView _feedList, FrameLayout _container,
                                   View _topDivider, View _bottomDivider, NewToolBarBinding _noResultInclude,
                                   AppCompatTextView _labelOne, AppCompatTextView _labelTwo,
                                   AppCompatTextView _labelThree, AppCompatTextView _labelFour,
                                   AppCompatTextView _labelFive, VideoPlayerBinding _paywallInclude,
                                   ViewPager2 _pager, LinearLayoutCompat _buttonBar) {
        // Six matches the number of included-binding fields, from toolbarInclude through
        // paywallInclude.
        super(_bindingComponent, _root, 6);
        this.headerLayout = _headerLayout;
        this.contentLayout = _contentLayout;
        this.footerLayout = _footerLayout;
        this.toolbarLayout = _toolbarLayout;
        this.bottomLayout = _bottomLayout;
        this.scrollView = _scrollView;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
        this.toolbarInclude = _toolbarInclude;
        this.emptyStateInclude = _emptyStateInclude;
        this.progressInclude = _progressInclude;
        this.refreshInclude = _refreshInclude;
        this.divider = _divider;
        this.leftLayout = _leftLayout;
        this.rightLayout = _rightLayout;
        this.feedList = _feedList;
        this.container = _container;
        this.topDivider = _topDivider;
        this.bottomDivider = _bottomDivider;
        this.noResultInclude = _noResultInclude;
        this.labelOne = _labelOne;
        this.labelTwo = _labelTwo;
        this.labelThree = _labelThree;
        this.labelFour = _labelFour;
        this.labelFive = _labelFive;
        this.paywallInclude = _paywallInclude;
        this.pager = _pager;
        this.buttonBar = _buttonBar;
        // Aliasing means likeAnim == divider and starAnim == bottomDivider, so a change made
        // through one name shows up under the other.
        this.likeAnim = _divider;
        this.starAnim = _bottomDivider;
    }

}
