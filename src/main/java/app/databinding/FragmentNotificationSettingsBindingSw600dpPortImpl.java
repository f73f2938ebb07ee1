/*
 * Binds the notification settings layout for this configuration with the same 18-slot table as
 * FragmentNotificationSettingsBindingSw600dpLandImpl. Slot 0 is a scroll view, slot 1 is a
 * ConstraintLayout holding the layout_toolbar include at slot 2, and slots 3 to 17 are labels,
 * wrappers, a text view and nine switches found by ID. mapBindings uses the two static tables, and
 * the private constructor casts the slots and links the toolbar. After that, the dirty flag is the
 * binding's own state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

/**
 * Notification settings binding with an included toolbar; the toolbar binding's state is combined
 * with this one in executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner.
 */
public final class FragmentNotificationSettingsBindingSw600dpPortImpl extends BaseNotificationSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    /**
     * The field initializer runs after the base constructor returns and sets -1, with every bit
     * set. invalidateAll() at the end of construction then replaces it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The capacity of 18 covers slots 0 to 17.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includes = includedLayouts;
        // The include sits under slot 1, and its binding takes slot 2.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // ID-mapped slots start at 3 because slots 0 to 2 are the scroll view, the inner layout
        // and the include.
        sparseIntArray.put(R.id.label_push_notifications, 3);
        viewIdMap.put(R.id.wrapper_notification_settings, 4);
        viewIdMap.put(R.id.switch_mute_all, 5);
        viewIdMap.put(R.id.switch_finished_processing, 6);
        viewIdMap.put(R.id.switch_likes, 7);
        viewIdMap.put(R.id.switch_comments, 8);
        viewIdMap.put(R.id.switch_likes_on_comments, 9);
        viewIdMap.put(R.id.switch_replies, 10);
        viewIdMap.put(R.id.switch_follows, 11);
        viewIdMap.put(R.id.switch_mentions, 12);
        viewIdMap.put(R.id.label_email_notifications, 13);
        viewIdMap.put(R.id.wrapper_email_notification_settings, 14);
        viewIdMap.put(R.id.switch_activity_summary, 15);
        viewIdMap.put(R.id.wrapper_notification_turned_off, 16);
        viewIdMap.put(R.id.tv_go_to_notification_settings, 17);
    }

    public FragmentNotificationSettingsBindingSw600dpPortImpl(DataBindingComponent dataBindingComponent, View view) {
        // Passes 18 slots, matching the includes capacity, to the private constructor below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, includes, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag. executeBindingsOn then runs the toolbar's pending
            // work.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this flag is read under the lock. The toolbar is checked after the lock is
            // released.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is nonzero, so hasPendingBindings() is true. The toolbar is handled before requestRebind() runs, outside the
            // lock.
            this.dirtyFlags = 2L;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as this binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    private FragmentNotificationSettingsBindingSw600dpPortImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 13 is
        // first, slot 3 is second and slot 2, the toolbar binding, is twelfth.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[3], (SwitchCompat) objArr[15], (SwitchCompat) objArr[8], (SwitchCompat) objArr[6], (SwitchCompat) objArr[11], (SwitchCompat) objArr[7], (SwitchCompat) objArr[9], (SwitchCompat) objArr[12], (SwitchCompat) objArr[5], (SwitchCompat) objArr[10], (LayoutToolbarBinding) objArr[2], (AppCompatTextView) objArr[17], (LinearLayoutCompat) objArr[14], (LinearLayoutCompat) objArr[4], (LinearLayoutCompat) objArr[16]);
        ((ScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        // Links the included toolbar binding back to this one.
        ViewDataBinding viewDataBinding = this.layoutToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Keyed tag set before invalidateAll(), so the root view already resolves to this binding while invalidateAll()
        // runs.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
