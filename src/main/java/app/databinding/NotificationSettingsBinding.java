/*
 * Binds the notification settings screen. It exposes its label and wrapper views, eleven switches
 * and an included toolbar as fields. The include table and viewIds let mapBindings fill an 18-slot
 * array in one pass, and the private constructor casts the slots into the base class. Apart from
 * the dirty flag, the only state is the toolbar binding. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all pass through to that toolbar binding after handling the
 * flag.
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

public final class NotificationSettingsBinding
        extends BaseNotificationSettingsBinding {

    /**
     * The include sits inside the view in slot 1, not the root, so setIncludes targets index 1 and
     * stores the layout_toolbar binding in slot 2. That leaves 18 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});

        // Fifteen ids fill slots 3 through 17, after the root (0), the inner container (1) and the
        // toolbar include (2).
        viewIds = new SparseIntArray();
        viewIds.put(R.id.label_push_notifications, 3);
        viewIds.put(R.id.wrapper_notification_settings, 4);
        viewIds.put(R.id.switch_mute_all, 5);
        viewIds.put(R.id.switch_finished_processing, 6);
        viewIds.put(R.id.switch_likes, 7);
        viewIds.put(R.id.switch_comments, 8);
        viewIds.put(R.id.switch_likes_on_comments, 9);
        viewIds.put(R.id.switch_replies, 10);
        viewIds.put(R.id.switch_follows, 11);
        viewIds.put(R.id.switch_mentions, 12);
        viewIds.put(R.id.label_email_notifications, 13);
        viewIds.put(R.id.wrapper_email_notification_settings, 14);
        viewIds.put(R.id.switch_activity_summary, 15);
        viewIds.put(R.id.wrapper_notification_turned_off, 16);
        viewIds.put(R.id.tv_go_to_notification_settings, 17);
    }

    /**
     * mapBindings scans the tree once and must receive the same count of 18 that the include table
     * was built with.
     */
    public NotificationSettingsBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        18,
                        includes,
                        viewIds
                )
        );
    }

    private NotificationSettingsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Casts the slots to what the base class expects. For example, slot 5 (switch_mute_all)
        // becomes a SwitchCompat and slot 2 becomes the LayoutToolbarBinding.
        super(
                bindingComponent,
                root,
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[3],
                (SwitchCompat) bindings[15],
                (SwitchCompat) bindings[8],
                (SwitchCompat) bindings[6],
                (SwitchCompat) bindings[11],
                (SwitchCompat) bindings[7],
                (SwitchCompat) bindings[9],
                (SwitchCompat) bindings[12],
                (SwitchCompat) bindings[5],
                (SwitchCompat) bindings[10],
                (LayoutToolbarBinding) bindings[2],
                (AppCompatTextView) bindings[17],
                (LinearLayoutCompat) bindings[14],
                (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[16]
        );

        // Every bit starts dirty. The invalidateAll call below resets the flag to 2.
        mDirtyFlags = -1L;

        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Both the ScrollView root and its inner ConstraintLayout were located by their tags, so
        // both tags are cleared above. The toolbar is then linked so its rebind requests go
        // through this binding.
        if (layoutToolbar != null) {
            setContainedBinding(layoutToolbar);
        }

        // Makes this instance retrievable through DataBindingUtil.getBinding on the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock, then asks the toolbar binding to run its own pending
            // work.
            mDirtyFlags=0;
        }
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Checked only after this binding's own flag is clear. A dirty toolbar alone keeps the
        // result true.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks bit 2, invalidates the toolbar, then requests a single rebind pass.
            mDirtyFlags = 2L;
        }

        layoutToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(
            LifecycleOwner lifecycleOwner
    ) {
        // The toolbar binding receives the same owner, so anything it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
