/*
 * Binds the account and plan settings screen. A static table maps 54 view ids to slots 3 to 56 of
 * a 57-slot array. Slot 0 is the root and slot 1 the toolbar container, whose included toolbar
 * binding sits in slot 2. The private constructor casts the slots into the parent's typed fields
 * and keeps the rest in locals. It then links the included binding, tags the root and calls
 * invalidateAll(). One dirty-flag word, guarded by the object's lock, holds the pending state.
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() all forward to
 * the toolbar binding, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class PlanSettingsBinding extends AccountBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * Starting with every bit set makes hasPendingBindings() return true until the first
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        // 57 is the highest slot, 56, plus one. A new view needs the next slot and this count
        // raised, along with the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(57);
        includes = includedLayouts;
        // The 1 and 2 here match the constructor casts, objArr[1] to FrameLayout and objArr[2] to
        // LayoutToolbarBinding, so slot 2 holds a binding, not a View.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each slot number here must match the index the constructor reads. For example,
        // tv_current_plan gets 8, and objArr[8] is passed to the parent as a text view.
        sparseIntArray.put(R.id.nested_scroll_view, 3);
        viewIdMap.put(R.id.label_my_plan, 4);
        viewIdMap.put(R.id.label_need_help, 5);
        viewIdMap.put(R.id.my_plan_wrapper, 6);
        viewIdMap.put(R.id.label_current_plan, 7);
        viewIdMap.put(R.id.tv_current_plan, 8);
        viewIdMap.put(R.id.divider_current_plan, 9);
        viewIdMap.put(R.id.label_plan_limit, 10);
        viewIdMap.put(R.id.tv_plan_limit, 11);
        viewIdMap.put(R.id.divider_plan_limit, 12);
        viewIdMap.put(R.id.label_available_prompts, 13);
        viewIdMap.put(R.id.tv_prompts_left, 14);
        viewIdMap.put(R.id.divider_available_prompts, 15);
        viewIdMap.put(R.id.label_next_billing_date, 16);
        viewIdMap.put(R.id.tv_next_billing_date, 17);
        viewIdMap.put(R.id.divider_refresh, 18);
        viewIdMap.put(R.id.label_refresh, 19);
        viewIdMap.put(R.id.tvRefreshCountdown, 20);
        viewIdMap.put(R.id.group_refresh_countdown, 21);
        viewIdMap.put(R.id.divider_manage_plan, 22);
        viewIdMap.put(R.id.tv_manage_plan, 23);
        viewIdMap.put(R.id.need_help_wrapper, 24);
        viewIdMap.put(R.id.tv_faq, 25);
        viewIdMap.put(R.id.divider_frequently_asked_question, 26);
        viewIdMap.put(R.id.tv_visit_tutorials, 27);
        viewIdMap.put(R.id.divider_visit_tutorials, 28);
        viewIdMap.put(R.id.tv_terms_and_condition, 29);
        viewIdMap.put(R.id.divider_terms_and_condition, 30);
        viewIdMap.put(R.id.tv_privacy_policy, 31);
        viewIdMap.put(R.id.divider_privacy_policy, 32);
        viewIdMap.put(R.id.tv_contact_us, 33);
        viewIdMap.put(R.id.btn_upgrade_plan, 34);
        viewIdMap.put(R.id.account_settings, 35);
        viewIdMap.put(R.id.group_plan, 36);
        viewIdMap.put(R.id.group_need_help, 37);
        viewIdMap.put(R.id.contact_logout_wrapper, 38);
        viewIdMap.put(R.id.tv_edit_profile, 39);
        viewIdMap.put(R.id.divider_edit_profile, 40);
        viewIdMap.put(R.id.group_manage_plan, 41);
        viewIdMap.put(R.id.tv_manage_notification, 42);
        viewIdMap.put(R.id.divider_pause_notification, 43);
        viewIdMap.put(R.id.tv_blocked_users, 44);
        viewIdMap.put(R.id.divider_blocked_users, 45);
        viewIdMap.put(R.id.tvJoinDiscord, 46);
        viewIdMap.put(R.id.divider_discord, 47);
        viewIdMap.put(R.id.tv_need_help, 48);
        viewIdMap.put(R.id.divider_contact_us, 49);
        viewIdMap.put(R.id.tv_like_us_rate_us, 50);
        viewIdMap.put(R.id.divider_like_us_rate_us, 51);
        viewIdMap.put(R.id.tv_share_belnovo, 52);
        viewIdMap.put(R.id.divider_share_belnovo, 53);
        viewIdMap.put(R.id.tv_logout, 54);
        viewIdMap.put(R.id.tv_delete_my_account, 55);
        viewIdMap.put(R.id.tv_app_version, 56);
    }

    public PlanSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills the 57-slot array from the view tree, using this table and the toolbar
        // include, before the private constructor casts it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 57, includes, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock. The toolbar binding then runs outside it, so
            // its pending work is applied in the same pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // If the toolbar still has pending work, true is returned even though this binding's own
        // flags are zero.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested on this word, so 2 simply marks the binding
            // as pending.
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated before requestRebind(), so the scheduled pass finds both
        // bindings dirty.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call, the included toolbar would not observe the same lifecycle as the
        // screen.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    private PlanSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments must follow AccountBinding's parameter order. Slot 2 is the one non-View
        // argument, the LayoutToolbarBinding, and slot 1, the FrameLayout container, comes last.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[35], (MaterialButton) objArr[34], (Group) objArr[41], (Group) objArr[37], (Group) objArr[36], (Group) objArr[21], (AppCompatTextView) objArr[16], (LayoutToolbarBinding) objArr[2], (AppCompatTextView) objArr[56], (AppCompatTextView) objArr[44], (AppCompatTextView) objArr[33], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[55], (AppCompatTextView) objArr[39], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[46], (AppCompatTextView) objArr[50], (AppCompatTextView) objArr[54], (AppCompatTextView) objArr[42], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[48], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[31], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[52], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[27], (FrameLayout) objArr[1]);
        // These casts keep their results only in locals. A view of the wrong type in any of these
        // slots still fails here with ClassCastException.
        ConstraintLayout contactLogoutWrapper = (ConstraintLayout) objArr[38];
        View dividerAvailablePrompts = (View) objArr[15];
        View dividerBlockedUsers = (View) objArr[45];
        View dividerContactUs = (View) objArr[49];
        View dividerCurrentPlan = (View) objArr[9];
        View dividerDiscord = (View) objArr[47];
        View dividerEditProfile = (View) objArr[40];
        View dividerFaq = (View) objArr[26];
        View dividerLikeUsRateUs = (View) objArr[51];
        View dividerManagePlan = (View) objArr[22];
        View dividerPauseNotification = (View) objArr[43];
        View dividerPlanLimit = (View) objArr[12];
        View dividerPrivacyPolicy = (View) objArr[32];
        View dividerRefresh = (View) objArr[18];
        View dividerShareBelnovo = (View) objArr[53];
        View dividerTermsAndCondition = (View) objArr[30];
        View dividerVisitTutorials = (View) objArr[28];
        AppCompatTextView availablePromptsLabel = (AppCompatTextView) objArr[13];
        AppCompatTextView currentPlanLabel = (AppCompatTextView) objArr[7];
        AppCompatTextView myPlanLabel = (AppCompatTextView) objArr[4];
        AppCompatTextView needHelpLabel = (AppCompatTextView) objArr[5];
        AppCompatTextView planLimitLabel = (AppCompatTextView) objArr[10];
        AppCompatTextView refreshLabel = (AppCompatTextView) objArr[19];
        ConstraintLayout myPlanWrapper = (ConstraintLayout) objArr[6];
        ConstraintLayout needHelpWrapper = (ConstraintLayout) objArr[24];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[3];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        // Clears the root's tag once mapping is done, so the root keeps no layout tag.
        linearLayoutCompat.setTag(null);
        // Links the included toolbar binding back to this one.
        ViewDataBinding viewDataBinding = this.layoutToolbar;
        if (viewDataBinding != null) {
            // Registering the toolbar binding as contained ties it to this one, which the
            // forwarding methods above depend on.
            setContainedBinding(viewDataBinding);
        }
        // The toolbar container's tag is cleared in the same way as the root's.
        this.toolbarContainer.setTag(null);
        // The binding must be tagged on the view before invalidateAll(), so that a lookup during
        // the rebind request resolves to this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
