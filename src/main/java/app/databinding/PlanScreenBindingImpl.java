/*
 * Resolves a plan screen's view tree into a binding. The static tables tell
 * ViewDataBinding.mapBindings where each of 76 slots comes from, and the constructor casts those
 * slots into the superclass constructor's arguments and links four nested bindings as children.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each pass their work on
 * to toolbarBinding, headerBinding, footerBinding and tabBinding. As a result, the nested layouts
 * rebind, report pending work and follow the lifecycle together with this binding. Its own only
 * state is the mDirtyFlags mask.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class PlanScreenBindingImpl extends MainScreenBinding  {

    /**
     * Describes the included layouts. Each setIncludes call gives the slot of the container
     * holding the include, the include names, the slots their bindings land in, and their layout
     * resources. For example, the entry for slot 2 places a binding inflated from
     * fragment_plan_new in slot 4 and one from fragment_plan_new_dark in slot 5. The size of 76
     * matches the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 75 for views found by id. Slots 0 to 6 are filled by the tagged
     * containers and the included bindings listed in sIncludes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        sIncludes.setIncludes(
            0, new String[] {"layout_conversion_popup_three"}, new int[] {6}, new int[] {com.quanevan.R.layout.layout_conversion_popup_three});
        sIncludes.setIncludes(
            1, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {com.quanevan.R.layout.layout_toolbar});
        sIncludes.setIncludes(
            2, new String[] {"fragment_plan_new", "fragment_plan_new_dark"}, new int[] {4, 5}, new int[] {com.quanevan.R.layout.fragment_plan_new, com.quanevan.R.layout.fragment_plan_new_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.parentView, 7);
        sViewsWithIds.put(com.quanevan.R.id.rootView, 8);
        sViewsWithIds.put(com.quanevan.R.id.iv_logo, 9);
        sViewsWithIds.put(com.quanevan.R.id.ivClosePopup, 10);
        sViewsWithIds.put(com.quanevan.R.id.tab_weekly_monthly_plan, 11);
        sViewsWithIds.put(com.quanevan.R.id.tvWeeklyPlan, 12);
        sViewsWithIds.put(com.quanevan.R.id.content, 13);
        sViewsWithIds.put(com.quanevan.R.id.cl_old_ui, 14);
        sViewsWithIds.put(com.quanevan.R.id.vpPlan, 15);
        sViewsWithIds.put(com.quanevan.R.id.tvFreeNote, 16);
        sViewsWithIds.put(com.quanevan.R.id.worm_dots_indicator, 17);
        sViewsWithIds.put(com.quanevan.R.id.dot_first, 18);
        sViewsWithIds.put(com.quanevan.R.id.dot_second, 19);
        sViewsWithIds.put(com.quanevan.R.id.tvPlanHeading, 20);
        sViewsWithIds.put(com.quanevan.R.id.barrier_ui, 21);
        sViewsWithIds.put(com.quanevan.R.id.cl_testimonials, 22);
        sViewsWithIds.put(com.quanevan.R.id.label_testimonials, 23);
        sViewsWithIds.put(com.quanevan.R.id.vpReviews, 24);
        sViewsWithIds.put(com.quanevan.R.id.worm_dots_indicator_reviews, 25);
        sViewsWithIds.put(com.quanevan.R.id.dot_first_reviews, 26);
        sViewsWithIds.put(com.quanevan.R.id.dot_second_reviews, 27);
        sViewsWithIds.put(com.quanevan.R.id.dot_third_reviews, 28);
        sViewsWithIds.put(com.quanevan.R.id.barrier_dots_reviews, 29);
        sViewsWithIds.put(com.quanevan.R.id.cl_current_plan, 30);
        sViewsWithIds.put(com.quanevan.R.id.iv_account, 31);
        sViewsWithIds.put(com.quanevan.R.id.label_account, 32);
        sViewsWithIds.put(com.quanevan.R.id.tv_current_plan, 33);
        sViewsWithIds.put(com.quanevan.R.id.tv_price, 34);
        sViewsWithIds.put(com.quanevan.R.id.tv_label_week, 35);
        sViewsWithIds.put(com.quanevan.R.id.tv_account_plan_description, 36);
        sViewsWithIds.put(com.quanevan.R.id.tv_cancel_plan, 37);
        sViewsWithIds.put(com.quanevan.R.id.bottom_layout_barrier, 38);
        sViewsWithIds.put(com.quanevan.R.id.bottomLayout, 39);
        sViewsWithIds.put(com.quanevan.R.id.tvTerms, 40);
        sViewsWithIds.put(com.quanevan.R.id.tvRestore, 41);
        sViewsWithIds.put(com.quanevan.R.id.tvPrivacy, 42);
        sViewsWithIds.put(com.quanevan.R.id.labelRenewCancel, 43);
        sViewsWithIds.put(com.quanevan.R.id.labelCharges, 44);
        sViewsWithIds.put(com.quanevan.R.id.labelPrice, 45);
        sViewsWithIds.put(com.quanevan.R.id.groupPlanInformation, 46);
        sViewsWithIds.put(com.quanevan.R.id.tvPlanChangeNote, 47);
        sViewsWithIds.put(com.quanevan.R.id.barrierNotes, 48);
        sViewsWithIds.put(com.quanevan.R.id.btn_upgrade_plan_txt, 49);
        sViewsWithIds.put(com.quanevan.R.id.btn_forward, 50);
        sViewsWithIds.put(com.quanevan.R.id.new_bottom_layout, 51);
        sViewsWithIds.put(com.quanevan.R.id.cv_weekly, 52);
        sViewsWithIds.put(com.quanevan.R.id.label_weekly, 53);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_subtext, 54);
        sViewsWithIds.put(com.quanevan.R.id.label_per_week, 55);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_price, 56);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_then, 57);
        sViewsWithIds.put(com.quanevan.R.id.tv_striked_weekly_price, 58);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_offer, 59);
        sViewsWithIds.put(com.quanevan.R.id.cv_monthly, 60);
        sViewsWithIds.put(com.quanevan.R.id.label_monthly, 61);
        sViewsWithIds.put(com.quanevan.R.id.tv_just_monthly_price, 62);
        sViewsWithIds.put(com.quanevan.R.id.label_per_week_monthly, 63);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_price_monthly, 64);
        sViewsWithIds.put(com.quanevan.R.id.tv_monthly_then, 65);
        sViewsWithIds.put(com.quanevan.R.id.tv_striked_weekly_price_monthly, 66);
        sViewsWithIds.put(com.quanevan.R.id.tv_weekly_offer_monthly, 67);
        sViewsWithIds.put(com.quanevan.R.id.label_offer_valid_for, 68);
        sViewsWithIds.put(com.quanevan.R.id.tvPlanChangeNote_new, 69);
        sViewsWithIds.put(com.quanevan.R.id.btn_upgrade_plan_new, 70);
        sViewsWithIds.put(com.quanevan.R.id.labelRenewCancel_new, 71);
        sViewsWithIds.put(com.quanevan.R.id.tvTerms_new, 72);
        sViewsWithIds.put(com.quanevan.R.id.tvRestore_new, 73);
        sViewsWithIds.put(com.quanevan.R.id.tvPrivacy_new, 74);
        sViewsWithIds.put(com.quanevan.R.id.konfettiView, 75);
    }

    public PlanScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 76 covers slots 0 to 75, and 75 is the highest index used in either table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private PlanScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by index and is matched by position to MainScreenBinding's
        // constructor, so the order must follow that constructor. A wrong index only fails, with a
        // ClassCastException, when the slot's type differs. Slots 3 to 6 hold nested binding
        // objects that mapBindings creates for the include entries, not views.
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
            , (View) bindings[18]
            , (View) bindings[26]
            , (View) bindings[19]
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
            , (LinearLayoutCompat) bindings[17]
            );
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Link the included layouts' bindings back to this binding.
        ViewDataBinding planNewBinding = this.headerBinding;
        // setContainedBinding registers the nested binding under this one. The null check skips an
        // include that is absent from this view tree.
        if (planNewBinding != null) {
            setContainedBinding(planNewBinding);
        }
        ViewDataBinding planNewDarkBinding = this.footerBinding;
        if (planNewDarkBinding != null) {
            setContainedBinding(planNewDarkBinding);
        }
        ViewDataBinding popupBinding = this.tabBinding;
        if (popupBinding != null) {
            setContainedBinding(popupBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Storing this binding under R.id.dataBinding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Replaces the all-ones initial mask, invalidates the four nested bindings and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The mask is cleared under the lock, so an invalidateAll that runs after this point sets
        // it again and schedules another pass rather than being lost.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so a pass consists of running each nested
        // binding's pending work through executeBindingsOn.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(tabBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only the read of this binding's own mask is synchronized; the nested checks below run
        // outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work. For example, if this mask is
        // 0 but the toolbar binding is dirty, the method returns true without asking the other
        // three.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings only checks that the mask differs from 0.
            this.mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated before requestRebind, so the pass it schedules finds
        // them dirty and executeBindingsOn runs their work in the same pass.
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        tabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then each nested binding gets the same value,
        // including null.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every change is reported as not handled and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
