/*
 * Binds the sw600dp portrait login layout: it maps the view tree once into seven slots, hands the
 * two login buttons, the root container and two text views to DialogBaseBinding, and after that
 * tracks only whether a rebind is pending. Slot 0 is the root and the ids in VIEWS_WITH_IDS take
 * slots 1 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ActivityLoginBindingSw600dpPortImpl extends DialogBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, for example
     * btn_google_login to 3, which the private constructor then reads as bindings[3].
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        SparseIntArray local_sparseintarray = new SparseIntArray();
        VIEWS_WITH_IDS = local_sparseintarray;
        local_sparseintarray.put(R.id.iv_logo, 1);
        VIEWS_WITH_IDS.put(R.id.label_welcome_description, 2);
        VIEWS_WITH_IDS.put(R.id.btn_google_login, 3);
        VIEWS_WITH_IDS.put(R.id.btn_facebook_login, 4);
        VIEWS_WITH_IDS.put(R.id.tv_terms_and_service, 5);
        VIEWS_WITH_IDS.put(R.id.tv_get_help_with_login, 6);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    // We declare the constructor to take a DataBindingComponent and initialize the superclass
    public ActivityLoginBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private ActivityLoginBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: bindings[4] (btn_facebook_login) is passed before
        // bindings[3] (btn_google_login), and bindings[6] before bindings[5].
        super(bindingComponent, root, (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );

        androidx.constraintlayout.widget.ConstraintLayout container0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        container0.setTag((Object) null);
        root.setTag(com.quanevan.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; nothing else is bound here, so a rebind changes no view.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set, outside the lock, so the rebind it schedules finds the
        // binding already marked as pending.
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
