/*
 * Binds a result popup with a close button, download and share actions, an animated label and two
 * included layouts: a video view and a prompt list. The public constructor maps nine slots with
 * INCLUDES and VIEW_IDS, and the private one casts them into the base constructor and adopts both
 * includes as child bindings. Each rebind, pending check, invalidate and lifecycle call is
 * forwarded to both includes, video view first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class ResultPopupBinding extends FragmentVideoPreviewBinding {

    /**
     * Slots 1 and 2, under the root at slot 0, are the bindings of layout_video_view and
     * layout_available_prompts, in that order.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Nonzero means pending; invalidateAll sets 4 and executeBindings sets 0.
     */
    public long dirtyFlags = -1L;

    public ResultPopupBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ResultPopupBinding.INCLUDES, ResultPopupBinding.VIEW_IDS));
    }

    private ResultPopupBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Slot 4, ll_download_publish_share, is mapped but not passed; slots 1 and 2 are cast to
        // the two include bindings.
        super(bindingComponent, root, (AppCompatImageView) views[3], (AppCompatImageView) views[5], (AppCompatImageView) views[7], (AppCompatImageView) views[6], (ConstraintLayout)views[0], (AppCompatTextView)views[8], (VideoPlayerBinding)views[1], (TextPairBinding)views[2]);
        this.clResultPopup.setTag((Object)null);
        final ViewDataBinding bindingAdapter1 = this.layoutVideoView;
        if (bindingAdapter1 != null) {
            // Registers this binding as parent so the video view's rebind requests come through
            // the popup.
            setContainedBinding(bindingAdapter1);
        }
        final ViewDataBinding bindingAdapter2 = this.layoutAvailablePrompts;
        if (bindingAdapter2 != null) {
            setContainedBinding(bindingAdapter2);
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Both includes run their pending bindings after this popup's flags are cleared.
        executeBindingsOn(this.layoutVideoView);
        executeBindingsOn(this.layoutAvailablePrompts);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the prompts include is checked only when the video view has nothing
        // pending.
        return this.layoutVideoView.hasPendingBindings() ? true : (this.layoutAvailablePrompts.hasPendingBindings() ? true : false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Both includes are marked dirty before the popup asks for its own rebind.
        this.layoutVideoView.invalidateAll();
        this.layoutAvailablePrompts.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this popup's lifecycle owner.
        this.layoutVideoView.setLifecycleOwner(lifecycleOwner);
        this.layoutAvailablePrompts.setLifecycleOwner(lifecycleOwner);
    }

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(9)).setIncludes(0, new String[] { "layout_video_view", "layout_available_prompts" }, new int[] { 1, 2 }, new int[] { R.layout.layout_video_view, R.layout.layout_available_prompts });
        (VIEW_IDS = new SparseIntArray()).put(R.id.ivCloseResultPopup, 3);
        ResultPopupBinding.VIEW_IDS.put(R.id.ll_download_publish_share, 4);
        ResultPopupBinding.VIEW_IDS.put(R.id.ivDownloadResultImage, 5);
        ResultPopupBinding.VIEW_IDS.put(R.id.ivShareResultImage, 6);
        ResultPopupBinding.VIEW_IDS.put(R.id.ivSharePublicLink, 7);
        ResultPopupBinding.VIEW_IDS.put(R.id.tv_animated, 8);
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
