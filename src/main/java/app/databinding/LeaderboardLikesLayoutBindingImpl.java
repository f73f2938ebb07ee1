/*
 * Binds the leaderboard likes layout. The public constructor maps the inflated view tree into four
 * slots and passes the likes text view up to TextBinding. It then tags the root with this binding
 * and marks it dirty. Pending state lives in one dirtyFlags word guarded by the instance lock:
 * invalidateAll() sets it and schedules a rebind, and executeBindings() clears it without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardLikesLayoutBindingImpl extends TextBinding {
    /**
     * Maps view ids to binding slots for mapBindings; slot 0 is the root, so the numbering starts
     * at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard_container_root, 1);
        sViewsWithIds.put(R.id.user_leaderboard_likes, 2);
        sViewsWithIds.put(R.id.user_leaderboard_like_subheading, 3);
    }
    public long dirtyFlags = -1L;

    public LeaderboardLikesLayoutBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LeaderboardLikesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is user_leaderboard_likes, the one view handed to the base.
        super(root, (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
