package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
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

    public final LinearLayoutCompat listContainer;

    public final AppCompatTextView noteText;

    /** title_text, subtitle_text and price_text: the model's lock label, name and image count. */
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    /** feature_group: the views shown while the model is not completed. */
    public final Group featureGroup;

    public CustomModelItemBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout headerLayout, AppCompatImageView iconPrimary, AppCompatImageView iconSecondary, PlanDetailsBinding includedPlan, LinearLayoutCompat listContainer, AppCompatTextView noteText) {
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.includedPlan = includedPlan;
        this.listContainer = listContainer;
        this.noteText = noteText;
        this.titleText = root.findViewById(com.quanevan.R.id.title_text);
        this.subtitleText = root.findViewById(com.quanevan.R.id.subtitle_text);
        this.priceText = root.findViewById(com.quanevan.R.id.price_text);
        this.featureGroup = root.findViewById(com.quanevan.R.id.feature_group);
    }
}
