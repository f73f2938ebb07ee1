/*
 * Builds the video-credit binding from an inflated view tree. The public constructor asks
 * mapBindings for a 16-slot array, using VIEW_IDS to place each id-bearing view. The private
 * constructor casts slots 1 to 15 into the base fields, clears the tag on the slot-0 root,
 * registers itself on the root and marks itself dirty. With no variables or observed fields, a
 * rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import com.quanevan.R;

/**
 * Binding for the video_credit layout: slot 0 is the root, the views with an id follow in VIEW_IDS order.
 */
public final class VideoCreditBindingImpl extends VideoCreditBinding {

    /**
     * The null tells mapBindings that there are no included layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivback_arrow, 1);
        VIEW_IDS.put(R.id.iv_close, 2);
        VIEW_IDS.put(R.id.tab_buy_credits, 3);
        VIEW_IDS.put(R.id.tab_credit_info, 4);
        VIEW_IDS.put(R.id.tab_purchased_log, 5);
        VIEW_IDS.put(R.id.main_content, 6);
        VIEW_IDS.put(R.id.xp_earned_points, 7);
        VIEW_IDS.put(R.id.tv_credit_logs, 8);
        VIEW_IDS.put(R.id.recycler_view, 9);
        VIEW_IDS.put(R.id.view_unlock_guideline, 10);
        VIEW_IDS.put(R.id.grp_package_region, 11);
        VIEW_IDS.put(R.id.grp_pro_locked, 12);
        VIEW_IDS.put(R.id.tv_get_pro_to_unlock, 13);
        VIEW_IDS.put(R.id.btn_buy_now, 14);
        VIEW_IDS.put(R.id.fragment_container, 15);
    }

    public VideoCreditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 16 is root slot 0 plus the 15 ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private VideoCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The slot numbers follow the base constructor's parameter order, so the VIEW_IDS indices
        // and this argument list must change together.
        super(bindingComponent, root, (AppCompatImageView) views[1], (AppCompatImageView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4], (AppCompatTextView) views[5], (ConstraintLayout) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[8], (RecyclerView) views[9], (View) views[10], (Group) views[11], (Group) views[12], (AppCompatTextView) views[13], (MaterialButton) views[14], (FrameLayout) views[15]);
        ((ConstraintLayout) views[0]).setTag(null);
        // This lets the library return this binding for the root later instead of binding the view
        // again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings sets it back to
            // 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, because the layout defines no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }
}
