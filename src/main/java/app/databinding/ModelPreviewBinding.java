/*
 * Binds a layout that has no variables or expressions. mapBindings finds twelve views, and only
 * the LinearLayoutCompat in slot 3 and the AppCompatTextView in slot 5 go to the superclass. The
 * dirty flags only record whether a rebind is pending. Construction maps the views, clears the
 * root's tag, tags the root with this binding and then invalidates, so the first pass runs
 * executeBindings, which just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelPreviewBinding extends OptionRowBinding {

    /**
     * Maps each child view id to its slot, 1 to 11, in the twelve-entry array from mapBindings.
     * Slot 0 is not listed here and is the one cast to LinearLayoutCompat and untagged in the
     * private constructor.
     */
    public static final SparseIntArray viewIndexMap =
            new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.iv_expand_collapse, 1);
        viewIndexMap.put(R.id.label_img_details, 2);
        viewIndexMap.put(R.id.ll_selected_model, 3);
        viewIndexMap.put(R.id.iv_model_preview, 4);
        viewIndexMap.put(R.id.tv_selected_model, 5);
        viewIndexMap.put(R.id.tv_style, 6);
        viewIndexMap.put(R.id.ll_aspect_ratio, 7);
        viewIndexMap.put(R.id.aspect_view, 8);
        viewIndexMap.put(R.id.tv_aspect_ratio, 9);
        viewIndexMap.put(R.id.tv_image_added, 10);
        viewIndexMap.put(R.id.tv_magic_edited, 11);
    }

    public ModelPreviewBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12 ,
                null, viewIndexMap));
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Any nonzero flag value marks work as pending, and requestRebind schedules the
        // executeBindings call that clears it.
        requestRebind();
    }

    private ModelPreviewBinding(DataBindingComponent bindingComponent,
                                View root ,
                                Object[] bindings) {
        // The other mapped views are found during mapping but are not kept in any field shown
        // here.
        super(bindingComponent, root
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[5]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidation comes last, after the superclass fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }
}
