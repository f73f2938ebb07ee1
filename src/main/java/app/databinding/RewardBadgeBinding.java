/*
 * Binds a reward badge card to the ten views declared by ListItemBadgeBinding. mapBindings
 * collects fourteen slots, with slot 0 as the root card and slots 1–13 found by id. The private
 * constructor passes ten of them to the base and only casts the other four. There are no
 * variables, so the only state is dirtyFlags. It starts at -1 and is then set to 1 by
 * invalidateAll(), and executeBindings() sets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class RewardBadgeBinding extends ListItemBadgeBinding {
    /**
     * Covers slots 1–13. Slot 0 is filled by mapBindings with the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Every bit starts set, so the binding reports pending work from the moment it is constructed.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_expire, 1);
        viewIdMap.put(R.id.tv_new, 2);
        viewIdMap.put(R.id.tv_in_use, 3);
        viewIdMap.put(R.id.iv_info, 4);
        viewIdMap.put(R.id.iv_reward_type, 5);
        viewIdMap.put(R.id.tv_reward_type, 6);
        viewIdMap.put(R.id.guidelineTop, 7);
        viewIdMap.put(R.id.tvUsed, 8);
        viewIdMap.put(R.id.fl_button, 9);
        viewIdMap.put(R.id.tvRewardBadgeLabel, 10);
        viewIdMap.put(R.id.button_barrier, 11);
        viewIdMap.put(R.id.tv_reward_desc, 12);
        viewIdMap.put(R.id.groupAlpha, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public RewardBadgeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // The 14 slots are the root plus the thirteen ids registered in viewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, viewIdMap));
    }

    private RewardBadgeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes the card that is passed first. The remaining nine arguments are the
        // button frame, two images and six text views, in the base constructor's parameter order.
        super(dataBindingComponent, root, (CardView) bindings[0], (FrameLayout) bindings[9],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        // views not handed to the base binding are only type-checked
        Barrier buttonBarrier = (Barrier) bindings[11];
        Group groupAlpha = (Group) bindings[13];
        // The guidelineTop id is cast to Barrier. If the layout's view under that id is a
        // different type, construction throws ClassCastException.
        Barrier guidelineTop = (Barrier) bindings[7];
        ConstraintLayout viewExpire = (ConstraintLayout) bindings[1];
        // The order is fixed: card's tag is cleared, the binding is attached to root, then invalidateAll()
        // runs.
        this.card.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the single bit to 1 is enough for hasPendingBindings() to return true until
            // the next executeBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check is done under the lock so it sees the latest write from invalidateAll() or
        // executeBindings().
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
