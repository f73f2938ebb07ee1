/*
 * Binds a layout with a top icon and label plus an XP animation and count, handing the root
 * ConstraintLayout, the top label, the animation container and the count text to TwoPanelBinding;
 * the icon at slot 1 is mapped but not kept. No data is bound, so the only state is dirtyFlags,
 * set through invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class IconXpBinding extends TwoPanelBinding  {

    public long dirtyFlags;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, which has no entry here.
     */
    public static final SparseIntArray indexByViewId;
    static {

        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.iv_icon_top, 1);
        indexByViewId.put(R.id.tv_icon_top, 2);
        indexByViewId.put(R.id.tv_xp_anim, 3);
        indexByViewId.put(R.id.tv_xp_count, 4);
    }

    public IconXpBinding(DataBindingComponent component, View root) {

        // Views are looked up once and handed to the constructor below.
        this(component, root, mapBindings(component, root, 5, null, indexByViewId));

    }

    private IconXpBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slot 3 is cast to ConstraintLayout, so the view with id tv_xp_anim must be of that type
        // or construction throws ClassCastException.
        super(component, root,
                (ConstraintLayout) bindings[0],

                (AppCompatTextView) bindings[2],

                (ConstraintLayout) bindings[3],

                (AppCompatTextView) bindings[4]);

        dirtyFlags = -1L;

        rootLayout.setTag(null);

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
