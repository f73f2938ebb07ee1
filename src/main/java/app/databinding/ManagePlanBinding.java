/*
 * Concrete binding for a plan management screen, with no included layouts and no variables. The
 * constructor maps the layout into 55 slots (slot 0 the root, slots 1 to 54 from viewIdMap). It
 * then passes 30 of them to the parent in a fixed order, each cast to its view class. Pending work
 * is one dirtyFlags field guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ManagePlanBinding extends PlanBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * -1 sets every bit, so a fresh instance reports pending work until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers start at 1 because slot 0 is kept for the root; the highest, 54, is why the
        // array below has 55 entries.
        viewIdMap = new SparseIntArray();
        // The id named rootView gets slot 1, which is a different slot from the layout root in
        // slot 0, and slot 1 is not passed to the parent.
        viewIdMap.put(R.id.rootView, 1);
        viewIdMap.put(R.id.tv_manage_plan, 2);
        viewIdMap.put(R.id.tvPlanHeading, 3);
        viewIdMap.put(R.id.iv_logo, 4);
        viewIdMap.put(R.id.ivClosePopup, 5);
        viewIdMap.put(R.id.iv_back, 6);
        viewIdMap.put(R.id.content, 7);
        viewIdMap.put(R.id.ll_features_content, 8);
        viewIdMap.put(R.id.llPro, 9);
        viewIdMap.put(R.id.label_unlimited_prompts_per_day, 10);
        viewIdMap.put(R.id.llViewPrompt, 11);
        viewIdMap.put(R.id.label_view_and_use_public_prompt, 12);
        viewIdMap.put(R.id.ll_upload_photos, 13);
        viewIdMap.put(R.id.label_upload_photos, 14);
        viewIdMap.put(R.id.ll_4k_downloads, 15);
        viewIdMap.put(R.id.label_4k_downloads, 16);
        viewIdMap.put(R.id.llLifeTime, 17);
        viewIdMap.put(R.id.label_lifetime, 18);
        viewIdMap.put(R.id.llManyMore, 19);
        viewIdMap.put(R.id.label_many_more, 20);
        viewIdMap.put(R.id.cl_current_plan, 21);
        viewIdMap.put(R.id.iv_account, 22);
        viewIdMap.put(R.id.label_account, 23);
        viewIdMap.put(R.id.tv_current_plan, 24);
        viewIdMap.put(R.id.tv_price, 25);
        viewIdMap.put(R.id.tv_label_week, 26);
        viewIdMap.put(R.id.tv_account_plan_description, 27);
        viewIdMap.put(R.id.tv_cancel_plan, 28);
        viewIdMap.put(R.id.bottom_layout_barrier, 29);
        viewIdMap.put(R.id.new_bottom_layout, 30);
        viewIdMap.put(R.id.tv_weekly_offer_monthly, 31);
        viewIdMap.put(R.id.cl_monthly, 32);
        viewIdMap.put(R.id.label_monthly, 33);
        viewIdMap.put(R.id.tv_just_monthly_price, 34);
        viewIdMap.put(R.id.label_per_week_monthly, 35);
        viewIdMap.put(R.id.tv_weekly_price_monthly, 36);
        viewIdMap.put(R.id.tv_striked_weekly_price_monthly, 37);
        viewIdMap.put(R.id.tv_monthly_then, 38);
        viewIdMap.put(R.id.tv_weekly_offer, 39);
        viewIdMap.put(R.id.cl_weekly, 40);
        viewIdMap.put(R.id.label_weekly, 41);
        viewIdMap.put(R.id.tv_weekly_subtext, 42);
        viewIdMap.put(R.id.label_per_week, 43);
        viewIdMap.put(R.id.tv_weekly_price, 44);
        viewIdMap.put(R.id.tv_striked_weekly_price, 45);
        viewIdMap.put(R.id.tv_weekly_then, 46);
        viewIdMap.put(R.id.btn_upgrade_plan_new, 47);
        viewIdMap.put(R.id.tvPlanChangeNote_new, 48);
        viewIdMap.put(R.id.label_offer_valid, 49);
        viewIdMap.put(R.id.labelRenewCancel_new, 50);
        viewIdMap.put(R.id.tvTerms_new, 51);
        viewIdMap.put(R.id.tvRestore_new, 52);
        viewIdMap.put(R.id.tvPrivacy_new, 53);
        viewIdMap.put(R.id.konfettiView, 54);
    }

    public ManagePlanBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // 55 is slot 0 plus the 54 mapped ids; null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIdMap));
    }

    // Receives the views mapped from the layout by their index in viewIdMap
    private ManagePlanBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Each position must match the parent's parameter order: for example the upgrade
        // MaterialButton is slot 47 and comes first, while the root ConstraintLayout, slot 0, is
        // eleventh. Slots such as 1, 3, 4, 7 and 54 are mapped but not kept.
        super(
            bindingComponent,
            root,
            (MaterialButton) bindings[47],
            (ConstraintLayout) bindings[21],
            (ConstraintLayout) bindings[32],
            (ConstraintLayout) bindings[40],
            (AppCompatImageView) bindings[22],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[5],
            (TextView) bindings[23],
            (AppCompatTextView) bindings[49],
            (AppCompatTextView) bindings[35],
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[27],
            (AppCompatTextView) bindings[28],
            (AppCompatTextView) bindings[34],
            (AppCompatTextView) bindings[26],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[38],
            (AppCompatTextView) bindings[48],
            (AppCompatTextView) bindings[25],
            (AppCompatTextView) bindings[53],
            (AppCompatTextView) bindings[52],
            (AppCompatTextView) bindings[45],
            (AppCompatTextView) bindings[37],
            (AppCompatTextView) bindings[51],
            (AppCompatTextView) bindings[39],
            (AppCompatTextView) bindings[31],
            (AppCompatTextView) bindings[44],
            (AppCompatTextView) bindings[36],
            (AppCompatTextView) bindings[42],
            (AppCompatTextView) bindings[46]
        );
        // Clears the root's tag, then stores this binding on the view passed in under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only clears the flag under
        // the lock.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the read sees the latest
        // write from either.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class sets; any non-zero value counts as pending.
            dirtyFlags = 1L;
        }
        // Called outside the lock; it schedules a later executeBindings pass rather than running
        // it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to match, so every change is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }
}
