/*
 * Binds the conversion plan layout by looking up its views while holding no variables, so a rebind
 * only clears the dirty flag. The constructor asks ViewDataBinding.mapBindings to collect 48
 * views, using viewIndexMap to place each id at its index, and hands the root ConstraintLayout at
 * index 0 to LayoutOnlyBinding. It then tags the root view with this binding and calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. Later, executeBindings resets
 * the flag to 0, and hasPendingBindings reports true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ConversionPlanBinding2 extends LayoutOnlyBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 1 to 47 are filled
     * here, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * Nonzero while a rebind is pending; read and written under this object's lock.
     */
    public long dirtyFlags;

    public ConversionPlanBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 48, null, viewIndexMap)[0]);
        // Starts with all bits set; the invalidateAll call below then overwrites it with 1.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIndexMap.put(R.id.nestedScrollView, 1);
        viewIndexMap.put(R.id.ivConversionImage, 2);
        viewIndexMap.put(R.id.tvConversionHeading, 3);
        viewIndexMap.put(R.id.ll_unlimited_creation, 4);
        viewIndexMap.put(R.id.ivGenerateUnlimited, 5);
        viewIndexMap.put(R.id.tvGenerateUnlimited, 6);
        viewIndexMap.put(R.id.ll_train_own_model, 7);
        viewIndexMap.put(R.id.iv_train_own_model, 8);
        viewIndexMap.put(R.id.label_train_own_model, 9);
        viewIndexMap.put(R.id.ll_4k_downloads, 10);
        viewIndexMap.put(R.id.iv_4k_downloads, 11);
        viewIndexMap.put(R.id.label_4k_downloads, 12);
        viewIndexMap.put(R.id.ll_upload_photos, 13);
        viewIndexMap.put(R.id.iv_upload_photos, 14);
        viewIndexMap.put(R.id.label_upload_photos, 15);
        viewIndexMap.put(R.id.ll_edit_photos, 16);
        viewIndexMap.put(R.id.iv_edit_photos, 17);
        viewIndexMap.put(R.id.label_edit_photos, 18);
        viewIndexMap.put(R.id.ll_exclusive_models, 19);
        viewIndexMap.put(R.id.iv_exclusive_model, 20);
        viewIndexMap.put(R.id.label_exclusive_model, 21);
        viewIndexMap.put(R.id.ll_commercial_terms, 22);
        viewIndexMap.put(R.id.ivConversionWaitime, 23);
        viewIndexMap.put(R.id.tvConversionWaitime, 24);
        viewIndexMap.put(R.id.ll_remove_watermark, 25);
        viewIndexMap.put(R.id.ivConversionRemoveWater, 26);
        viewIndexMap.put(R.id.tvConversionRemoveWater, 27);
        viewIndexMap.put(R.id.ll_lifetime_storage, 28);
        viewIndexMap.put(R.id.ivConversionLifetimeStorage, 29);
        viewIndexMap.put(R.id.tvConversionLifetimeStorage, 30);
        viewIndexMap.put(R.id.conversionBottomLayout, 31);
        viewIndexMap.put(R.id.tvConversionTerms, 32);
        viewIndexMap.put(R.id.tvConversionRestore, 33);
        viewIndexMap.put(R.id.tvConversionPrivacy, 34);
        viewIndexMap.put(R.id.tvConversionPlanChangeNote, 35);
        viewIndexMap.put(R.id.btnConversionUpgrade, 36);
        viewIndexMap.put(R.id.tvConversionPlanPrice, 37);
        viewIndexMap.put(R.id.tvConversionPlanDesc, 38);
        viewIndexMap.put(R.id.clPro, 39);
        viewIndexMap.put(R.id.tvConversionPro, 40);
        viewIndexMap.put(R.id.ivConversionPro, 41);
        viewIndexMap.put(R.id.clStarter, 42);
        viewIndexMap.put(R.id.tvConversionStarter, 43);
        viewIndexMap.put(R.id.ivConversionStarter, 44);
        viewIndexMap.put(R.id.tvConversionStarterDesc, 45);
        viewIndexMap.put(R.id.viewConversion, 46);
        viewIndexMap.put(R.id.ivClosePopup, 47);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and value without storing anything, and reports each one as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored and reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
