/*
 * Binds a picker layout with two image areas: a standard photo and a style image. Each area has a
 * preview card, an add button with its wrapper, and a text label, and there are close and forward
 * icons. mapBindings fills fifteen slots from viewIdMap. The constructor passes eleven of them to
 * the base class in a fixed order and keeps the rest as locals. There are no variables, so the
 * dirty flag only marks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class StylePickerBinding extends BaseStylePickerBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Values run from 1 to 14 in layout order; slot 0 is the root ConstraintLayout.
        viewIdMap.put(R.id.add_photo2, 1);
        viewIdMap.put(R.id.ivStandardPreview, 2);
        viewIdMap.put(R.id.addImageGenerate2Wrapper, 3);
        viewIdMap.put(R.id.addImageGenerate2, 4);
        viewIdMap.put(R.id.tv_add_photo2, 5);
        viewIdMap.put(R.id.standard_prompt_txt, 6);
        viewIdMap.put(R.id.iv_image_preview_close, 7);
        viewIdMap.put(R.id.wrapperStyle, 8);
        viewIdMap.put(R.id.ivStylePreview, 9);
        viewIdMap.put(R.id.styleImageGenerate2Wrapper, 10);
        viewIdMap.put(R.id.styleImageGenerate2, 11);
        viewIdMap.put(R.id.tv_add_style2, 12);
        viewIdMap.put(R.id.style_txt, 13);
        viewIdMap.put(R.id.iv_image_preview_forward2, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true before the first executeBindings().
     */
    public long dirtyFlags = -1L;

    /**
     * Fifteen slots cover the root plus the fourteen ids mapped above.
     */
    public StylePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private StylePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers; for example, slot 4 (the
        // add-image view) comes before its wrapper in slot 3.
        super(bindingComponent, root,
              ((AppCompatImageView) bindings[4]),
              ((AppCompatImageView) bindings[3]),
              ((ConstraintLayout) bindings[1]),
              ((AppCompatImageView) bindings[7]),
              ((AppCompatImageView) bindings[14]),
              ((AppCompatTextView) bindings[6]),
              ((AppCompatImageView) bindings[11]),
              ((AppCompatImageView) bindings[10]),
              ((AppCompatTextView) bindings[13]),
              ((AppCompatTextView) bindings[5]),
              ((ConstraintLayout) bindings[8]));
        // Mapped views that are not kept as fields
        CardView standardPreview = (CardView) bindings[2];
        // The two preview cards and the add-style label are mapped but never stored, so subclasses
        // cannot reach them through fields.
        CardView stylePreview = (CardView) bindings[9];
        AppCompatTextView addStyleText = (AppCompatTextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the tag is stored so the binding is fully set up before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough to mark work pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings() write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
