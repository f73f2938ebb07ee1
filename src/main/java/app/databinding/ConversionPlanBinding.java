/*
 * Binds a plan-conversion layout of sixteen views to a LayoutOnlyBinding. The constructor maps
 * views by id into a slot array, hands slot 0 to the superclass and tags the root view with this
 * binding. No variables or observable fields are bound, so the dirty-flag methods only track
 * whether a rebind is pending: invalidateAll() sets the flag and requests a rebind, and
 * executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ConversionPlanBinding extends LayoutOnlyBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so the indexes run 1 to 15 and the array needs 16 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding counts as pending from construction; the constructor's
     * invalidateAll() then stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tab_weekly_monthly_plan, 1);
        sViewsWithIds.put(R.id.tvConversionHeading, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.vpPlan, 4);
        sViewsWithIds.put(R.id.worm_dots_indicator, 5);
        sViewsWithIds.put(R.id.rvDotsIndicator, 6);
        sViewsWithIds.put(R.id.conversionBottomLayout, 7);
        sViewsWithIds.put(R.id.tvConversionTerms, 8);
        sViewsWithIds.put(R.id.tvConversionRestore, 9);
        sViewsWithIds.put(R.id.tvConversionPrivacy, 10);
        sViewsWithIds.put(R.id.tvConversionPlanChangeNote, 11);
        sViewsWithIds.put(R.id.btnConversionUpgrade, 12);
        sViewsWithIds.put(R.id.tvConversionPlanPrice, 13);
        sViewsWithIds.put(R.id.tvConversionPlanDesc, 14);
        sViewsWithIds.put(R.id.ivClosePopup, 15);
    }

    public ConversionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 must exceed the largest slot in sViewsWithIds, here 15; null means the layout has
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private ConversionPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // Each cast throws ClassCastException if the view in that slot has another type.
        MaterialButton btnConversionUpgrade = (MaterialButton) bindings[12];
        ConstraintLayout conversionBottomLayout = (ConstraintLayout) bindings[7];
        AppCompatImageView ivClosePopup = (AppCompatImageView) bindings[15];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        RecyclerView rvDotsIndicator = (RecyclerView) bindings[6];
        TabLayout tabWeeklyMonthlyPlan = (TabLayout) bindings[1];
        AppCompatTextView tvConversionHeading = (AppCompatTextView) bindings[2];
        AppCompatTextView tvConversionPlanChangeNote = (AppCompatTextView) bindings[11];
        AppCompatTextView tvConversionPlanDesc = (AppCompatTextView) bindings[14];
        AppCompatTextView tvConversionPlanPrice = (AppCompatTextView) bindings[13];
        AppCompatTextView tvConversionPrivacy = (AppCompatTextView) bindings[10];
        AppCompatTextView tvConversionRestore = (AppCompatTextView) bindings[9];
        AppCompatTextView tvConversionTerms = (AppCompatTextView) bindings[8];
        ViewPager2 vpPlan = (ViewPager2) bindings[4];
        LinearLayoutCompat wormDotsIndicator = (LinearLayoutCompat) bindings[5];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on variables here, so executing bindings only clears the pending
            // flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and the value is dropped; nothing here reads it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
