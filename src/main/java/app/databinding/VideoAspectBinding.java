/*
 * Binds a video aspect row to RelativeTitleBinding. mapBindings fills a four-slot array, with slot
 * 0 as the root RelativeLayout and slots 1–3 taken from viewIdMap. The duration text and the
 * container go to the base, and the label and aspect image are only cast. Without variables, the
 * binding's job is to keep dirtyFlags in step with invalidateAll(), executeBindings() and
 * hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class VideoAspectBinding extends RelativeTitleBinding {
    /**
     * Registers three ids for slots 1–3, leaving slot 0 to the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts as all ones, so a freshly built binding reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.label_select_model, 1);
        viewIdMap.put(R.id.aspect_view, 2);
        viewIdMap.put(R.id.tv_video_duration, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public VideoAspectBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIdMap));
    }

    private VideoAspectBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 3, the duration text, and slot 0, the root layout, are the only views the base
        // constructor takes.
        super(dataBindingComponent, root, (AppCompatTextView) bindings[3], (RelativeLayout) bindings[0]);
        // views not handed to the base binding are only type-checked
        AppCompatImageView aspectView = (AppCompatImageView) bindings[2];
        AppCompatTextView labelSelectModel = (AppCompatTextView) bindings[1];
        // The tag on versionCode is cleared before the binding is stored on the root and invalidateAll() runs.
        container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks bit 0 dirty, after which requestRebind() schedules executeBindings() to clear it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true for any nonzero value, including the initial -1 before the first rebind.
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
