/*
 * Holds final references to the views of the reward bottom sheet layout, filled in by a concrete
 * subclass that maps the inflated tree. The fields are a group and an image named for the no-quest
 * state, a badge list with option tabs, a close label, the holder ConstraintLayout and one
 * included layout, kept as its binding in includedBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Views of layout reward_bottomsheet_dialogfragment, shared by its configuration variants.
 */
public abstract class RewardBottomSheetBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group groupNoQuestData;

    public final androidx.appcompat.widget.AppCompatImageView ivNoQuest;

    public final LabeledLinearBinding includedBinding;

    public final androidx.constraintlayout.widget.ConstraintLayout clRewardHolder;

    public final androidx.recyclerview.widget.RecyclerView rvBadge;

    public final com.google.android.material.tabs.TabLayout tabOptions;

    public final androidx.appcompat.widget.AppCompatTextView tvClose;

    public RewardBottomSheetBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group groupNoQuestData, androidx.appcompat.widget.AppCompatImageView ivNoQuest, LabeledLinearBinding includedBinding, androidx.constraintlayout.widget.ConstraintLayout clRewardHolder, androidx.recyclerview.widget.RecyclerView rvBadge, com.google.android.material.tabs.TabLayout tabOptions, androidx.appcompat.widget.AppCompatTextView tvClose) {
        // The 0 tells the base binding that there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.groupNoQuestData = groupNoQuestData;
        this.ivNoQuest = ivNoQuest;
        this.includedBinding = includedBinding;
        this.clRewardHolder = clRewardHolder;
        this.rvBadge = rvBadge;
        this.tabOptions = tabOptions;
        this.tvClose = tvClose;
    }
}
