/*
 * Binds a layout with no variables whose superclass, ViewBindingBase, takes only the binding
 * component and the root. The constructor maps nine slots, clears the root ConstraintLayout's tag,
 * stores this binding on the root and calls invalidateAll(). That call sets the flag and requests
 * the first rebind, which executeBindings() answers by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelFeaturesBinding extends ViewBindingBase {
    /**
     * Ids fill slots 1 to 8 of the nine that mapBindings() allocates; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.root_view, 1);
        VIEW_IDS.put(R.id.tv_model_description, 2);
        VIEW_IDS.put(R.id.label_features, 3);
        VIEW_IDS.put(R.id.label_training_images, 4);
        VIEW_IDS.put(R.id.label_image_upload, 5);
        VIEW_IDS.put(R.id.label_aspect_ratio, 6);
        VIEW_IDS.put(R.id.label_character_limit, 7);
        VIEW_IDS.put(R.id.iv_down_arrow, 8);
    }

    public ModelFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 9 is one root slot plus the eight ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ModelFeaturesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Any nonzero value keeps hasPendingBindings() true; invalidateAll() below overwrites this right away.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a run only clears the flag, so hasPendingBindings() turns
            // false.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // With no includes, nothing is forwarded before requestRebind().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any variable id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch means no field ids are observed, so the result is false for all of them.
        switch (localFieldId) {
        }
        return false;
    }
}
