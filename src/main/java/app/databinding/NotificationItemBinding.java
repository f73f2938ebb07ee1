/*
 * Binds a seven-view notification row with no variables. mapBindings fills seven slots; the
 * ivPhoto image and the subject text go to the superclass. The other four views are only cast, so
 * a wrong type fails at construction. The root is then tagged with this binding and a rebind is
 * scheduled. executeBindings only clears mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class NotificationItemBinding extends IconTextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivGenericIcon, 1);
        sparseIntArray.put(R.id.cv_photo, 2);
        sparseIntArray.put(R.id.ivPhoto, 3);
        sparseIntArray.put(R.id.tvNotificationSubject, 4);
        sparseIntArray.put(R.id.barrier_notif, 5);
        sparseIntArray.put(R.id.separator, 6);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root and 1 to 6 from sViewsWithIds, e.g. barrier_notif in
        // bindings[5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is ivPhoto and bindings[4] is tvNotificationSubject.
        super(bindingComponent, root, (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4]);
        // Views without a field in the base binding are only type-checked.
        Barrier notificationBarrier = (Barrier) bindings[5];
        CardView photoCard = (CardView) bindings[2];
        // ivGenericIcon is cast to a text view, so the layout must declare a view of that type
        // under that id.
        AppCompatTextView genericIcon = (AppCompatTextView) bindings[1];
        // A cast to View accepts any element, so this line cannot throw.
        View separator = (View) bindings[6];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
