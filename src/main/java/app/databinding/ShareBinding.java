/*
 * Binds a share panel whose views are found by id into nine slots, seven of which go to the base
 * class. The constructor then tags the root with this binding and marks it dirty for a first
 * rebind. executeBindings() does nothing but clear that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ShareBinding extends ShareBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        // Eight ids fill slots 1 to 8, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_expand_collapse, 1);
        viewIds.put(R.id.tvShareLabel, 2);
        viewIds.put(R.id.tvShareDesc, 3);
        viewIds.put(R.id.etShareLink, 4);
        viewIds.put(R.id.btnPublish, 5);
        viewIds.put(R.id.tvShareTerms, 6);
        viewIds.put(R.id.tvSharePrivacy, 7);
        viewIds.put(R.id.pbSharing, 8);
    }

    public ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // etShareLink (slot 4) is cast to AppCompatTextView, so the view in the layout must be
        // that type or a subclass; the texts follow as slots 3, 2, 7 and 6.
        super(bindingComponent, root, (MaterialButton) bindings[5], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and calling requestRebind() schedules executeBindings(), which puts the
            // flag back to 0.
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
