/*
 * Binds the XP intro header: a ConstraintLayout root with a currently-ranked text, a learn-XP text
 * and an info icon. The constructor builds four slots through ViewDataBinding.mapBindings. It
 * passes the root view, the learn-XP text in slot 2 and the root layout in slot 0 to
 * XpIntroBaseBinding, with the binding component last. It then clears the tag on the inherited
 * learnXp field, registers itself on the root and schedules a rebind, which only clears
 * dirtyFlags.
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

public final class XpIntroBinding extends XpIntroBaseBinding {

    /**
     * Slot 1 is the ranked text, slot 2 the learn-XP text and slot 3 the info icon. The count 4 in
     * the constructor must stay above the largest index.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.tv_currently_ranked, 1);
        viewIdIndex.put(R.id.tv_learn_xp, 2);
        viewIdIndex.put(R.id.iv_xp_intro_info, 3);
    }

    public XpIntroBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private XpIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
            (AppCompatTextView)bindings[2],
            (ConstraintLayout)bindings[0], bindingComponent);
        this.dirtyFlags=-1L;
        AppCompatImageView ivXpIntroInfo=(AppCompatImageView)bindings[3];
        AppCompatTextView tvCurrentlyRanked=(AppCompatTextView)bindings[1];
    learnXp.setTag(null);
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
