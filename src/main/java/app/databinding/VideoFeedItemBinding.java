/*
 * Binds a video feed item layout with a ConstraintLayout root and sixteen id-mapped views, but
 * keeps no field for any of them and binds no variables. Construction maps the views into a
 * 17-slot array, clears the root's tag, registers itself on the view and invalidates. Each later
 * pass only sets dirtyFlags back to 0, so no view is changed from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoFeedItemBinding extends ViewBindingBase {
    /**
     * Maps view ids to slots 1 to 16; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll() writes 1.
     */
    public long dirtyFlags = -1L;

    static  {
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvProfileChar, 1);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvUserName, 2);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvUserTierLevel, 3);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.ivFeedPreview, 4);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.rootVideoView, 5);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.ivVideoPlaceHolder, 6);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.exoPlayerView, 7);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.pbVideo, 8);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.ivVideoPause, 9);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.mediaBarrier, 10);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.ivLike, 11);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvLikeCounts, 12);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvFeedTryMe, 13);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.ivFeedTryMe, 14);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvFeedDesc, 15);
        VideoFeedItemBinding.viewIdToIndex.put(R.id.tvFeedTime, 16);
    }

    public VideoFeedItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 17 is one more than the highest slot in viewIdToIndex; mapBindings fills that array and
        // the constructor reads only slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, VideoFeedItemBinding.viewIdToIndex));
    }

    private VideoFeedItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root.
        view.setTag(R.id.dataBinding, (Object)this);
        // invalidateAll() runs last, after the tags are set.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; the lock pairs it with the write in
            // invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() write with; without it another thread could
        // see a torn 64-bit write of dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1L is then the only pending bit; hasPendingBindings() returns true until executeBindings() resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field is observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}
