/*
 * Binds a linear panel with two option text views, using the view-data-binding base. The public
 * constructor fills a three-slot array through mapBindings, with the root layout in slot 0 and the
 * two options in slots 1 and 2, and the private constructor passes all three to the parent. A
 * dirty-flag word guarded by this object's monitor is set by invalidateAll and cleared by
 * executeBindings; no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class UserOptionsBinding extends LinearPanelBinding {


    public long mDirtyFlags;
    /**
     * Two ids are registered, so mapBindings is asked for three slots, counting the root.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.user_option_leaderboard, 1);
        viewIdIndices.put(R.id.user_option_trending, 2);
    }

    public UserOptionsBinding(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 3, null, viewIdIndices));
    }

    private UserOptionsBinding(DataBindingComponent rootComponent, View view, Object[] rootViews) {
        super(rootComponent, view, (LinearLayoutCompat) rootViews[0], (AppCompatTextView) rootViews[1], (AppCompatTextView) rootViews[2]);
        mDirtyFlags = -1L;

        // container is the parent field that received slot 0.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only dirty bit used; any non-zero value makes hasPendingBindings
            // true.
            mDirtyFlags = 1L;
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
