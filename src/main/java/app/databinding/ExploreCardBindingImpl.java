/*
 * Looks up the explore card's frame, preview image and two animation image views once through
 * mapBindings. It hands them, with the root ConstraintLayout from slot 0, to the
 * FrameImagesBinding base. After construction the binding is tagged onto the root and invalidated,
 * so the framework schedules one rebind. executeBindings then only resets dirtyFlags, as there are
 * no bound variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

/**
 * Data binding class for the individual explore card.
 */
public final class ExploreCardBindingImpl extends FrameImagesBinding {

    public long dirtyFlags = -1L;

    /**
     * Slot numbers for mapBindings. Slot 0 is the root, so the count of 5 passed below covers the
     * root plus these four ids.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.cardImageView, 1);
        viewIdIndex.put(R.id.ivExplorePreview, 2);
        viewIdIndex.put(R.id.likeAnim, 3);
        viewIdIndex.put(R.id.starAnim, 4);
    }

    public ExploreCardBindingImpl(
            final DataBindingComponent bindingComponent,
            final View rootView) {

        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                5,
                null,
                viewIdIndex));
    }

    private ExploreCardBindingImpl(final DataBindingComponent bindingComponent,
            final View rootView, Object[] bindings) {

        super(bindingComponent,
                rootView,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4]);

        // Clears the layout tag that the binding compiler puts on the root, after mapBindings has
        // used it to place the root in slot 0.
        root.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind for hasPendingBindings; this class uses bit
            // 0x2 for it.
            dirtyFlags = 0x2L;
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
