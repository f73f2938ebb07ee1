/*
 * Base class holding the twelve view references that subclasses pass in for fragment_waiting. They
 * cover the mascot images, the progress bar, two RecyclerViews, the upgrade area and three
 * sub-header containers. Every field is a plain view, so there is no nested binding to forward
 * lifecycle calls to.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout fragment_waiting, shared by its configuration variants.
 */
public abstract class FragmentWaitingBinding extends ViewDataBinding {

    /**
     * A text view used as the upgrade button, not a Button.
     */
    public final AppCompatTextView btnUpgrade;

    /**
     * The subclass shown passes slot 0, the layout root, in this field.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivMascot;

    public final AppCompatImageView ivShadow;

    public final AppCompatImageView ivUpgrade;

    public final ProgressBar progressBar;

    public final RecyclerView rvTrendingSearches;

    public final RecyclerView rvWaitingScreen;

    public final ConstraintLayout upgradeWrapper;

    /**
     * Typed ConstraintLayout, unlike sub-headers 1 and 2, which are LinearLayouts.
     */
    public final ConstraintLayout waitingSubHeaderExp0;

    public final LinearLayout waitingSubHeaderExp1;

    public final LinearLayout waitingSubHeaderExp2;

    public FragmentWaitingBinding(Object bindingComponent, View root, AppCompatTextView btnUpgrade, ConstraintLayout rootLayout, AppCompatImageView ivMascot, AppCompatImageView ivShadow, AppCompatImageView ivUpgrade, ProgressBar progressBar, RecyclerView rvTrendingSearches, RecyclerView rvWaitingScreen, ConstraintLayout upgradeWrapper, ConstraintLayout waitingSubHeaderExp0, LinearLayout waitingSubHeaderExp1, LinearLayout waitingSubHeaderExp2) {
        // 0 observable fields, so no field-change callbacks are registered.
        super(bindingComponent, root, 0);
        this.btnUpgrade = btnUpgrade;
        this.rootLayout = rootLayout;
        this.ivMascot = ivMascot;
        this.ivShadow = ivShadow;
        this.ivUpgrade = ivUpgrade;
        this.progressBar = progressBar;
        this.rvTrendingSearches = rvTrendingSearches;
        this.rvWaitingScreen = rvWaitingScreen;
        this.upgradeWrapper = upgradeWrapper;
        this.waitingSubHeaderExp0 = waitingSubHeaderExp0;
        this.waitingSubHeaderExp1 = waitingSubHeaderExp1;
        this.waitingSubHeaderExp2 = waitingSubHeaderExp2;
    }
}
