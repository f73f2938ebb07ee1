/*
 * Binds the login dialog layout, pulling its root and four widgets out of the array from
 * mapBindings and passing them to DialogBaseBinding; it holds no variables, so rebinding only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class LoginBinding extends DialogBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Maps 7 slots: the root at index 0 plus the six ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    /**
     * Takes the mapped array so that several elements can be cast and passed on from a single
     * mapBindings call.
     */
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows DialogBaseBinding's parameters, not array order: slot 4 (facebook
        // button), 3 (google button), 0 (root), 6 (help text), then 5 (terms text); slots 1 and 2,
        // the logo and welcome text, are not passed on.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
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
            // Reports pending work from the constructor's invalidateAll until executeBindings sets
            // the flag back to 0.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.iv_logo, 1);
        viewIndexMap.put(R.id.label_welcome_description, 2);
        viewIndexMap.put(R.id.btn_google_login, 3);
        viewIndexMap.put(R.id.btn_facebook_login, 4);
        viewIndexMap.put(R.id.tv_terms_and_service, 5);
        viewIndexMap.put(R.id.tv_get_help_with_login, 6);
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
