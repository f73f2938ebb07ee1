/*
 * Binds the notification settings layout for this configuration. It has a scroll view at slot 0, a
 * ConstraintLayout at slot 1 with layout_toolbar included at slot 2, and, found by ID, two labels,
 * three wrapper layouts, one text view and nine switches. The static include record and ID table
 * drive mapBindings, and the private constructor casts the 18 slots into the base constructor's
 * order. This binding keeps a dirty flag of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Binding over 18 view slots. Slot 2 holds the included toolbar binding, and executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() all forward to it.
 */
public final class FragmentNotificationSettingsBindingSw600dpLandImpl extends BaseNotificationSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // The capacity of 18 covers slots 0 to 17. The last slot is
        // tv_go_to_notification_settings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        String[] strArr = {"layout_toolbar"};
        // The include sits under slot 1, the ConstraintLayout, and its binding goes to slot 2.
        INCLUDES.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        // ID-mapped slots start at 3 because slots 0 to 2 are the scroll view, the inner layout
        // and the include.
        VIEW_IDS.put(R.id.label_push_notifications, 3);
        VIEW_IDS.put(R.id.wrapper_notification_settings, 4);
        VIEW_IDS.put(R.id.switch_mute_all, 5);
        VIEW_IDS.put(R.id.switch_finished_processing, 6);
        VIEW_IDS.put(R.id.switch_likes, 7);
        VIEW_IDS.put(R.id.switch_comments, 8);
        VIEW_IDS.put(R.id.switch_likes_on_comments, 9);
        VIEW_IDS.put(R.id.switch_replies, 10);
        VIEW_IDS.put(R.id.switch_follows, 11);
        VIEW_IDS.put(R.id.switch_mentions, 12);
        VIEW_IDS.put(R.id.label_email_notifications, 13);
        VIEW_IDS.put(R.id.wrapper_email_notification_settings, 14);
        VIEW_IDS.put(R.id.switch_activity_summary, 15);
        VIEW_IDS.put(R.id.wrapper_notification_turned_off, 16);
        VIEW_IDS.put(R.id.tv_go_to_notification_settings, 17);
    }

    public FragmentNotificationSettingsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 18 matches the INCLUDES capacity.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private FragmentNotificationSettingsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 13
        // (label_email_notifications) is first, slot 3 is second and slot 15
        // (switch_activity_summary) is third.
        super(bindingComponent, root, (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3], (SwitchCompat) bindings[15], (SwitchCompat) bindings[8], (SwitchCompat) bindings[6], (SwitchCompat) bindings[11], (SwitchCompat) bindings[7], (SwitchCompat) bindings[9], (SwitchCompat) bindings[12], (SwitchCompat) bindings[5], (SwitchCompat) bindings[10], (LayoutToolbarBinding) bindings[2], (AppCompatTextView) bindings[17], (LinearLayoutCompat) bindings[14], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[16]);
        // -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() writes 0.
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding viewDataBinding = this.layoutToolbar;
        // Registers the toolbar as a contained binding only when the base field is set.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Keys this binding on the root view so the library can find it again.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2 and also invalidates the toolbar.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag. executeBindingsOn then runs whatever the toolbar
            // has pending.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this flag is read under the lock. The toolbar is asked afterwards, outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is a single nonzero bit. This class only checks whether the flag is nonzero, so
            // any nonzero value behaves the same.
            this.dirtyFlags = 2;
        }
        // The included binding is marked before requestRebind() runs.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner as this binding.
        this.layoutToolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
