/*
 * Binds the second leaderboard layout to AppBarBinding. mapBindings fills six slots: the root
 * CoordinatorLayout at 0, then the app bar, back icon, search text, tab layout and ranking list at
 * 1 to 5. The constructor passes the app bar, root and search text to the parent. The back icon,
 * tab layout and list are cast into locals and then dropped. The layout has no variables, so the
 * dirty flags only mark that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class LeaderboardLayout2Binding extends AppBarBinding {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    // Maps view ids in the layout to their slots in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The field and the local name the same map, so the put made through sparseIntArray lands
        // in viewIdIndices.
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        viewIdIndices.put(R.id.ivBackSearch, 2);
        viewIdIndices.put(R.id.tvSearch, 3);
        viewIdIndices.put(R.id.tab_layout_explore, 4);
        viewIdIndices.put(R.id.rv_leaderboard_ranking, 5);
    }

    public LeaderboardLayout2Binding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndices));
    }

    private LeaderboardLayout2Binding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        super(component, view, 
            (AppBarLayout) views[1], 
            (CoordinatorLayout) views[0], 
            (AppCompatTextView) views[3]
        );
        // These casts check each view's class even though the results are not kept; a mismatch
        // throws ClassCastException here.
        AppCompatImageView ivBackSearch = (AppCompatImageView) views[2];
        RecyclerView rvLeaderboardRanking = (RecyclerView) views[5];
        TabLayout tabLayoutExplore = (TabLayout) views[4];
        
        ((CoordinatorLayout) bottomContainer).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Returns true from construction until the first executeBindings clears the flag.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
