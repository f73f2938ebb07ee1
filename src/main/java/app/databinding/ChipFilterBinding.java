/*
 * Holds direct references to the views of a layout built from a ChipGroup, a RecyclerView, a
 * switch, a divider and several text views, plus a nested HomeContentBinding for an included
 * layout, so callers reach them without lookups. The abstract class only stores what its
 * constructor receives, and a concrete subclass supplies the views and the binding lifecycle. The
 * switch is exposed twice, as toggle and checkBox, both referring to one SwitchCompat instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;
    public final HomeContentBinding includedLayout;
    public final View overlay;
    public final SwitchCompat toggle;
    public final AppCompatTextView actionText;
    public final AppCompatTextView counterText;
    public final View divider;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;
    public final Group group;
    public final RecyclerView recyclerView;

    /** The blend mode switch (toggle) under the name the blend dialogs use for it. */
    public final SwitchCompat checkBox;

    /**
     * Many parameters share the type AppCompatTextView, and their order differs from the field
     * order, so a caller that swaps two of them still compiles but binds the wrong views; match
     * arguments to the assignments below by name.
     */
    public ChipFilterBinding(
            Object bindingComponent,
            View root,
            ChipGroup chipGroup,
            HomeContentBinding includedLayout,
            View overlay,
            AppCompatTextView actionText,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            Group group,
            View divider,
            SwitchCompat toggle,
            AppCompatTextView counterText,
            AppCompatTextView emptyText,
            AppCompatTextView extraText,
            AppCompatTextView footerText,
            AppCompatTextView hintText,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText) {
        // The third argument tells ViewDataBinding to reserve one local field slot for observable
        // tracking.
        super(bindingComponent, root, 1);
        this.chipGroup = chipGroup;
        this.includedLayout = includedLayout;
        this.overlay = overlay;
        this.toggle = toggle;
        // checkBox and toggle are the same object, so a listener or state set through either name
        // applies to both.
        this.checkBox = toggle;
        this.actionText = actionText;
        this.counterText = counterText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.group = group;
        this.titleText = titleText;
    }

}
