/*
 * Binds an inflated details layout: mapBindings finds sixteen views by id, and the constructor
 * passes six of them to the base binding, while the other ten are located but not kept. The root,
 * slot 0, is a LinearLayoutCompat; its layout tag is cleared before the root is tagged with this
 * binding. With no expressions or variables bound, the dirty flag only records that a pass is due:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ImageDetailsBinding extends ImageDetailsBaseBinding {
    /**
     * Slots 1 to 16 follow the ids in put order; the array size of 17 passed to mapBindings must
     * stay one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expand_collapse, 1);
        sViewsWithIds.put(R.id.label_img_details, 2);
        sViewsWithIds.put(R.id.tv_image_added, 3);
        sViewsWithIds.put(R.id.tv_magic_edited, 4);
        sViewsWithIds.put(R.id.tv_last_magic_edit, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.cl_description, 7);
        sViewsWithIds.put(R.id.tv_description_details_short, 8);
        sViewsWithIds.put(R.id.tv_description_details_long, 9);
        sViewsWithIds.put(R.id.cl_negative_text, 10);
        sViewsWithIds.put(R.id.tv_exclude_from_result, 11);
        sViewsWithIds.put(R.id.iv_negative_icon, 12);
        sViewsWithIds.put(R.id.tv_exclude_from_result_details_short, 13);
        sViewsWithIds.put(R.id.tv_exclude_from_result_details_long, 14);
        sViewsWithIds.put(R.id.tv_style_selected, 15);
        sViewsWithIds.put(R.id.tv_style, 16);
    }
    public long dirtyFlags = -1L;

    public ImageDetailsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ImageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 10 comes
        // first, then 9, 8, 14, 13 and 16.
        super(bindingComponent, root, (ConstraintLayout) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
                // True while invalidateAll has set the flag and no executeBindings call has
                // cleared it yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
