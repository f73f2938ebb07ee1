/*
 * Wraps an already-inflated layout in a data-binding object that hands only its ConstraintLayout
 * root to the base class. The static table gives slots 1 to 47 to view ids, and the public
 * constructor passes it to ViewDataBinding.mapBindings, which walks the view tree and returns a
 * 48-entry array. The private constructor then casts each entry, passes slot 0 up as the root,
 * tags the view with this binding and marks it dirty. There are no variables or observed fields,
 * so a binding pass only clears the dirty flag, and every access to that flag holds the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every view except the root stays a local of the private constructor, so callers reach only what
 * the base binding holds.
 */
public final class ConversionPlanBinding3 extends LayoutOnlyBinding {
    /**
     * mapBindings reads this to put each found view at its slot; slot 0 is not in the table, and
     * the private constructor reads it as the root.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Only zero versus non-zero is ever tested: it starts at -1 (every bit set), so the binding
     * counts as pending even before the constructor runs; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    // Maps view ids in the layout to their slots in the bound views array.
    static {
        // Ids must be distinct, because a repeated put on a SparseIntArray replaces the earlier
        // slot number for that id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        // Numbers run without gaps from 1 to 47; with the root's slot 0 that gives the 48 passed
        // to mapBindings, so a new view needs the next number and a larger count.
        sparseIntArray.put(R.id.nestedScrollView, 1);
        viewIdIndices.put(R.id.ivConversionImage, 2);
        viewIdIndices.put(R.id.tvConversionHeading, 3);
        viewIdIndices.put(R.id.ll_unlimited_creation, 4);
        viewIdIndices.put(R.id.ivGenerateUnlimited, 5);
        viewIdIndices.put(R.id.tvGenerateUnlimited, 6);
        viewIdIndices.put(R.id.ll_train_own_model, 7);
        viewIdIndices.put(R.id.iv_train_own_model, 8);
        viewIdIndices.put(R.id.label_train_own_model, 9);
        viewIdIndices.put(R.id.ll_4k_downloads, 10);
        viewIdIndices.put(R.id.iv_4k_downloads, 11);
        viewIdIndices.put(R.id.label_4k_downloads, 12);
        viewIdIndices.put(R.id.ll_upload_photos, 13);
        viewIdIndices.put(R.id.iv_upload_photos, 14);
        viewIdIndices.put(R.id.label_upload_photos, 15);
        viewIdIndices.put(R.id.ll_edit_photos, 16);
        viewIdIndices.put(R.id.iv_edit_photos, 17);
        viewIdIndices.put(R.id.label_edit_photos, 18);
        viewIdIndices.put(R.id.ll_exclusive_models, 19);
        viewIdIndices.put(R.id.iv_exclusive_model, 20);
        viewIdIndices.put(R.id.label_exclusive_model, 21);
        viewIdIndices.put(R.id.ll_commercial_terms, 22);
        viewIdIndices.put(R.id.ivConversionWaitime, 23);
        viewIdIndices.put(R.id.tvConversionWaitime, 24);
        viewIdIndices.put(R.id.ll_remove_watermark, 25);
        viewIdIndices.put(R.id.ivConversionRemoveWater, 26);
        viewIdIndices.put(R.id.tvConversionRemoveWater, 27);
        viewIdIndices.put(R.id.ll_lifetime_storage, 28);
        viewIdIndices.put(R.id.ivConversionLifetimeStorage, 29);
        viewIdIndices.put(R.id.tvConversionLifetimeStorage, 30);
        viewIdIndices.put(R.id.conversionBottomLayout, 31);
        viewIdIndices.put(R.id.tvConversionTerms, 32);
        viewIdIndices.put(R.id.tvConversionRestore, 33);
        viewIdIndices.put(R.id.tvConversionPrivacy, 34);
        viewIdIndices.put(R.id.tvConversionPlanChangeNote, 35);
        viewIdIndices.put(R.id.btnConversionUpgrade, 36);
        viewIdIndices.put(R.id.tvConversionPlanPrice, 37);
        viewIdIndices.put(R.id.tvConversionPlanDesc, 38);
        viewIdIndices.put(R.id.clPro, 39);
        viewIdIndices.put(R.id.tvConversionPro, 40);
        viewIdIndices.put(R.id.ivConversionPro, 41);
        viewIdIndices.put(R.id.clStarter, 42);
        viewIdIndices.put(R.id.tvConversionStarter, 43);
        viewIdIndices.put(R.id.ivConversionStarter, 44);
        viewIdIndices.put(R.id.tvConversionStarterDesc, 45);
        viewIdIndices.put(R.id.viewConversion, 46);
        viewIdIndices.put(R.id.ivClosePopup, 47);
    }

    public ConversionPlanBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings gets the component, the root view, 48 slots, no include table and the
        // id-to-slot table; its array goes straight to the private constructor through this().
        this(component, view, ViewDataBinding.mapBindings(component, view, 48, null, viewIdIndices));
    }

    private ConversionPlanBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // views[0] is the root, and the cast throws ClassCastException unless the layout's root is
        // a ConstraintLayout, so the layout and this cast must change together.
        super(component, view, (ConstraintLayout) views[0]);

        // Views without a field in the base binding are only type-checked here.
        MaterialButton btnConversionUpgrade = (MaterialButton) views[36];
        // Each cast throws ClassCastException if the layout uses another class for that id; a slot
        // whose id is absent from the layout stays null, and casting null succeeds.
        ConstraintLayout clPro = (ConstraintLayout) views[39];
        ConstraintLayout clStarter = (ConstraintLayout) views[42];
        ConstraintLayout conversionBottomLayout = (ConstraintLayout) views[31];

        AppCompatImageView iv4kDownloads = (AppCompatImageView) views[11];
        AppCompatImageView ivClosePopup = (AppCompatImageView) views[47];
        AppCompatImageView ivConversionImage = (AppCompatImageView) views[2];
        AppCompatImageView ivConversionLifetimeStorage = (AppCompatImageView) views[29];
        AppCompatImageView ivConversionPro = (AppCompatImageView) views[41];
        AppCompatImageView ivConversionRemoveWater = (AppCompatImageView) views[26];
        AppCompatImageView ivConversionStarter = (AppCompatImageView) views[44];
        AppCompatImageView ivConversionWaitime = (AppCompatImageView) views[23];
        AppCompatImageView ivEditPhotos = (AppCompatImageView) views[17];
        AppCompatImageView ivExclusiveModel = (AppCompatImageView) views[20];
        AppCompatImageView ivGenerateUnlimited = (AppCompatImageView) views[5];
        AppCompatImageView ivTrainOwnModel = (AppCompatImageView) views[8];
        AppCompatImageView ivUploadPhotos = (AppCompatImageView) views[14];
        
        AppCompatTextView label4kDownloads = (AppCompatTextView) views[12];
        AppCompatTextView labelEditPhotos = (AppCompatTextView) views[18];
        AppCompatTextView labelExclusiveModel = (AppCompatTextView) views[21];
        AppCompatTextView labelTrainOwnModel = (AppCompatTextView) views[9];
        AppCompatTextView labelUploadPhotos = (AppCompatTextView) views[15];

        LinearLayout ll4kDownloads = (LinearLayout) views[10];
        LinearLayout llCommercialTerms = (LinearLayout) views[22];
        LinearLayout llEditPhotos = (LinearLayout) views[16];
        LinearLayout llExclusiveModels = (LinearLayout) views[19];
        LinearLayout llLifetimeStorage = (LinearLayout) views[28];
        LinearLayout llRemoveWatermark = (LinearLayout) views[25];
        LinearLayout llTrainOwnModel = (LinearLayout) views[7];
        LinearLayout llUnlimitedCreation = (LinearLayout) views[4];
        LinearLayout llUploadPhotos = (LinearLayout) views[13];

        NestedScrollView nestedScrollView = (NestedScrollView) views[1];
        
        AppCompatTextView tvConversionHeading = (AppCompatTextView) views[3];
        AppCompatTextView tvConversionLifetimeStorage = (AppCompatTextView) views[30];
        AppCompatTextView tvConversionPlanChangeNote = (AppCompatTextView) views[35];
        AppCompatTextView tvConversionPlanDesc = (AppCompatTextView) views[38];
        AppCompatTextView tvConversionPlanPrice = (AppCompatTextView) views[37];
        AppCompatTextView tvConversionPrivacy = (AppCompatTextView) views[34];
        AppCompatTextView tvConversionPro = (AppCompatTextView) views[40];
        AppCompatTextView tvConversionRemoveWater = (AppCompatTextView) views[27];
        AppCompatTextView tvConversionRestore = (AppCompatTextView) views[33];
        AppCompatTextView tvConversionStarter = (AppCompatTextView) views[43];
        AppCompatTextView tvConversionStarterDesc = (AppCompatTextView) views[45];
        AppCompatTextView tvConversionTerms = (AppCompatTextView) views[32];
        AppCompatTextView tvConversionWaitime = (AppCompatTextView) views[24];
        AppCompatTextView tvGenerateUnlimited = (AppCompatTextView) views[6];
        // A cast to plain View accepts any view class, so this slot only checks that the entry is
        // a View at all.
        View viewConversion = (View) views[46];

        // rootLayout is the base-class field; this clears its plain tag, which is stored apart
        // from the keyed tag set on the next line, so the two do not overwrite each other.
        rootLayout.setTag(null);
        // Keeping the binding under the R.id.dataBinding key lets it be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * No expressions are evaluated, so a binding pass only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Taking the same lock as the writers makes their latest value visible here; for example,
        // right after construction the flag is 1, so this returns true, and after executeBindings
        // it is 0, so it returns false.
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, and requestRebind is called after the lock is
            // released, so the lock is not held while the rebind is scheduled.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and value; nothing is read or kept, and the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every field change returns false and never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
