/*
 * Binds an image-source picker with camera, gallery and my-uploads cards and three texts for
 * formats, size limit and error, and hands those six views to ImagePickerBindingBase. The icons
 * and labels inside each card, the expand icon and the add-photo label are mapped into slots but
 * not kept. No variables are bound: dirtyFlags is set at construction through invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads only that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class ImagePickerBinding extends ImagePickerBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIndexes;
    static {

        // Fifteen slots in all: the root at 0 and fourteen ids at 1 to 14, so the 15 passed to
        // mapBindings must grow with any id added here.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iv_expand_collapse, 1);
        viewIndexes.put(R.id.label_add_photo, 2);
        viewIndexes.put(R.id.cv_camera, 3);
        viewIndexes.put(R.id.iv_camera, 4);
        viewIndexes.put(R.id.tv_camera, 5);
        viewIndexes.put(R.id.cv_gallery, 6);
        viewIndexes.put(R.id.iv_gallery, 7);
        viewIndexes.put(R.id.tv_gallery, 8);
        viewIndexes.put(R.id.cv_my_uploads, 9);
        viewIndexes.put(R.id.iv_my_uploads, 10);
        viewIndexes.put(R.id.tv_my_uploads, 11);
        viewIndexes.put(R.id.tv_image_formats, 12);
        viewIndexes.put(R.id.tv_size_limit, 13);
        viewIndexes.put(R.id.tv_size_and_format_label_error, 14);

    }

    public ImagePickerBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 15, null, viewIndexes));

    }

    private ImagePickerBinding(DataBindingComponent component, View root, Object[] bindings) {

        // The cards at slots 3, 6 and 9 come first, then the texts at 12, 14 and 13, so the error
        // text is passed before the size-limit text.
        super(component, root,

                (CardView) bindings[3],

                (CardView) bindings[6],

                (CardView) bindings[9],

                (AppCompatTextView) bindings[12],

                (AppCompatTextView) bindings[14],

                (AppCompatTextView) bindings[13]);

        // Overwritten with 0x1 by invalidateAll at the end of this constructor.
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);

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
