/*
 * Holds direct references to every view and nested binding of one screen layout, so screen code
 * reaches them without lookups. A concrete subclass supplies them all through the single
 * constructor, which stores each argument in a final field and reserves four observed-field slots
 * with ViewDataBinding. Six fields are second names for views already held under other names, and
 * layoutConversionPopupThree repeats tabBinding, so each pair always points at one object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Abstract because ViewDataBinding's executeBindings, hasPendingBindings, invalidateAll,
 * setVariable and onFieldChange are left to a subclass, which must also supply the views.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Every field is final and set exactly once in the constructor, so it keeps the view it was
     * given for the binding's life; a null argument stays null.
     */
    public final AppBarLayout appBar;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backImage;
    public final MaterialButton actionButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final NestedScrollView scrollView;
    public final CardView firstCard;
    public final CardView secondCard;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    /**
     * headerBinding and footerBinding hold bindings of nested layouts rather than views; their own
     * views are reached through them.
     */
    public final SingleViewBaseBinding headerBinding;
    public final SingleRootBinding footerBinding;
    /**
     * A ConstraintLayout Group passes its visibility to the views it references, and
     * groupPlanInformation below refers to this same Group.
     */
    public final Group group;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    /**
     * KonfettiView from the konfetti library is stored like any other view; nothing here starts
     * it.
     */
    public final KonfettiView confettiView;
    public final TextView textOne;
    public final TextView textTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final TextView textThree;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final PlanBinding tabBinding;

    /** tabBinding (the conversion popup) under the name the plan observers use for it. */
    public final PlanBinding layoutConversionPopupThree;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final TabLayout tabLayout;
    /**
     * Another nested binding, like tabBinding, headerBinding and footerBinding, so the toolbar's
     * views are reached through it.
     */
    public final LayoutToolbarBinding toolbarBinding;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView buttonLabelText;
    public final AppCompatTextView tagText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView warningText;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView footnoteText;
    public final AppCompatTextView linkText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView doneText;
    public final ViewPager2 pagerOne;
    public final ViewPager2 pagerTwo;
    public final LinearLayoutCompat innerLayout;

    /** actionButton under the name the screen code uses for it, btnUpgradePlanNew. */
    public final MaterialButton btnUpgradePlanNew;

    /** group under the name the screen code uses for it, groupPlanInformation. */
    public final Group groupPlanInformation;

    /** hintText under the name the screen code uses for it, tvLabelWeek. */
    public final AppCompatTextView tvLabelWeek;

    /** valueText under the name the screen code uses for it, tvPlanChangeNote. */
    public final AppCompatTextView tvPlanChangeNote;

    /** priceText under the name the screen code uses for it, tvPlanChangeNoteNew. */
    public final AppCompatTextView tvPlanChangeNoteNew;

    /** detailText under the name the screen code uses for it, tvPrice. */
    public final AppCompatTextView tvPrice;

    /**
     * Parameters are positional, and thirty share the type AppCompatTextView. If a subclass passes
     * two of them swapped, it still compiles but binds the wrong views, so the subclass's super
     * call must follow this order exactly.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
            ConstraintLayout rootLayout, AppCompatImageView backImage,
            MaterialButton actionButton, AppCompatTextView titleText,
            ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            ConstraintLayout footerLayout, NestedScrollView scrollView, CardView firstCard,
            CardView secondCard, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour, View dividerFive, SingleViewBaseBinding headerBinding,
            SingleRootBinding footerBinding, Group group, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree, KonfettiView confettiView,
            TextView textOne, TextView textTwo, AppCompatTextView labelOne,
            AppCompatTextView labelTwo, TextView textThree, AppCompatTextView labelThree,
            AppCompatTextView labelFour, AppCompatTextView labelFive, PlanBinding tabBinding,
            ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
            TabLayout tabLayout, LayoutToolbarBinding toolbarBinding, AppCompatTextView statusText,
            AppCompatTextView subtitleText, AppCompatTextView captionText,
            AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView valueText,
            AppCompatTextView priceText, AppCompatTextView counterText, AppCompatTextView detailText,
            AppCompatTextView buttonLabelText, AppCompatTextView tagText,
            AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView timeText,
            AppCompatTextView infoText, AppCompatTextView noteText, AppCompatTextView badgeText,
            AppCompatTextView emptyText, AppCompatTextView warningText,
            AppCompatTextView summaryText, AppCompatTextView footnoteText,
            AppCompatTextView linkText, AppCompatTextView actionText, AppCompatTextView doneText,
            ViewPager2 pagerOne, ViewPager2 pagerTwo, LinearLayoutCompat innerLayout) {
        // The 4 is the localFieldCount that ViewDataBinding uses to size its table of observed
        // fields, so a subclass's localFieldId values must fall in 0 to 3.
        super(_bindingComponent, _root, 4);
        // Java requires super to run before any final field is assigned; from here each parameter
        // goes to the field of the same name.
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.group = group;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.confettiView = confettiView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.textThree = textThree;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.tabBinding = tabBinding;
        // Set from the same parameter as tabBinding, and both are final, so the two names can
        // never point at different bindings.
        this.layoutConversionPopupThree = tabBinding;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.counterText = counterText;
        this.detailText = detailText;
        this.buttonLabelText = buttonLabelText;
        this.tagText = tagText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.badgeText = badgeText;
        this.emptyText = emptyText;
        this.warningText = warningText;
        this.summaryText = summaryText;
        this.footnoteText = footnoteText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.doneText = doneText;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
        this.innerLayout = innerLayout;
        // These six aliases reuse parameters already stored above. For example, btnUpgradePlanNew
        // gets the same MaterialButton as actionButton, so changing the subclass's argument order
        // moves both names at once.
        this.btnUpgradePlanNew = actionButton;
        this.groupPlanInformation = group;
        this.tvLabelWeek = hintText;
        this.tvPlanChangeNote = valueText;
        this.tvPlanChangeNoteNew = priceText;
        this.tvPrice = detailText;
    }
}
