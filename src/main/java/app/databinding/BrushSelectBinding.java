/*
 * Connects an inflated layout's root and six child views, found by id, to the base binding. No
 * expressions are bound, so the binding cycle only tracks whether a pass is due. The constructor
 * maps the views, tags the root with this binding and requests a first pass, after which
 * executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class BrushSelectBinding extends BrushSelectBaseBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so six ids need the array size of 7 used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBrushTwo, 1);
        sViewsWithIds.put(R.id.ivBrushTwo, 2);
        sViewsWithIds.put(R.id.flBrushThree, 3);
        sViewsWithIds.put(R.id.ivBrushThree, 4);
        sViewsWithIds.put(R.id.flBrushOne, 5);
        sViewsWithIds.put(R.id.ivBrushOne, 6);
    }
    public long dirtyFlags = -1L;

    public BrushSelectBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BrushSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first binding pass; until that pass runs,
        // hasPendingBindings returns true.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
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
