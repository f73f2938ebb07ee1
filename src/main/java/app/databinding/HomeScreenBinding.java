/*
 * Declares the abstract binding type for a screen with a header, a footer, a content area, a
 * fragment container, a list, a pager and a set of image and text views. Each is held as a public
 * final field that the constructor sets once, and no observable fields are tracked. Because each
 * alias holds the same reference as its original field, a change made through either name is seen
 * through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Parameters are stored by position, so a subclass must pass each view in exactly this order;
     * several share a type, and a swap would still compile.
     */
    public HomeScreenBinding(Object component, View root,
                                AppCompatImageView backButton, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
                                FrameLayout fragmentContainer, Group emptyGroup, AppCompatImageView imageOne, AppCompatImageView imageTwo,
                                AppCompatImageView imageThree, TextView textOne, RecyclerView itemList, AppCompatImageView closeIcon, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, AppCompatTextView actionText, TextView counterText, AppCompatTextView labelText, AppCompatTextView captionText,
                                ViewPager2 pager) {
        // A local field count of 0 tells ViewDataBinding to track no observable fields.
        super(component, root, 0);

        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.emptyGroup = emptyGroup;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.textOne = textOne;
        this.itemList = itemList;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.counterText = counterText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.pager = pager;
        this.flGif = fragmentContainer;
        this.rewardReceivedLabel = textOne;
        this.wordCount = actionText;

    }

    public final AppCompatImageView backButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout fragmentContainer;
    public final Group emptyGroup;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final TextView textOne;
    public final RecyclerView itemList;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final TextView counterText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView captionText;
    public final ViewPager2 pager;

    /** fragmentContainer (fl_gif), textOne (label_badge_received) and actionText (tv_label_count) under the names the XP use-now listeners use for them. */
    public final FrameLayout flGif;

    /**
     * Same object as textOne.
     */
    public final TextView rewardReceivedLabel;

    /**
     * Same object as actionText.
     */
    public final AppCompatTextView wordCount;

}
