/*
 * Wraps an inflated layout with a ConstraintLayout root in a data-binding object whose base class
 * receives eight of its nine views. The static table gives slots 1 to 8 to view ids, and
 * mapBindings fills a 9-entry array that has the root at slot 0. The private constructor casts and
 * forwards the views, tags the view with this binding and marks it dirty, and a binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class XpAnimationBinding extends AnimationBinding {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    // Maps view ids in the layout to their slots in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.xp_anim_top_layout, 1);
        viewIdIndices.put(R.id.layout_generate_animation, 2);
        viewIdIndices.put(R.id.iv_icon_top, 3);
        viewIdIndices.put(R.id.tv_icon_top, 4);
        viewIdIndices.put(R.id.tv_xp_anim, 5);
        viewIdIndices.put(R.id.iv_stars, 6);
        viewIdIndices.put(R.id.shimmer_view, 7);
        viewIdIndices.put(R.id.iv_icon_dot, 8);
    }

    public XpAnimationBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 9 slots are the 8 mapped ids plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdIndices));
    }

    private XpAnimationBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The arguments come from slots 8, 6, 2, 7, 4, 5, 0 and 1, in that order rather than slot
        // order. Slot 7 is cast to plain View, so any view class is accepted there, while the root
        // at slot 0 must be a ConstraintLayout.
        super(component, view,
            (AppCompatImageView) views[8],
            (AppCompatImageView) views[6],
            (ConstraintLayout) views[2],
            (View) views[7],
            (AppCompatTextView) views[4],
            (AppCompatTextView) views[5],
            (ConstraintLayout) views[0],
            (FrameLayout) views[1]
        );
        // Slot 3 is the only view not forwarded to the base class, yet its cast still fails if the
        // layout uses another class for that id.
        AppCompatImageView ivIconTop = (AppCompatImageView) views[3];
        
        rootLayout.setTag(null);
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
