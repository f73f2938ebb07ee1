/*
 * Binds a fixed list of pro feature rows to its base binding, handing only the root
 * ConstraintLayout up. The public constructor maps 22 slots by VIEW_IDS, and the private one
 * passes slot 0 on, clears its tag and tags the root with this binding. With no includes,
 * variables or observed fields, dirtyFlags holds this class's rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ProFeaturesBinding extends SingleViewBaseBinding {

    /**
     * Slots 1 to 21 hold the icon, labels and feature rows; mapBindings fills them, though the
     * constructor reads only slot 0.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1 so a binding is pending before the first invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ProFeaturesBinding(final DataBindingComponent bindingComponent, final View root) {
        // 22 is the largest slot in VIEW_IDS, 21, plus one for the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, ProFeaturesBinding.VIEW_IDS));
    }

    private ProFeaturesBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Each cast throws ClassCastException if the layout changes that view's type.
        // The root ConstraintLayout is the single view passed up. It is the view whose tag is
        // cleared next.
        super(bindingComponent, root, (ConstraintLayout) views[0]);
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root so it can be fetched from the view later.
        root.setTag(R.id.dataBinding, (Object)this);
        // Queues the first bind pass.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind step, since no expressions are bound.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and invalidateAll use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which will reset the flags to 0.
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.ic_account, 1);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_account, 2);
        ProFeaturesBinding.VIEW_IDS.put(R.id.view_separation, 3);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_features_content, 4);
        ProFeaturesBinding.VIEW_IDS.put(R.id.llPro, 5);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_generate_unlimited, 6);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_train_your_own_model, 7);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_train_your_own_model, 8);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_4k_downloads, 9);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_4k_downloads, 10);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_generate_videos, 11);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_generate_videos, 12);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_upload_photos, 13);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_upload_photos, 14);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_edit_photos, 15);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_edit_photos, 16);
        ProFeaturesBinding.VIEW_IDS.put(R.id.llLifeTime, 17);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_lifetime, 18);
        ProFeaturesBinding.VIEW_IDS.put(R.id.ll_commercial, 19);
        ProFeaturesBinding.VIEW_IDS.put(R.id.label_commercial_usage_terms, 20);
        ProFeaturesBinding.VIEW_IDS.put(R.id.tv_label_pay_per_model_training, 21);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is accepted and none is stored.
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
