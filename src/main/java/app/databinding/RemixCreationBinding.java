/*
 * Binds the remix creation screen. mapBindings fills a thirteen-slot array from the root, and
 * eleven of those views, including the Group and the image views, go to SubFeatureBinding in its
 * own parameter order. The root layout's tag is then cleared, the root view is tagged with this
 * binding and everything is marked dirty. There are no variables or observed fields, so a rebind
 * only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RemixCreationBinding extends SubFeatureBinding {

    /**
     * Ids fill slots 1 to 12 and slot 0 is the root; container_creator at 3 and
     * barrier_parent_and_edit at 12 are found but never passed on.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_remix_parent, 1);

        sViewsWithIds.put(R.id.tv_remix_type, 2);

        sViewsWithIds.put(R.id.container_creator, 3);

        sViewsWithIds.put(R.id.iv_creator, 4);

        sViewsWithIds.put(R.id.tv_creator_name, 5);

        sViewsWithIds.put(R.id.label_creation, 6);

        sViewsWithIds.put(R.id.group_creator_info, 7);

        sViewsWithIds.put(R.id.tv_image_not_available, 8);

        sViewsWithIds.put(R.id.tv_parent, 9);

        sViewsWithIds.put(R.id.tv_edit, 10);

        sViewsWithIds.put(R.id.tv_add, 11);

        sViewsWithIds.put(R.id.barrier_parent_and_edit, 12);

    }

    public long dirtyFlags = -1L;

    public RemixCreationBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RemixCreationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows SubFeatureBinding's constructor, not slot order. The Group in slot 7 comes
        // second. Slot 9 is cast to AppCompatTextView, so the view at R.id.tv_parent must be that
        // type.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (Group) bindings[7],
                (ShapeableImageView) bindings[4],
                (ShapeableImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2]);

        // constraintLayout must be set by the superclass constructor before this line runs, or it
        // throws NullPointerException.
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // True for every variable id; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field ids exist, so changes are never handled.
        switch (localFieldId) {
        }
        return false;
    }
}
