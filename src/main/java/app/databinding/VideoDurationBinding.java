/*
 * Binds the video duration picker layout, whose views carry no includes, into FormFieldBinding's
 * fields. mapBindings fills a 10-slot array from VIEW_IDS, and the private constructor passes only
 * slots 4 and 3, a label and the Slider, to the superclass. The constructor then tags the root and
 * calls invalidateAll. With no variables or children, the dirty flag alone decides whether a pass
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.slider.Slider;

public final class VideoDurationBinding extends FormFieldBinding {

    /**
     * Gives each untagged view a slot from 1 to 9; slot 0 holds the root LinearLayoutCompat.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_expand_collapse, 1);
        VIEW_IDS.put(R.id.label_select_style, 2);
        VIEW_IDS.put(R.id.slider_video_duration, 3);
        VIEW_IDS.put(R.id.label_higher_quality, 4);
        VIEW_IDS.put(R.id.label_balanced, 5);
        VIEW_IDS.put(R.id.label_higher_alignment, 6);
        VIEW_IDS.put(R.id.tv_duration_desc, 7);
        VIEW_IDS.put(R.id.btn_select, 8);
        VIEW_IDS.put(R.id.tv_cancel, 9);
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1;

    public VideoDurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Null includes tells mapBindings there are no included layouts; 10 is one more than the
        // highest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private VideoDurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 4 and 3 become fields; the other mapped views are found but kept by no field.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (Slider) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions or children, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending pass; requestRebind then schedules executeBindings to clear it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, the flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
