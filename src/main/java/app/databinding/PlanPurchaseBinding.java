/*
 * Abstract binding for a plan purchase layout that keeps twelve views, one of them the binding of
 * an included plan layout. A subclass supplies every view in constructor order, and the base
 * stores each one as a final field for direct access. It reserves one observable field slot in the
 * parent, while the other abstract bindings in this package reserve none.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class PlanPurchaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout clCurrentPlan;

    public final ConstraintLayout clContent;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all of the views it
     * references at once.
     */
    public final Group gp;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivIconPlanChange;

    /**
     * A binding rather than a view: the included layout's own binding object, reached through this
     * field.
     */
    public final LayoutIncludePlanBinding planInclude;

    public final ConstraintLayout plansContainer;

    public final LinearLayoutCompat proFeaturesContainer;

    public final AppCompatTextView tvPlanHeading;

    public final AppCompatTextView tvPlanSubHeading;

    public final AppCompatTextView tvPrice;

    public final AppCompatTextView tvPriceSubheading;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlanPurchaseBinding(Object _bindingComponent, View _root, ConstraintLayout clCurrentPlan,
            ConstraintLayout clContent, Group gp, AppCompatImageView ivIcon, AppCompatImageView ivIconPlanChange,
            LayoutIncludePlanBinding planInclude, ConstraintLayout plansContainer,
            LinearLayoutCompat proFeaturesContainer, AppCompatTextView tvPlanHeading,
            AppCompatTextView tvPlanSubHeading, AppCompatTextView tvPrice,
            AppCompatTextView tvPriceSubheading) {
        // 1 is the number of local observable fields that a subclass may register, with index 0 as
        // the only valid id.
        super(_bindingComponent, _root, 1);
        this.clCurrentPlan = clCurrentPlan;
        this.clContent = clContent;
        this.gp = gp;
        this.ivIcon = ivIcon;
        this.ivIconPlanChange = ivIconPlanChange;
        this.planInclude = planInclude;
        this.plansContainer = plansContainer;
        this.proFeaturesContainer = proFeaturesContainer;
        this.tvPlanHeading = tvPlanHeading;
        this.tvPlanSubHeading = tvPlanSubHeading;
        this.tvPrice = tvPrice;
        this.tvPriceSubheading = tvPriceSubheading;
    }
}
