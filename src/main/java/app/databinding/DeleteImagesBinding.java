/*
 * Binds a card that asks whether to delete images that failed to generate, and passes the delete
 * button, the root ConstraintLayout, the cancel text and the failure text to ButtonCardBinding.
 * The other mapped views, such as the expand icon and the failed-image view, take a slot but reach
 * no field. The constructor tags the root with this binding and calls invalidateAll;
 * executeBindings only clears dirtyFlags, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class DeleteImagesBinding extends ButtonCardBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        // Seven slots: the root at 0 plus the six ids at 1 to 6, matching the count of 7 given to
        // mapBindings.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_expand_collapse, 1);
        viewIndexes.put(R.id.iv_failed_image, 2);
        viewIndexes.put(R.id.tv_failed_to_generate, 3);
        viewIndexes.put(R.id.tv_delete_these_images, 4);
        viewIndexes.put(R.id.btn_yes_delete, 5);
        viewIndexes.put(R.id.tv_cancel, 6);
    }

    public DeleteImagesBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 7, null, viewIndexes));

    }

    private DeleteImagesBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root,
                (MaterialButton) bindings[5],

                (ConstraintLayout) bindings[0],

                (AppCompatTextView) bindings[6],

                (AppCompatTextView) bindings[3]);

        dirtyFlags = -1L;

        // contentLayout holds slot 0, the root, so this clears the root's mapping tag.
        contentLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }



    @Override
    public final void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x1L;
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
