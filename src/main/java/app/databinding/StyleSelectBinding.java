/*
 * Binds a style picker row: a ConstraintLayout root with a label, a media type icon and a media
 * type text. The constructor builds four slots through ViewDataBinding.mapBindings and passes only
 * the root to ConstraintLayoutBinding, whose constructor takes the view first and the binding
 * component last. The other three slots are cast into locals and the inherited container field has
 * its tag cleared. The binding then registers itself on the root, and invalidateAll schedules a
 * rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class StyleSelectBinding extends ConstraintLayoutBinding {

    /**
     * Slot 1 is the label, slot 2 the icon and slot 3 the text, with slot 0 the root. The count 4
     * in the constructor must stay above the largest index.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.label_select_style, 1);
        viewIdIndex.put(R.id.iv_media_type, 2);
        viewIdIndex.put(R.id.tv_media_type, 3);
    }

    public StyleSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private StyleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
            (ConstraintLayout)bindings[0], bindingComponent);
        this.dirtyFlags=-1L;
        AppCompatImageView ivMediaType=(AppCompatImageView)bindings[2];
        AppCompatTextView labelSelectStyle=(AppCompatTextView)bindings[1];
        AppCompatTextView tvMediaType=(AppCompatTextView)bindings[3];
        ((ConstraintLayout)container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags=0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags=1L;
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
