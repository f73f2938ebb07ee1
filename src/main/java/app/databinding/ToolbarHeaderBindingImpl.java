/*
 * Binds the toolbar header. mapBindings fills 16 slots: the Toolbar root at slot 0 and fifteen
 * views with ids at slots 1 to 15. The private constructor passes seven of them to
 * ToolbarProfileBinding by slot number. Only viewIdIndex decides which slot holds which view, so
 * reordering that table changes which views the base fields receive. After tagging the root with
 * this binding and invalidating it, the class keeps only dirtyFlags, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Data binding implementation for the toolbar header layout.
 */
public final class ToolbarHeaderBindingImpl extends ToolbarProfileBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_navigation_icon, 1);
        viewIdIndex.put(R.id.toolbar_title_start_margin, 2);
        viewIdIndex.put(R.id.title_start_barrier, 3);
        viewIdIndex.put(R.id.guideline_header_start, 4);
        viewIdIndex.put(R.id.tv_toolbar_title, 5);
        viewIdIndex.put(R.id.tv_tier_level, 6);
        viewIdIndex.put(R.id.guideline_header_end, 7);
        viewIdIndex.put(R.id.tv_upgrade_to_pro, 8);
        viewIdIndex.put(R.id.tv_bookmark, 9);
        viewIdIndex.put(R.id.iv_share, 10);
        viewIdIndex.put(R.id.ivMoreOptions, 11);
        viewIdIndex.put(R.id.dummyView, 12);
        viewIdIndex.put(R.id.ivReset, 13);
        viewIdIndex.put(R.id.tvDone, 14);
        viewIdIndex.put(R.id.barrierEnd, 15);
    }

    public long dirtyFlags = -1L;

    public ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count of 16 is the highest slot in viewIdIndex, 15, plus one for the root. Adding an
        // id needs both a new table entry and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdIndex));
    }

    private ToolbarHeaderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] boundViews) {


        // The base argument order is ivMoreOptions (slot 11), iv_navigation_icon (1), iv_share
        // (10) and toolbar_title_start_margin (2), then tv_tier_level (6), tv_toolbar_title (5)
        // and tv_upgrade_to_pro (8).
        super(bindingComponent, view, (AppCompatImageView) boundViews[11], (AppCompatImageView) boundViews[1], (AppCompatImageView) boundViews[10], (View) boundViews[2],
                (AppCompatTextView) boundViews[6], (AppCompatTextView) boundViews[5], (AppCompatTextView) boundViews[8]);

        Toolbar toolbarContainer = (Toolbar) boundViews[0];
        // Clears the layout tag that mapBindings used to find the root.
        toolbarContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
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
