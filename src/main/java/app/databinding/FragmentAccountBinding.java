/*
 * Builds an AccountBinding from an inflated account screen. The public constructor has mapBindings
 * fill a 57-slot array from INCLUDES and VIEW_IDS, and the private one casts the slots into
 * AccountBinding's constructor, clears the tags used to find the untagged-by-id views, contains
 * the toolbar binding and tags the root. Its refresh cycle uses mDirtyFlags under the object lock:
 * invalidateAll sets bit 2 and asks for a rebind, executeBindings clears the flags and runs the
 * toolbar binding, and hasPendingBindings is true until both are settled. No variables or observed
 * fields are bound, so a pass only reaches the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the default fragment_account layout (its sw600dp twins are AccountSettingsBinding
 * and PlanSettingsBinding). Slot 0 is the root LinearLayoutCompat, slot 1 is the
 * FrameLayout that holds the toolbar, slot 2 is the included toolbar binding, and slots 3 to 56
 * are the views listed in VIEW_IDS.
 */
public final class FragmentAccountBinding extends AccountBinding {

    /**
     * Tells mapBindings which slots hold included layouts and which layout each is inflated from.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps a view id to the slot mapBindings puts that view in.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        // The size 57 must equal the count passed to ViewDataBinding.mapBindings. It is one more than the
        // highest slot, 56.
        INCLUDES = new ViewDataBinding.IncludedLayouts(57);
        // Slot 1, the FrameLayout, contains one include, layout_toolbar, placed in slot 2; the
        // three arrays are matched index by index.
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{com.quanevan.R.layout.layout_toolbar});
        // Slots 3 to 56 get one id each with no repeats, 54 entries, which together with slots 0
        // to 2 covers all 57.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.quanevan.R.id.nested_scroll_view, 3);
        VIEW_IDS.put(com.quanevan.R.id.label_my_plan, 4);
        VIEW_IDS.put(com.quanevan.R.id.label_need_help, 5);
        VIEW_IDS.put(com.quanevan.R.id.my_plan_wrapper, 6);
        VIEW_IDS.put(com.quanevan.R.id.label_current_plan, 7);
        VIEW_IDS.put(com.quanevan.R.id.tv_current_plan, 8);
        VIEW_IDS.put(com.quanevan.R.id.divider_current_plan, 9);
        VIEW_IDS.put(com.quanevan.R.id.label_plan_limit, 10);
        VIEW_IDS.put(com.quanevan.R.id.tv_plan_limit, 11);
        VIEW_IDS.put(com.quanevan.R.id.divider_plan_limit, 12);
        VIEW_IDS.put(com.quanevan.R.id.label_available_prompts, 13);
        VIEW_IDS.put(com.quanevan.R.id.tv_prompts_left, 14);
        VIEW_IDS.put(com.quanevan.R.id.divider_available_prompts, 15);
        VIEW_IDS.put(com.quanevan.R.id.label_next_billing_date, 16);
        VIEW_IDS.put(com.quanevan.R.id.tv_next_billing_date, 17);
        VIEW_IDS.put(com.quanevan.R.id.divider_refresh, 18);
        VIEW_IDS.put(com.quanevan.R.id.label_refresh, 19);
        VIEW_IDS.put(com.quanevan.R.id.tvRefreshCountdown, 20);
        VIEW_IDS.put(com.quanevan.R.id.group_refresh_countdown, 21);
        VIEW_IDS.put(com.quanevan.R.id.divider_manage_plan, 22);
        VIEW_IDS.put(com.quanevan.R.id.tv_manage_plan, 23);
        VIEW_IDS.put(com.quanevan.R.id.need_help_wrapper, 24);
        VIEW_IDS.put(com.quanevan.R.id.tv_faq, 25);
        VIEW_IDS.put(com.quanevan.R.id.divider_frequently_asked_question, 26);
        VIEW_IDS.put(com.quanevan.R.id.tv_visit_tutorials, 27);
        VIEW_IDS.put(com.quanevan.R.id.divider_visit_tutorials, 28);
        VIEW_IDS.put(com.quanevan.R.id.tv_terms_and_condition, 29);
        VIEW_IDS.put(com.quanevan.R.id.divider_terms_and_condition, 30);
        VIEW_IDS.put(com.quanevan.R.id.tv_privacy_policy, 31);
        VIEW_IDS.put(com.quanevan.R.id.divider_privacy_policy, 32);
        VIEW_IDS.put(com.quanevan.R.id.tv_contact_us, 33);
        VIEW_IDS.put(com.quanevan.R.id.btn_upgrade_plan, 34);
        VIEW_IDS.put(com.quanevan.R.id.account_settings, 35);
        VIEW_IDS.put(com.quanevan.R.id.group_plan, 36);
        VIEW_IDS.put(com.quanevan.R.id.group_need_help, 37);
        VIEW_IDS.put(com.quanevan.R.id.contact_logout_wrapper, 38);
        VIEW_IDS.put(com.quanevan.R.id.tv_edit_profile, 39);
        VIEW_IDS.put(com.quanevan.R.id.divider_edit_profile, 40);
        VIEW_IDS.put(com.quanevan.R.id.group_manage_plan, 41);
        VIEW_IDS.put(com.quanevan.R.id.tv_manage_notification, 42);
        VIEW_IDS.put(com.quanevan.R.id.divider_pause_notification, 43);
        VIEW_IDS.put(com.quanevan.R.id.tv_blocked_users, 44);
        VIEW_IDS.put(com.quanevan.R.id.divider_blocked_users, 45);
        VIEW_IDS.put(com.quanevan.R.id.tvJoinDiscord, 46);
        VIEW_IDS.put(com.quanevan.R.id.divider_discord, 47);
        VIEW_IDS.put(com.quanevan.R.id.tv_need_help, 48);
        VIEW_IDS.put(com.quanevan.R.id.divider_contact_us, 49);
        VIEW_IDS.put(com.quanevan.R.id.tv_like_us_rate_us, 50);
        VIEW_IDS.put(com.quanevan.R.id.divider_like_us_rate_us, 51);
        VIEW_IDS.put(com.quanevan.R.id.tv_share_belnovo, 52);
        VIEW_IDS.put(com.quanevan.R.id.divider_share_belnovo, 53);
        VIEW_IDS.put(com.quanevan.R.id.tv_logout, 54);
        VIEW_IDS.put(com.quanevan.R.id.tv_delete_my_account, 55);
        VIEW_IDS.put(com.quanevan.R.id.tv_app_version, 56);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 2.
     */
    public long mDirtyFlags = -1;

    /**
     * Public entry point: maps the view tree once and passes the result to the private
     * constructor.
     */
    public FragmentAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same 57 and the same two tables as the static block; changing one without the others
        // shifts or drops slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, INCLUDES, VIEW_IDS));
    }

    /**
     * Each slot is cast to the type AccountBinding expects; a mismatch throws ClassCastException
     * during construction.
     */
    private FragmentAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow AccountBinding's constructor: bindings[35], the view with id
        // account_settings, goes first, bindings[34], btn_upgrade_plan, second, and bindings[1],
        // the FrameLayout, last.
        super(bindingComponent, root, (AppCompatTextView) bindings[35], (MaterialButton) bindings[34],
                (Group) bindings[41], (Group) bindings[37], (Group) bindings[36], (Group) bindings[21],
                (AppCompatTextView) bindings[16], (LayoutToolbarBinding) bindings[2], (AppCompatTextView) bindings[56],
                (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[54],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[52],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[27], (FrameLayout) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Makes this binding the container of the included toolbar binding
        ViewDataBinding layoutToolbar = this.layoutToolbar;
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }
        // Like the root at slot 0, the toolbar holder was located by tag, and that tag is cleared
        // here.
        toolbarContainer.setTag(null);
        // Lets the binding be fetched back from the root view, for instance through
        // DataBindingUtil.getBinding.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Comes last so the toolbar binding is already contained when it is invalidated and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so an invalidation during the pass sets a fresh
            // bit. Trace: -1, then 2 after the constructor, then 0 here.
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the toolbar binding's own pending work as part of this pass.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock invalidateAll and executeBindings write under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, pending work in the toolbar still counts.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's full-refresh bit; the toolbar is its only child to refresh.
            mDirtyFlags = 2;
        }
        layoutToolbar.invalidateAll();
        // Schedules a binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner right after this binding records it.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field has a case, so a field change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
