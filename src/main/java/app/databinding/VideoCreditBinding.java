/*
 * Holds final references to fifteen views of the video-credit screen. A concrete subclass maps
 * these views and passes them to the constructor, which stores each one in a field of the same
 * name. The fields cover navigation icons, three tab labels, a main content area with a list and
 * two labels, and two groups for the package region and the pro-locked state. They also hold an
 * unlock label, a buy button and a FrameLayout container. Nothing here handles taps or changes
 * state, so callers drive visibility and listeners through these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Base of layout video_credit: the video-credit screen: back and close buttons, the buy-credits/credit-info/purchase-log tabs, the main content with the package list, the buy button and the pro-lock group, and the container for the tab fragments.
 */
public abstract class VideoCreditBinding extends ViewDataBinding {

    public final AppCompatImageView ivbackArrow;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tabBuyCredits;

    public final AppCompatTextView tabCreditInfo;

    public final AppCompatTextView tabPurchasedLog;

    public final ConstraintLayout mainContent;

    public final AppCompatTextView xpEarnedPoints;

    public final AppCompatTextView tvCreditLogs;

    public final RecyclerView recyclerView;

    /**
     * Its type is plain View, so the binding exposes no widget-specific methods for it.
     */
    public final View viewUnlockGuideline;

    /**
     * This is a ConstraintLayout Group, and a visibility change on it applies to every view it
     * references.
     */
    public final Group grpPackageRegion;

    /**
     * Like grpPackageRegion, this group shows or hides all of its referenced views together, so
     * the two can be toggled independently.
     */
    public final Group grpProLocked;

    public final AppCompatTextView tvGetProToUnlock;

    public final MaterialButton btnBuyNow;

    public final FrameLayout fragmentContainer;

    public VideoCreditBinding(Object bindingComponent, View root, AppCompatImageView ivbackArrow, AppCompatImageView ivClose, AppCompatTextView tabBuyCredits, AppCompatTextView tabCreditInfo, AppCompatTextView tabPurchasedLog, ConstraintLayout mainContent, AppCompatTextView xpEarnedPoints, AppCompatTextView tvCreditLogs, RecyclerView recyclerView, View viewUnlockGuideline, Group grpPackageRegion, Group grpProLocked, AppCompatTextView tvGetProToUnlock, MaterialButton btnBuyNow, FrameLayout fragmentContainer) {
        // The 0 means this binding watches no observable data objects.
        super(bindingComponent, root, 0);
        this.ivbackArrow = ivbackArrow;
        this.ivClose = ivClose;
        this.tabBuyCredits = tabBuyCredits;
        this.tabCreditInfo = tabCreditInfo;
        this.tabPurchasedLog = tabPurchasedLog;
        this.mainContent = mainContent;
        this.xpEarnedPoints = xpEarnedPoints;
        this.tvCreditLogs = tvCreditLogs;
        this.recyclerView = recyclerView;
        this.viewUnlockGuideline = viewUnlockGuideline;
        this.grpPackageRegion = grpPackageRegion;
        this.grpProLocked = grpProLocked;
        this.tvGetProToUnlock = tvGetProToUnlock;
        this.btnBuyNow = btnBuyNow;
        this.fragmentContainer = fragmentContainer;
    }
}
