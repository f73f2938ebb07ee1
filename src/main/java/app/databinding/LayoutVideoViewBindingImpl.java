/*
 * Binds the video layout for VideoPlayerBinding. mapBindings fills six slots, with the root
 * ConstraintLayout at 0 and five id-mapped views after it. The constructor passes the player view,
 * pause icon, preview image, progress bar and root, in an order that differs from slot order. The
 * placeholder at slot 1 is found but not passed on. No variables are declared, so the flags only
 * mark that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class LayoutVideoViewBindingImpl extends VideoPlayerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoPlaceHolder, 1);
        sViewsWithIds.put(R.id.exoPlayerView, 2);
        sViewsWithIds.put(R.id.ivVideoPause, 3);
        sViewsWithIds.put(R.id.pbVideo, 4);
        sViewsWithIds.put(R.id.ivVideoPreview, 5);
    }

    public LayoutVideoViewBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private LayoutVideoViewBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The slots are passed as 2, 3, 5, 4, 0 to fit VideoPlayerBinding's parameter order. Slots
        // 3 and 5 are both AppCompatImageView, so swapping them would compile and run but assign
        // the wrong views.
        super(component, view,
                (StyledPlayerView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (ProgressBar) bindings[4],
                (ConstraintLayout) bindings[0]);
        this.playerContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings and invalidateAll use to
            // write them.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 replaces the initial -1. hasPendingBindings() reports true until executeBindings() resets the flags to zero.
            this.mDirtyFlags = 1L;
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
