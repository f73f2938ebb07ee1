/*
 * Binds a login layout that has no variables and no includes. mapBindings() collects the root and
 * six views with IDs into seven slots. The private constructor passes five of them to the
 * superclass, tags the root and invalidates. The dirty flag starts at -1L, invalidateAll() sets it
 * to 1 and requests a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Seven slots: 0 is the root ConstraintLayout and 1–6 come from sViewsWithIds. There are no
 * includes, so mapBindings() gets null for them.
 */
public final class LoginFragmentBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit set (-1L) means pending until executeBindings() runs. The constructor's
     * invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.label_welcome_description, 2);
        sViewsWithIds.put(R.id.btn_google_login, 3);
        sViewsWithIds.put(R.id.btn_facebook_login, 4);
        sViewsWithIds.put(R.id.tv_terms_and_service, 5);
        sViewsWithIds.put(R.id.tv_get_help_with_login, 6);
    }

    public LoginFragmentBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        7,
                        null,
                        sViewsWithIds
                )
        );
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a binding pass only resets the flag to 0.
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
            // Any nonzero value makes hasPendingBindings() true, so bit 0 is enough.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Receives the views mapped by mapBindings() so they can be handed to the superclass constructor.
    private LoginFragmentBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: facebook button (4),
        // google button (3), root (0), get-help text (6), terms text (5). Slots 1 and 2 (logo,
        // welcome description) are mapped but not passed on.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Stores this binding in the root's R.id.dataBinding tag, where
        // DataBindingUtil.getBinding() finds it.
        root.setTag(R.id.dataBinding, this);
        // Makes the first executeBindings() run by marking the binding dirty and scheduling a
        // rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as accepted even though nothing is kept.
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
