/*
 * Binds a layout that has no includes and no variables. mapBindings scans the tree into 22 slots,
 * slot 0 for the root and slots 1 to 21 for views found by id, but only the root ConstraintLayout
 * is passed on to SingleRootBinding. The binding cycle comes down to one flag: invalidateAll sets
 * it to 1 and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ProFeaturesBinding2 extends SingleRootBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ic_account, 1);
        sparseIntArray.put(R.id.label_account, 2);
        sparseIntArray.put(R.id.view_separation, 3);
        sparseIntArray.put(R.id.ll_features_content, 4);
        sparseIntArray.put(R.id.llPro, 5);
        sparseIntArray.put(R.id.label_generate_unlimited, 6);
        sparseIntArray.put(R.id.ll_train_your_own_model, 7);
        sparseIntArray.put(R.id.label_train_your_own_model, 8);
        sparseIntArray.put(R.id.ll_4k_downloads, 9);
        sparseIntArray.put(R.id.label_4k_downloads, 10);
        sparseIntArray.put(R.id.ll_generate_videos, 11);
        sparseIntArray.put(R.id.label_generate_videos, 12);
        sparseIntArray.put(R.id.ll_upload_photos, 13);
        sparseIntArray.put(R.id.label_upload_photos, 14);
        sparseIntArray.put(R.id.ll_edit_photos, 15);
        sparseIntArray.put(R.id.label_edit_photos, 16);
        sparseIntArray.put(R.id.llLifeTime, 17);
        sparseIntArray.put(R.id.label_lifetime, 18);
        sparseIntArray.put(R.id.ll_commercial, 19);
        sparseIntArray.put(R.id.label_commercial_usage_terms, 20);
        sparseIntArray.put(R.id.tv_label_pay_per_model_training, 21);
    }

    public ProFeaturesBinding2(DataBindingComponent dataBindingComponent, View view) {
        // null means there are no included layouts; 22 is one slot for the root plus the 21 id
        // entries above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, null, VIEWS_WITH_IDS));
    }

    private ProFeaturesBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        // Clears the root's layout tag once mapBindings has used it to place the view in slot 0.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used; any nonzero value counts as pending.
            this.dirtyFlags = 1;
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
