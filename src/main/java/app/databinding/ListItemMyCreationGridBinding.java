/*
 * Binds a creation grid item whose views are supplied to ProfileInfoBinding: the root, a group,
 * two images and three texts. The constructor maps seven slots using VIEW_IDS, clears the root's
 * tag, stores itself on the root and marks the binding dirty. No values are bound, so
 * executeBindings only resets the flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.quanevan.R;

/**
 * Binding for the list_item_my_creation_grid layout. Slot 0 is the root layout; slots 1 to 6 are the views listed in VIEW_IDS.
 */
public final class ListItemMyCreationGridBinding extends ProfileInfoBinding {

    /**
     * Filled by the static block at the end of the class. Class initialization completes it before
     * any constructor can pass it to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1, and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ListItemMyCreationGridBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ListItemMyCreationGridBinding.VIEW_IDS));
    }

    private ListItemMyCreationGridBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, (ConstraintLayout)views[0], (Group)views[1], (AppCompatImageView)views[2], (AppCompatImageView)views[3],
                (AppCompatTextView)views[4], (AppCompatTextView)views[5], (AppCompatTextView)views[6]);
        ((View)views[0]).setTag((Object)null);
        // The root's plain tag is cleared first, and the binding is then kept under its own key so
        // it can be found from the view.
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.detail_group, 1);
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.avatar_image, 2);
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.badge_image, 3);
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.name_text, 4);
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.count_text, 5);
        ListItemMyCreationGridBinding.VIEW_IDS.put(R.id.follow_text, 6);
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
