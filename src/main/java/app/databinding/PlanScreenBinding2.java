/*
 * Binds a large screen layout whose 76 mapped slots feed a base constructor that keeps typed
 * references to its views and to four included layout bindings. The public constructor maps the
 * view tree using INCLUDES and VIEW_INDEXES. The private one casts each slot, passes it up,
 * attaches the included bindings to this one and registers itself on the root. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to the toolbar, header,
 * footer and tab bindings in that order, so the included layouts follow the screen's own binding
 * state.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PlanScreenBinding2 extends MainScreenBinding {

    /**
     * Records which layouts are included inside which mapped views, as setIncludes(parent slot,
     * layout names, target slots, layout ids): the root (slot 0) holds the popup at slot 6, slot 1
     * holds the toolbar at slot 3, and slot 2 holds two fragment layouts at slots 4 and 5.
     * mapBindings stores the included layouts' bindings, not their views, in those target slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views found by id take slots 7 through 75. Together with slots 0 to 6, used by the root, the
     * app bar, the inner container and the includes, this gives the 76 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES;

    /**
     * Rebind state: the constructor starts it at -1L, invalidateAll replaces it with 16, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(76);
        INCLUDES.setIncludes(0, new String[]{"layout_conversion_popup_three"}, new int[]{6}, new int[]{R.layout.layout_conversion_popup_three});
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        INCLUDES.setIncludes(2, new String[]{"fragment_plan_new", "fragment_plan_new_dark"}, new int[]{4, 5}, new int[]{R.layout.fragment_plan_new, R.layout.fragment_plan_new_dark});
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.parentView, 7);
        VIEW_INDEXES.put(R.id.rootView, 8);
        VIEW_INDEXES.put(R.id.iv_logo, 9);
        VIEW_INDEXES.put(R.id.ivClosePopup, 10);
        VIEW_INDEXES.put(R.id.tab_weekly_monthly_plan, 11);
        VIEW_INDEXES.put(R.id.tvWeeklyPlan, 12);
        VIEW_INDEXES.put(R.id.content, 13);
        VIEW_INDEXES.put(R.id.cl_old_ui, 14);
        VIEW_INDEXES.put(R.id.vpPlan, 15);
        VIEW_INDEXES.put(R.id.tvFreeNote, 16);
        VIEW_INDEXES.put(R.id.worm_dots_indicator, 17);
        VIEW_INDEXES.put(R.id.dot_first, 18);
        VIEW_INDEXES.put(R.id.dot_second, 19);
        VIEW_INDEXES.put(R.id.tvPlanHeading, 20);
        VIEW_INDEXES.put(R.id.barrier_ui, 21);
        VIEW_INDEXES.put(R.id.cl_testimonials, 22);
        VIEW_INDEXES.put(R.id.label_testimonials, 23);
        VIEW_INDEXES.put(R.id.vpReviews, 24);
        VIEW_INDEXES.put(R.id.worm_dots_indicator_reviews, 25);
        VIEW_INDEXES.put(R.id.dot_first_reviews, 26);
        VIEW_INDEXES.put(R.id.dot_second_reviews, 27);
        VIEW_INDEXES.put(R.id.dot_third_reviews, 28);
        VIEW_INDEXES.put(R.id.barrier_dots_reviews, 29);
        VIEW_INDEXES.put(R.id.cl_current_plan, 30);
        VIEW_INDEXES.put(R.id.iv_account, 31);
        VIEW_INDEXES.put(R.id.label_account, 32);
        VIEW_INDEXES.put(R.id.tv_current_plan, 33);
        VIEW_INDEXES.put(R.id.tv_price, 34);
        VIEW_INDEXES.put(R.id.tv_label_week, 35);
        VIEW_INDEXES.put(R.id.tv_account_plan_description, 36);
        VIEW_INDEXES.put(R.id.tv_cancel_plan, 37);
        VIEW_INDEXES.put(R.id.bottom_layout_barrier, 38);
        VIEW_INDEXES.put(R.id.bottomLayout, 39);
        VIEW_INDEXES.put(R.id.tvTerms, 40);
        VIEW_INDEXES.put(R.id.tvRestore, 41);
        VIEW_INDEXES.put(R.id.tvPrivacy, 42);
        VIEW_INDEXES.put(R.id.labelRenewCancel, 43);
        VIEW_INDEXES.put(R.id.labelCharges, 44);
        VIEW_INDEXES.put(R.id.labelPrice, 45);
        VIEW_INDEXES.put(R.id.groupPlanInformation, 46);
        VIEW_INDEXES.put(R.id.tvPlanChangeNote, 47);
        VIEW_INDEXES.put(R.id.barrierNotes, 48);
        VIEW_INDEXES.put(R.id.btn_upgrade_plan_txt, 49);
        VIEW_INDEXES.put(R.id.btn_forward, 50);
        VIEW_INDEXES.put(R.id.new_bottom_layout, 51);
        VIEW_INDEXES.put(R.id.cv_weekly, 52);
        VIEW_INDEXES.put(R.id.label_weekly, 53);
        VIEW_INDEXES.put(R.id.tv_weekly_subtext, 54);
        VIEW_INDEXES.put(R.id.label_per_week, 55);
        VIEW_INDEXES.put(R.id.tv_weekly_price, 56);
        VIEW_INDEXES.put(R.id.tv_weekly_then, 57);
        VIEW_INDEXES.put(R.id.tv_striked_weekly_price, 58);
        VIEW_INDEXES.put(R.id.tv_weekly_offer, 59);
        VIEW_INDEXES.put(R.id.cv_monthly, 60);
        VIEW_INDEXES.put(R.id.label_monthly, 61);
        VIEW_INDEXES.put(R.id.tv_just_monthly_price, 62);
        VIEW_INDEXES.put(R.id.label_per_week_monthly, 63);
        VIEW_INDEXES.put(R.id.tv_weekly_price_monthly, 64);
        VIEW_INDEXES.put(R.id.tv_monthly_then, 65);
        VIEW_INDEXES.put(R.id.tv_striked_weekly_price_monthly, 66);
        VIEW_INDEXES.put(R.id.tv_weekly_offer_monthly, 67);
        VIEW_INDEXES.put(R.id.label_offer_valid_for, 68);
        VIEW_INDEXES.put(R.id.tvPlanChangeNote_new, 69);
        VIEW_INDEXES.put(R.id.btn_upgrade_plan_new, 70);
        VIEW_INDEXES.put(R.id.labelRenewCancel_new, 71);
        VIEW_INDEXES.put(R.id.tvTerms_new, 72);
        VIEW_INDEXES.put(R.id.tvRestore_new, 73);
        VIEW_INDEXES.put(R.id.tvPrivacy_new, 74);
        VIEW_INDEXES.put(R.id.konfettiView, 75);
    }

    public PlanScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has to be built inside the this(...) argument because a constructor's first
        // statement must be the other constructor call, and the private constructor needs the
        // array before it calls super.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, INCLUDES, VIEW_INDEXES));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private PlanScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor exactly. Each cast picks a slot from the
        // tables above: for example, slot 1 is the app bar, slot 4 the fragment_plan_new binding
        // and slot 75 the last id-mapped view. A slot whose runtime type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[39],
                (AppCompatImageView) bindings[50],
                (MaterialButton) bindings[70],
                (AppCompatTextView) bindings[49],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[22],
                (NestedScrollView) bindings[13],
                (CardView) bindings[60],
                (CardView) bindings[52],
                (View) bindings[18],
                (View) bindings[26],
                (View) bindings[19],
                (View) bindings[27],
                (View) bindings[28],
                (SingleViewBaseBinding) bindings[4],
                (SingleRootBinding) bindings[5],
                (Group) bindings[46],
                (AppCompatImageView) bindings[31],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (KonfettiView) bindings[75],
                (TextView) bindings[32],
                (TextView) bindings[44],
                (AppCompatTextView) bindings[61],
                (AppCompatTextView) bindings[68],
                (TextView) bindings[45],
                (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[71],
                (AppCompatTextView) bindings[53],
                (PlanBinding) bindings[6],
                (ConstraintLayout) bindings[51],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (TabLayout) bindings[11],
                (LayoutToolbarBinding) bindings[3],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[62],
                (AppCompatTextView) bindings[35],
                (AppCompatTextView) bindings[65],
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[69],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[74],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[73],
                (AppCompatTextView) bindings[58],
                (AppCompatTextView) bindings[66],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[72],
                (AppCompatTextView) bindings[59],
                (AppCompatTextView) bindings[67],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[56],
                (AppCompatTextView) bindings[64],
                (AppCompatTextView) bindings[54],
                (AppCompatTextView) bindings[57],
                (ViewPager2) bindings[15],
                (ViewPager2) bindings[24],
                (LinearLayoutCompat) bindings[17]);
        // Starts with every bit set until invalidateAll below narrows it to 16.
        this.dirtyFlags = -1L;
        // The app bar, the root and the slot 2 container are not in VIEW_INDEXES, so mapBindings
        // placed them by their tags; those tags are cleared once the views are mapped.
        this.appBar.setTag(null);
        // Makes each non-null included binding a child of this one, so that child's rebind
        // requests go to this binding instead of being scheduled on their own.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.tabBinding != null) {
            setContainedBinding(this.tabBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        ((ConstraintLayout) bindings[2]).setTag((Object)null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks this binding and all four included bindings dirty and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The screen's own flags are cleared first, and then each included binding runs its
        // pending work; this binding has no variables, so it writes nothing to its own views.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.tabBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero; otherwise the result comes from the first
        // included binding that reports pending work, checked toolbar, header, footer, tab. For
        // example, a dirty footer returns true without asking the tab.
        return (boolean)(this.toolbarBinding.hasPendingBindings() ? true : (this.headerBinding.hasPendingBindings() ? true : (this.footerBinding.hasPendingBindings() ? true : (this.tabBinding.hasPendingBindings() ? true : false))));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the value this class uses to mark itself dirty; any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 16L;
        }
        // Each child's invalidateAll also requests a rebind, and because the child is contained,
        // that request is forwarded here; the final requestRebind covers this binding's own flag.
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.tabBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so any LiveData they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and value without storing either and returns true; nothing in
        // this class reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
