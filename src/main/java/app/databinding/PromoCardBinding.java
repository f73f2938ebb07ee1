/*
 * Binds a promo card rooted in a CardView with a close icon, an emoji, a heading, a description,
 * an image asset and a learn-more button. The constructor builds seven slots through
 * ViewDataBinding.mapBindings and hands six of them to CategorySelectionBottomSheet. It then
 * clears the card's tag, registers itself on the root and schedules a rebind. dirtyFlags, guarded
 * by the object's lock, is the only state, and no variable or observable field writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PromoCardBinding extends CategorySelectionBottomSheet {

    /**
     * Slots 1 to 6 hold, in order, the close icon, emoji, heading, description, asset and button.
     * The count 7 must stay one above the largest index.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.iv_cross, 1);
        viewIdIndex.put(R.id.tv_emoji, 2);
        viewIdIndex.put(R.id.tv_heading, 3);
        viewIdIndex.put(R.id.tv_description, 4);
        viewIdIndex.put(R.id.iv_asset, 5);
        viewIdIndex.put(R.id.btn_learn_more, 6);
    }

    public PromoCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots in the order 6, 5, 1, 4, 2, 3: button, asset, close icon,
        // description, emoji, heading. Changing one list without the other gives a field the wrong
        // view or fails a cast.
        super(bindingComponent, root,
            (AppCompatButton)bindings[6],
            (AppCompatImageView)bindings[5],
            (AppCompatImageView)bindings[1],
            (TextView)bindings[4],
            (AppCompatTextView)bindings[2],
            (AppCompatTextView)bindings[3]);
        this.dirtyFlags=-1L;
        ((CardView)bindings[0]).setTag(null);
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
