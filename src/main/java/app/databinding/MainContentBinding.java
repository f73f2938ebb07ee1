/*
 * Declares an abstract binding that holds the views of one layout, including several objects of
 * other binding types, for a subclass that supplies them all through one constructor. Most views
 * are stored twice: once under a generic field name and once under a name matching a layout id.
 * Both fields are final and refer to the same object. The constructor assigns the generic fields
 * first and then fills each id-named twin from the same argument, so code using either name
 * reaches the same view. The superclass is given 9 as its local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainContentBinding extends ViewDataBinding {

    public final LinearLayoutCompat actionBarRow;

    /**
     * One of six generic fields with no id-named twin, alongside rowContainer, rootLayout,
     * coordinatorLayout, spacer and footerSlot.
     */
    public final LinearLayout actionRow;

    public final AppCompatImageView iconPrimary;

    public final AppCompatTextView labelSecondary;

    public final AppCompatImageView iconSecondary;

    public final LinearLayoutCompat toolbarRow;

    public final AppCompatImageView iconTertiary;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView captionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView titleText;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final FrameLayout bottomFrame;

    public final FrameLayout sheetFrame;

    public final FrameLayout tabFrame;

    public final FrameLayout topFrame;

    public final FrameLayout overlayFrame;

    public final View dividerView;

    public final View spacerViewA;

    public final View spacerViewB;

    /**
     * This slot and the six below it hold objects of other binding types rather than views; all
     * except footerSlot have an id-named twin, for example clCaption for this one.
     */
    public final ItemContentBinding headerPanel;

    public final LayoutMagicEditPreviewBinding headerSlot;

    public final LayoutToolbarBinding listHeaderSlot;

    public final TextPairBinding extraSlotA;

    public final LayoutUpvoteDownvoteFeedbackBinding extraSlotB;

    public final RelativeTitleBinding extraSlotC;

    public final LayoutPromptWrapperBinding bodySlot;

    public final SubFeatureBinding footerSlot;

    public final RecyclerView recyclerList;

    public final Group groupPrimary;

    public final Group groupSecondary;

    public final Group groupTertiary;

    public final ConstraintLayout primaryLayout;

    public final ConstraintLayout secondaryLayout;

    public final ConstraintLayout tertiaryLayout;

    public final ConstraintLayout rootLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final Space spacer;

    public final LinearLayout rowContainer;

    /**
     * Also a nested binding, of type VideoPlayerBinding, twinned as videoView.
     */
    public final VideoPlayerBinding tabSlot;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;


    // The same views under the names of their layout ids, as the result screen reads them
    public final LayoutPromptWrapperBinding layoutPromptWrapper;
    /**
     * Each twin is final and set from the same argument as its generic field, so neither name can
     * be reassigned and both always refer to one object.
     */
    public final VideoPlayerBinding videoView;
    public final ItemContentBinding clCaption;
    public final LayoutUpvoteDownvoteFeedbackBinding layoutFeedback;
    public final RelativeTitleBinding wrapperVideoDuration;
    public final TextPairBinding wrapperPromptsRemaining;
    public final LayoutToolbarBinding toolbar;
    public final LayoutMagicEditPreviewBinding layoutMagicEdited;
    public final ConstraintLayout clMagicEdited;
    public final ViewPager2 vpImages;
    /**
     * Declared as TabLayout because it is the same object as tabLayout.
     */
    public final TabLayout wormDotsIndicator;
    /**
     * Plain View type, matching dividerView, the object it shares.
     */
    public final View likeAnim;
    public final View starAnim;
    public final LinearLayoutCompat wrapperLike;
    public final AppCompatTextView tvComments;
    public final AppCompatTextView tvLike;
    /**
     * Typed as a text view because it shares the object passed as labelTwo.
     */
    public final AppCompatTextView ivLike;
    public final ConstraintLayout clRemix;
    public final AppCompatImageView ivCrossCircle;
    public final ConstraintLayout clPublishTrendingSearches;
    public final Group groupPostComment;
    public final Group groupCommentsFeature;
    public final Group groupPublishDownload;
    public final AppCompatTextView btnGenerate;
    public final View spaceBottom;
    public final LinearLayoutCompat llRendering;
    public final FrameLayout wrapperAnimate;
    public final FrameLayout wrapperMagicEdit;
    public final AppCompatImageView ivLockAnimate;
    public final AppCompatImageView ivLockMagicEdit;
    public final AppCompatTextView tvSeeAllComments;
    public final RecyclerView rvComments;
    public final FrameLayout seeMoreContainer;
    public final AppCompatTextView tvFeedTime;
    public final AppCompatTextView btnPublish;
    public final AppCompatTextView btnDownload;
    public final FrameLayout btnEdit;
    public final FrameLayout btnParent;

    /**
     * Callers must pass views in this parameter order, which differs from the field order; long
     * runs of neighbours share a type, such as AppCompatTextView and FrameLayout, so a swapped
     * argument still compiles and wires the wrong view to both of its names.
     */
    public MainContentBinding(Object bindingComponent, View root, AppCompatTextView labelOne, FrameLayout topFrame,
            AppCompatTextView labelFour, FrameLayout overlayFrame, AppCompatTextView labelSecondary,
            ItemContentBinding headerPanel, ConstraintLayout primaryLayout, ConstraintLayout secondaryLayout,
            ConstraintLayout tertiaryLayout, LinearLayout rowContainer, Group groupPrimary, Group groupSecondary,
            Group groupTertiary, AppCompatImageView iconSecondary, AppCompatTextView labelTwo,
            AppCompatImageView iconPrimary, AppCompatImageView iconTertiary, LayoutMagicEditPreviewBinding headerSlot,
            LayoutPromptWrapperBinding bodySlot, SubFeatureBinding footerSlot, View dividerView, LinearLayout actionRow,
            LinearLayoutCompat toolbarRow, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerList, FrameLayout tabFrame, View spacerViewB, View spacerViewA,
            LayoutToolbarBinding listHeaderSlot, Space spacer, AppCompatTextView titleText, AppCompatTextView labelThree,
            AppCompatTextView subtitleText, AppCompatTextView captionText, VideoPlayerBinding tabSlot,
            ViewPager2 viewPager, TabLayout tabLayout, FrameLayout bottomFrame, LinearLayoutCompat actionBarRow,
            FrameLayout sheetFrame, TextPairBinding extraSlotA, LayoutUpvoteDownvoteFeedbackBinding extraSlotB,
            RelativeTitleBinding extraSlotC) {
        // 9 is handed to ViewDataBinding as its local field count, sizing the slots it keeps for
        // observed fields.
        super(bindingComponent, root, 9);
        // Generic fields are assigned in their declaration order, not in parameter order.
        this.actionBarRow = actionBarRow;
        this.actionRow = actionRow;
        this.iconPrimary = iconPrimary;
        this.labelSecondary = labelSecondary;
        this.iconSecondary = iconSecondary;
        this.toolbarRow = toolbarRow;
        this.iconTertiary = iconTertiary;
        this.labelFour = labelFour;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.titleText = titleText;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.bottomFrame = bottomFrame;
        this.sheetFrame = sheetFrame;
        this.tabFrame = tabFrame;
        this.topFrame = topFrame;
        this.overlayFrame = overlayFrame;
        this.dividerView = dividerView;
        this.spacerViewA = spacerViewA;
        this.spacerViewB = spacerViewB;
        this.headerPanel = headerPanel;
        this.headerSlot = headerSlot;
        this.listHeaderSlot = listHeaderSlot;
        this.extraSlotA = extraSlotA;
        this.extraSlotB = extraSlotB;
        this.extraSlotC = extraSlotC;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.recyclerList = recyclerList;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.groupTertiary = groupTertiary;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.tertiaryLayout = tertiaryLayout;
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.spacer = spacer;
        this.rowContainer = rowContainer;
        this.tabSlot = tabSlot;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        // Twins are filled from the parameters rather than from the fields set above, so this
        // block gives the same result in any order.
        this.layoutPromptWrapper = bodySlot;
        this.videoView = tabSlot;
        this.clCaption = headerPanel;
        this.layoutFeedback = extraSlotB;
        this.wrapperVideoDuration = extraSlotC;
        this.wrapperPromptsRemaining = extraSlotA;
        this.toolbar = listHeaderSlot;
        this.layoutMagicEdited = headerSlot;
        // For example, the ninth argument, primaryLayout, ends up in both primaryLayout and
        // clMagicEdited.
        this.clMagicEdited = primaryLayout;
        this.vpImages = viewPager;
        this.wormDotsIndicator = tabLayout;
        this.likeAnim = dividerView;
        this.starAnim = spacerViewA;
        this.wrapperLike = actionBarRow;
        this.tvComments = titleText;
        this.tvLike = subtitleText;
        this.ivLike = labelTwo;
        this.clRemix = tertiaryLayout;
        this.ivCrossCircle = iconSecondary;
        this.clPublishTrendingSearches = secondaryLayout;
        // The Group parameters map crosswise: groupSecondary becomes groupPostComment and
        // groupPrimary becomes groupCommentsFeature, so the primary and secondary order does not
        // match the order of the twin names.
        this.groupPostComment = groupSecondary;
        this.groupCommentsFeature = groupPrimary;
        this.groupPublishDownload = groupTertiary;
        // btnGenerate is labelFour, the fifth argument, typed as a text view.
        this.btnGenerate = labelFour;
        this.spaceBottom = spacerViewB;
        this.llRendering = toolbarRow;
        // The FrameLayouts bottomFrame and sheetFrame become wrapperAnimate and wrapperMagicEdit,
        // matched below by ivLockAnimate and ivLockMagicEdit, which come from iconPrimary and
        // iconTertiary.
        this.wrapperAnimate = bottomFrame;
        this.wrapperMagicEdit = sheetFrame;
        this.ivLockAnimate = iconPrimary;
        this.ivLockMagicEdit = iconTertiary;
        this.tvSeeAllComments = captionText;
        // rvComments and recyclerList are the one RecyclerView, so an adapter set through either
        // name is seen through the other.
        this.rvComments = recyclerList;
        this.seeMoreContainer = tabFrame;
        this.tvFeedTime = labelThree;
        this.btnPublish = labelSecondary;
        // btnDownload is labelOne, the third argument, so a click listener set on either name
        // lands on that single text view.
        this.btnDownload = labelOne;
        this.btnEdit = topFrame;
        this.btnParent = overlayFrame;
    }

}
