/*
 * Binds a progress layout with a button, a progress bar and a completion time label to the fields
 * of its base binding. The public constructor maps six slots by VIEW_IDS, and the private one
 * casts the slots the base needs and tags the binding on the root. dirtyFlags tracks this class's
 * rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class CustomModelBinding extends ProgressButtonBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public CustomModelBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, CustomModelBinding.VIEW_IDS));
    }

    private CustomModelBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        // Slot 2, labelCustomModel, and slot 4, tvModelGenDesc, are mapped but not handed to the
        // base.
        super(bindingComponent, root, (MaterialButton) views[5], (ConstraintLayout) views[0], (ProgressBar) views[1], (AppCompatTextView)views[3]);
        // Clears the container's tag after mapping has read it.
        this.container.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty here; requestRebind then schedules executeBindings, which
            // resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.pbModel, 1);
        CustomModelBinding.VIEW_IDS.put(R.id.labelCustomModel, 2);
        CustomModelBinding.VIEW_IDS.put(R.id.tvTimeToComplete, 3);
        CustomModelBinding.VIEW_IDS.put(R.id.tvModelGenDesc, 4);
        CustomModelBinding.VIEW_IDS.put(R.id.btnMyModels, 5);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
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
