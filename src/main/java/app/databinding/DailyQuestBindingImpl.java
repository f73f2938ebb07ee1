/*
 * Finds the daily quest layout's views in one pass of mapBindings and hands four of its text views
 * to the StatsBinding base class. viewIdIndex decides which view id lands in which array slot. The
 * constructor then registers this binding on the root view and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock. executeBindings
 * only clears that flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Data binding implementation for the daily quest leaderboard layout.
 */
public final class DailyQuestBindingImpl extends StatsBinding {

    /**
     * Maps each view id to a slot for mapBindings. Slot 0 is kept for the root, so the ids start
     * at 1, and the count passed to mapBindings must be one more than the highest slot.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.daily_quest_cup_icon, 1);
        viewIdIndex.put(R.id.user_leaderboard_xp_subheading, 2);
        viewIdIndex.put(R.id.user_leaderboard_xp, 3);
        viewIdIndex.put(R.id.user_xp_remaining, 4);
        viewIdIndex.put(R.id.leaderboard_redirection, 5);
    }

    public long dirtyFlags = -1L;

    public DailyQuestBindingImpl(DataBindingComponent bindingComponent, View rootView) {

        // The count of 6 covers slots 0 to 5: the root plus the five ids in viewIdIndex.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIdIndex));
    }

    private DailyQuestBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {


        super(bindingComponent,
                rootView,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
