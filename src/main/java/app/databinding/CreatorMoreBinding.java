/*
 * Binds a seven-slot layout of a label, a text, a list, a follow row with its text and a loading
 * indicator to the fields of its base binding. The public constructor maps the view tree by
 * VIEW_IDS, and the private one casts each slot into the base constructor. With no includes or
 * variables, executeBindings just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class CreatorMoreBinding extends MoreFromCreatorBinding {

    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    public CreatorMoreBinding(final DataBindingComponent bindingComponent, final View root) {
        // No include table is passed (null); slot 0 is the root and slots 1 to 6 follow VIEW_IDS,
        // so slot 4 is ll_follow_creator cast to LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, CreatorMoreBinding.VIEW_IDS));
    }

    private CreatorMoreBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, (AppCompatTextView)views[1], (LinearLayout)views[4], (ProgressBar)views[6], (ConstraintLayout)views[0], (RecyclerView)views[3], (AppCompatTextView)views[5], (AppCompatTextView)views[2]);
        this.clMoreFromCreator.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // Sets dirtyFlags to 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
        (VIEW_IDS = new SparseIntArray()).put(R.id.label_more_by, 1);
        CreatorMoreBinding.VIEW_IDS.put(R.id.tv_see_more_fromCreator, 2);
        CreatorMoreBinding.VIEW_IDS.put(R.id.rvSeeMoreFromCreator, 3);
        CreatorMoreBinding.VIEW_IDS.put(R.id.ll_follow_creator, 4);
        CreatorMoreBinding.VIEW_IDS.put(R.id.tvFollowCreator, 5);
        CreatorMoreBinding.VIEW_IDS.put(R.id.pbCreatorLoading, 6);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and stores nothing, so every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
