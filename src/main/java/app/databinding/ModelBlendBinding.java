/*
 * Binds a card with a name, an arrow icon, a nested list, and edit and delete text actions.
 * viewIdMap places each of these views by id into a 6-slot array, and the private constructor
 * passes them to ListItemBinding and marks all bindings dirty. pendingFlags, guarded by the
 * object's monitor, is set by invalidateAll and cleared by executeBindings. There are no variables
 * or watched fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class ModelBlendBinding extends ListItemBinding {

    /**
     * Slot 0 is the root card, so the ids start at slot 1.
     */
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_model_blend_name, 1);
        viewIdMap.put(R.id.iv_arrow, 2);
        viewIdMap.put(R.id.rv_model_blend_items, 3);
        viewIdMap.put(R.id.tv_edit_blend_name, 4);
        viewIdMap.put(R.id.tv_delete_preset, 5);
    }

    public ModelBlendBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private ModelBlendBinding(DataBindingComponent component, View view, Object[] os) {
        // Arguments follow the superclass parameter order, not slot order: 2, 3, 5, 4, then 1.
        super(component, view, (AppCompatImageView) os[2], (RecyclerView) os[3], (AppCompatTextView) os[5], (AppCompatTextView) os[4],
                (AppCompatTextView) os[1]);
        CardView cardView = (CardView) os[0];
        cardView.setTag(null);
        // Makes this binding retrievable from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted and nothing is stored.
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
