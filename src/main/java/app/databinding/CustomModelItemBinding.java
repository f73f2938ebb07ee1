package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of layout list_item_custom_model: the create header, the model content with its included
 * resume card, the list footer and the upgrade note.
 */
public abstract class CustomModelItemBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconPrimary;

    public final AppCompatImageView iconSecondary;

    public final PlanDetailsBinding includedPlan;

    public final ConstraintLayout listContainer;

    public final AppCompatTextView noteText;

    public CustomModelItemBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary, PlanDetailsBinding includedPlan, ConstraintLayout listContainer, AppCompatTextView noteText) {
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.includedPlan = includedPlan;
        this.listContainer = listContainer;
        this.noteText = noteText;
    }
}
