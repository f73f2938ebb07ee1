/*
 * Binds the smallest-width-600dp portrait variant of the model chooser layout, which has a
 * NestedScrollView root and no clBottomSelect entry. It shares the FormFieldBinding base with the
 * other variant. It passes null where that variant passes the bottom bar, and passes the root_view
 * child from slot 1 as the second view. Dirty-flag handling is the same: invalidateAll marks a
 * rebind and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FragmentModelChooserBindingSw600dpPortImpl extends FormFieldBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // root_view takes slot 1 because slot 0 is the NestedScrollView root; here the list comes
        // before the buttons, unlike in the other variant's table.
        viewIndexMap.put(R.id.root_view, 1);
        viewIndexMap.put(R.id.iv_expand_collapse, 2);
        viewIndexMap.put(R.id.label_select_style, 3);
        viewIndexMap.put(R.id.tab_layout_models, 4);
        viewIndexMap.put(R.id.divider, 5);
        viewIndexMap.put(R.id.rv_model, 6);
        viewIndexMap.put(R.id.btn_select, 7);
        viewIndexMap.put(R.id.tv_cancel, 8);
    }

    public long dirtyFlags = -1L;

    public FragmentModelChooserBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    // The views are mapped once and handed to the base binding
    private FragmentModelChooserBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Code that uses the base's first view must handle null, since this variant has no view to
        // give it.
        super(bindingComponent, root, null, (View) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }        
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
