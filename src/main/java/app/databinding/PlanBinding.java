/*
 * Holds the views of a plan and upgrade popup: weekly and monthly option containers, prices with
 * struck-through and offer variants, current plan and account details, and links for terms,
 * privacy, restore, manage and cancel. A subclass finds the 30 views and passes them in the order
 * of the constructor's parameters. The constructor stores each one and also assigns the weekly and
 * monthly containers to two alias pairs, so 34 fields point at 30 views. No observable local
 * fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout layout_conversion_popup_three, shared by its configuration variants.
 */
public abstract class PlanBinding extends ViewDataBinding {

    public final MaterialButton btnUpgradePlanNew;

    public final ConstraintLayout clCurrentPlan;

    /**
     * The same object as monthlyPlanView and darkOption once the constructor has run.
     */
    public final ConstraintLayout clMonthly;

    /**
     * The same object as weeklyPlanView and blueOption once the constructor has run.
     */
    public final ConstraintLayout clWeekly;

    public final AppCompatImageView ivAccount;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivClosePopup;

    /**
     * Declared as a plain TextView, unlike the other labels, so the subclass must pass a view of
     * at least that type.
     */
    public final TextView labelAccount;

    public final AppCompatTextView labelOfferValid;

    public final AppCompatTextView labelPerWeekMonthly;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvAccountPlanDescription;

    public final AppCompatTextView tvCancelPlan;

    public final AppCompatTextView tvJustMonthlyPrice;

    public final AppCompatTextView tvLabelWeek;

    public final AppCompatTextView tvManagePlan;

    public final AppCompatTextView tvMonthlyThen;

    public final AppCompatTextView tvPlanChangeNoteNew;

    public final AppCompatTextView tvPrice;

    public final AppCompatTextView tvPrivacyNew;

    public final AppCompatTextView tvRestoreNew;

    /**
     * Pairs with tvStrikedWeeklyPriceMonthly: the field without the Monthly suffix belongs to the
     * weekly option and the other to the monthly option, as in tvWeeklyPrice and tvWeeklyOffer.
     */
    public final AppCompatTextView tvStrikedWeeklyPrice;

    public final AppCompatTextView tvStrikedWeeklyPriceMonthly;

    public final AppCompatTextView tvTermsNew;

    public final AppCompatTextView tvWeeklyOffer;

    public final AppCompatTextView tvWeeklyOfferMonthly;

    public final AppCompatTextView tvWeeklyPrice;

    public final AppCompatTextView tvWeeklyPriceMonthly;

    public final AppCompatTextView tvWeeklySubtext;

    public final AppCompatTextView tvWeeklyThen;

    /** clWeekly and clMonthly under the names the plan tab code uses for them. */
    public final ConstraintLayout weeklyPlanView;

    /**
     * Set from clMonthly, just as weeklyPlanView is set from clWeekly.
     */
    public final ConstraintLayout monthlyPlanView;

    /** clWeekly and clMonthly under the names the weekly tab code uses for them. */
    public final ConstraintLayout blueOption;

    /**
     * Set from clMonthly, while blueOption is set from clWeekly.
     */
    public final ConstraintLayout darkOption;

    /**
     * clMonthly comes before clWeekly among the parameters; swapping those two arguments would
     * also swap every alias.
     */
    public PlanBinding(Object bindingComponent, View root, MaterialButton btnUpgradePlanNew, ConstraintLayout clCurrentPlan, ConstraintLayout clMonthly, ConstraintLayout clWeekly, AppCompatImageView ivAccount, AppCompatImageView ivBack, AppCompatImageView ivClosePopup, TextView labelAccount, AppCompatTextView labelOfferValid, AppCompatTextView labelPerWeekMonthly, ConstraintLayout rootLayout, AppCompatTextView tvAccountPlanDescription, AppCompatTextView tvCancelPlan, AppCompatTextView tvJustMonthlyPrice, AppCompatTextView tvLabelWeek, AppCompatTextView tvManagePlan, AppCompatTextView tvMonthlyThen, AppCompatTextView tvPlanChangeNoteNew, AppCompatTextView tvPrice, AppCompatTextView tvPrivacyNew, AppCompatTextView tvRestoreNew, AppCompatTextView tvStrikedWeeklyPrice, AppCompatTextView tvStrikedWeeklyPriceMonthly, AppCompatTextView tvTermsNew, AppCompatTextView tvWeeklyOffer, AppCompatTextView tvWeeklyOfferMonthly, AppCompatTextView tvWeeklyPrice, AppCompatTextView tvWeeklyPriceMonthly, AppCompatTextView tvWeeklySubtext, AppCompatTextView tvWeeklyThen) {
        super(bindingComponent, root, 0);
        this.btnUpgradePlanNew = btnUpgradePlanNew;
        this.clCurrentPlan = clCurrentPlan;
        this.clMonthly = clMonthly;
        this.clWeekly = clWeekly;
        // Aliases share the view object, so a change made through any of clWeekly, weeklyPlanView
        // or blueOption is seen through the others.
        this.weeklyPlanView = clWeekly;
        this.monthlyPlanView = clMonthly;
        // The second alias pair is assigned from the same two parameters, so all four aliases are
        // set before any other field.
        this.blueOption = clWeekly;
        this.darkOption = clMonthly;
        this.ivAccount = ivAccount;
        this.ivBack = ivBack;
        this.ivClosePopup = ivClosePopup;
        this.labelAccount = labelAccount;
        this.labelOfferValid = labelOfferValid;
        this.labelPerWeekMonthly = labelPerWeekMonthly;
        this.rootLayout = rootLayout;
        this.tvAccountPlanDescription = tvAccountPlanDescription;
        this.tvCancelPlan = tvCancelPlan;
        this.tvJustMonthlyPrice = tvJustMonthlyPrice;
        this.tvLabelWeek = tvLabelWeek;
        this.tvManagePlan = tvManagePlan;
        this.tvMonthlyThen = tvMonthlyThen;
        this.tvPlanChangeNoteNew = tvPlanChangeNoteNew;
        this.tvPrice = tvPrice;
        this.tvPrivacyNew = tvPrivacyNew;
        this.tvRestoreNew = tvRestoreNew;
        this.tvStrikedWeeklyPrice = tvStrikedWeeklyPrice;
        this.tvStrikedWeeklyPriceMonthly = tvStrikedWeeklyPriceMonthly;
        this.tvTermsNew = tvTermsNew;
        this.tvWeeklyOffer = tvWeeklyOffer;
        this.tvWeeklyOfferMonthly = tvWeeklyOfferMonthly;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.tvWeeklyPriceMonthly = tvWeeklyPriceMonthly;
        this.tvWeeklySubtext = tvWeeklySubtext;
        this.tvWeeklyThen = tvWeeklyThen;
    }
}
