/*
 * Binds the notification list layout. The public constructor maps the root tree into 12 slots
 * using the id map, and the private constructor casts seven of them into the base class fields.
 * There are no includes, variables or observed fields, so dirtyFlags alone tracks whether a rebind
 * is pending and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class NotificationsBinding extends FragmentNotificationListBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Slot 0 is the root; the ids listed here fill slots 1 through 11, which is why
        // mapBindings is asked for 12 entries.
        viewIndexMap.put(R.id.iv_back, 1);
        viewIndexMap.put(R.id.tvTittle, 2);
        viewIndexMap.put(R.id.viewGrey, 3);
        viewIndexMap.put(R.id.barrier, 4);
        viewIndexMap.put(R.id.swipe_refresh_layout, 5);
        viewIndexMap.put(R.id.rvNotifications, 6);
        viewIndexMap.put(R.id.ivEmptyNotification, 7);
        viewIndexMap.put(R.id.tvNothing, 8);
        viewIndexMap.put(R.id.tvNothingDesc, 9);
        viewIndexMap.put(R.id.btn_start_exploring, 10);
        viewIndexMap.put(R.id.groupEmptyNotification, 11);
    }

    public long dirtyFlags = -1L;

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null as the include table states that this layout has no included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    // The views are mapped once and handed to the base binding
    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the button in slot 10
        // comes first and the root in slot 0 comes fifth.
        super(bindingComponent, root, (MaterialButton) bindings[10], (Group) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        // Clears the locating tag on rootLayout; views found through viewIndexMap carry no such
        // tag.
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets a later lookup on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
            dirtyFlags = 0;
        }        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks the binding dirty; requestRebind then schedules the pass that
                // clears it.
                dirtyFlags = 1L;
        }
        requestRebind();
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
