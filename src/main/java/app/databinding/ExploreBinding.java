/*
 * Binds a layout whose ConstraintLayout root holds a single image view. The constructor builds a
 * two-slot array through ViewDataBinding.mapBindings, passes only the root to ExploreBaseBinding,
 * clears the tag of the inherited view0 field and registers itself under R.id.dataBinding.
 * dirtyFlags starts at -1, is set to 1 by invalidateAll and drops to 0 once executeBindings runs,
 * at which point hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ExploreBinding extends ExploreBaseBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.ivExplore, 1);
    }

    public ExploreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout)bindings[0]);
        this.dirtyFlags=-1L;
        AppCompatImageView ivExplore=(AppCompatImageView)bindings[1];
        ((ConstraintLayout)view0).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags=1L;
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
        // With no case here, every field change report returns false, so no observable triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
