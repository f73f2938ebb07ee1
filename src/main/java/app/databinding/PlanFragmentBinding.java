/*
 * Wires a plan screen layout of 76 mapped views to the fields of MainScreenBinding, and four of
 * those slots hold bindings for included layouts. The public constructor has mapBindings walk the
 * view tree with the include table and the id table. The private constructor then casts the array
 * slots into the superclass, links the included bindings, tags the root and invalidates. After
 * that, invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and then forward to the toolbar, header, footer and tab child bindings, so the children
 * refresh and observe together with the parent. No variables or expressions are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PlanFragmentBinding extends MainScreenBinding  {

    /**
     * Each setIncludes call names the parent slot holding the includes, the include names, the
     * array slots their bindings take and their layout resources. The table is sized 76 to match
     * the view count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // Slot 0, the root ConstraintLayout, holds one popup include whose binding lands in slot
        // 6, which the private constructor casts to PlanBinding.
        sIncludes.setIncludes(0, new String[]{"layout_conversion_popup_three"}, new int[]{6}, new int[]{R.layout.layout_conversion_popup_three});
        // Slot 1 holds the toolbar include, whose binding is stored in slot 3 and cast to
        // LayoutToolbarBinding.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // Slot 2 holds two includes in slots 4 and 5, which are cast to SingleViewBaseBinding and
        // SingleRootBinding. Their order here must match those casts, or construction fails with a
        // ClassCastException.
        sIncludes.setIncludes(2, new String[]{"fragment_plan_new", "fragment_plan_new_dark"}, new int[]{4, 5}, new int[]{R.layout.fragment_plan_new, R.layout.fragment_plan_new_dark});
        // Maps plain view ids to slots 7 through 75. Slots 0 to 6 are the include containers and
        // included bindings from sIncludes and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentView, 7);
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.ivClosePopup, 10);
        sViewsWithIds.put(R.id.tab_weekly_monthly_plan, 11);
        sViewsWithIds.put(R.id.tvWeeklyPlan, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.cl_old_ui, 14);
        sViewsWithIds.put(R.id.vpPlan, 15);
        sViewsWithIds.put(R.id.worm_dots_indicator, 16);
        sViewsWithIds.put(R.id.dot_first, 17);
        sViewsWithIds.put(R.id.dot_second, 18);
        sViewsWithIds.put(R.id.tvFreeNote, 19);
        sViewsWithIds.put(R.id.tvPlanHeading, 20);
        sViewsWithIds.put(R.id.barrier_ui, 21);
        sViewsWithIds.put(R.id.cl_testimonials, 22);
        sViewsWithIds.put(R.id.label_testimonials, 23);
        sViewsWithIds.put(R.id.vpReviews, 24);
        sViewsWithIds.put(R.id.worm_dots_indicator_reviews, 25);
        sViewsWithIds.put(R.id.dot_first_reviews, 26);
        sViewsWithIds.put(R.id.dot_second_reviews, 27);
        sViewsWithIds.put(R.id.dot_third_reviews, 28);
        sViewsWithIds.put(R.id.barrier_dots_reviews, 29);
        sViewsWithIds.put(R.id.cl_current_plan, 30);
        sViewsWithIds.put(R.id.iv_account, 31);
        sViewsWithIds.put(R.id.label_account, 32);
        sViewsWithIds.put(R.id.tv_current_plan, 33);
        sViewsWithIds.put(R.id.tv_price, 34);
        sViewsWithIds.put(R.id.tv_label_week, 35);
        sViewsWithIds.put(R.id.tv_account_plan_description, 36);
        sViewsWithIds.put(R.id.tv_cancel_plan, 37);
        sViewsWithIds.put(R.id.bottom_layout_barrier, 38);
        sViewsWithIds.put(R.id.bottomLayout, 39);
        sViewsWithIds.put(R.id.tvTerms, 40);
        sViewsWithIds.put(R.id.tvRestore, 41);
        sViewsWithIds.put(R.id.tvPrivacy, 42);
        sViewsWithIds.put(R.id.labelRenewCancel, 43);
        sViewsWithIds.put(R.id.labelCharges, 44);
        sViewsWithIds.put(R.id.labelPrice, 45);
        sViewsWithIds.put(R.id.groupPlanInformation, 46);
        sViewsWithIds.put(R.id.tvPlanChangeNote, 47);
        sViewsWithIds.put(R.id.barrierNotes, 48);
        sViewsWithIds.put(R.id.btn_upgrade_plan_txt, 49);
        sViewsWithIds.put(R.id.btn_forward, 50);
        sViewsWithIds.put(R.id.new_bottom_layout, 51);
        sViewsWithIds.put(R.id.cv_weekly, 52);
        sViewsWithIds.put(R.id.label_weekly, 53);
        sViewsWithIds.put(R.id.tv_weekly_subtext, 54);
        sViewsWithIds.put(R.id.label_per_week, 55);
        sViewsWithIds.put(R.id.tv_weekly_price, 56);
        sViewsWithIds.put(R.id.tv_weekly_then, 57);
        sViewsWithIds.put(R.id.tv_striked_weekly_price, 58);
        sViewsWithIds.put(R.id.tv_weekly_offer, 59);
        sViewsWithIds.put(R.id.cv_monthly, 60);
        sViewsWithIds.put(R.id.label_monthly, 61);
        sViewsWithIds.put(R.id.tv_just_monthly_price, 62);
        sViewsWithIds.put(R.id.label_per_week_monthly, 63);
        sViewsWithIds.put(R.id.tv_weekly_price_monthly, 64);
        sViewsWithIds.put(R.id.tv_monthly_then, 65);
        sViewsWithIds.put(R.id.tv_striked_weekly_price_monthly, 66);
        sViewsWithIds.put(R.id.tv_weekly_offer_monthly, 67);
        sViewsWithIds.put(R.id.label_offer_valid_for, 68);
        sViewsWithIds.put(R.id.tvPlanChangeNote_new, 69);
        sViewsWithIds.put(R.id.btn_upgrade_plan_new, 70);
        sViewsWithIds.put(R.id.labelRenewCancel_new, 71);
        sViewsWithIds.put(R.id.tvTerms_new, 72);
        sViewsWithIds.put(R.id.tvRestore_new, 73);
        sViewsWithIds.put(R.id.tvPrivacy_new, 74);
        sViewsWithIds.put(R.id.konfettiView, 75);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public PlanFragmentBinding(DataBindingComponent bindingComponent,
                               View root) {
        // mapBindings fills a 76-slot array from the root using both tables, and the private
        // constructor relies on each slot holding the type it casts to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76 ,
                sIncludes, sViewsWithIds));
    }

    /**
     * Only resets this binding's flags, then runs each included binding's pending work through
     * executeBindingsOn, so the children settle in the same pass as the parent.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.tabBinding);
    }

    /**
     * Reports pending if this binding's flags are nonzero or any of the four included bindings has
     * pending work. The lock is held only while dirtyFlags is read, and the child checks run
     * outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and the first pending
        // one ends the search.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to a nonzero value, invalidates every included binding so each rebinds too,
     * then schedules one rebind of this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is nonzero, which is all hasPendingBindings tests.
            dirtyFlags = 16;
        }
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.tabBinding.invalidateAll();
        // The children flagged dirty above are then run from this binding's executeBindings
        // through executeBindingsOn.
        requestRebind();
    }

    /**
     * Passes the owner to each included binding as well, so anything they observe follows the same
     * lifecycle as this screen. The superclass call comes first.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Casts array slots by position into the superclass parameters. Each index comes from the
     * tables above, so changing a layout id or include means updating both the table entry and the
     * matching cast here.
     */
    private PlanFragmentBinding(DataBindingComponent bindingComponent,
                                View root ,
                                Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[39]
                , (AppCompatImageView) bindings[50]
                , (MaterialButton) bindings[70]
                , (AppCompatTextView) bindings[49]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[22]
                , (NestedScrollView) bindings[13]
                , (CardView) bindings[60]
                , (CardView) bindings[52]
                , (View) bindings[17]
                , (View) bindings[26]
                , (View) bindings[18]
                , (View) bindings[27]
                , (View) bindings[28]
                , (SingleViewBaseBinding) bindings[4]
                , (SingleRootBinding) bindings[5]
                , (Group) bindings[46]
                , (AppCompatImageView) bindings[31]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (KonfettiView) bindings[75]
                , (TextView) bindings[32]
                , (TextView) bindings[44]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[68]
                , (TextView) bindings[45]
                , (AppCompatTextView) bindings[43]
                , (AppCompatTextView) bindings[71]
                , (AppCompatTextView) bindings[53]
                , (PlanBinding) bindings[6]
                , (ConstraintLayout) bindings[51]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (TabLayout) bindings[11]
                , (LayoutToolbarBinding) bindings[3]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[65]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[69]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[74]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[73]
                , (AppCompatTextView) bindings[58]
                , (AppCompatTextView) bindings[66]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[72]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[67]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[56]
                , (AppCompatTextView) bindings[64]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[57]
                , (ViewPager2) bindings[15]
                , (ViewPager2) bindings[24]
                , (LinearLayoutCompat) bindings[16]
                );
        // Clears appBar's view tag. Slots 0 and 2 below get the same treatment, and these are the
        // include containers named in sIncludes.
        appBar.setTag(null);
        // setContainedBinding makes each included binding route its rebind requests to this
        // binding, whose executeBindings then runs it. The null checks skip an include that is
        // absent.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Stores this binding on the root under R.id.dataBinding, so a later lookup of the binding
        // for this root view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll calls into all four included bindings, which the
        // superclass has only just assigned.
        invalidateAll();
    }

    /**
     * Returns true for any variableId without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no localFieldId matches and the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
