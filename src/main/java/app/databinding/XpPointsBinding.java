/*
 * Binds a horizontal XP display of an icon and a points text inside a linear layout, using the
 * view-data-binding base. mapBindings fills three slots; the parent receives the root layout from
 * slot 0 and the text from slot 2, while slot 1 holds the icon. The dirty word starts at -1 from
 * its field initializer, becomes 1 in invalidateAll and returns to 0 in executeBindings, which
 * updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class XpPointsBinding extends TextLabelBinding {

    /**
     * Every read and write below is guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.ivXp, 1);
        viewIdIndices.put(R.id.tvXpPoints, 2);
    }

    public XpPointsBinding(DataBindingComponent rootComponent, View view) {
        this(rootComponent, view, ViewDataBinding.mapBindings(rootComponent, view, 3, null, viewIdIndices));
    }

    private XpPointsBinding(DataBindingComponent rootComponent, View view, Object[] rootViews) {
        super(rootComponent, view, (LinearLayout) rootViews[0], (AppCompatTextView) rootViews[2]);
        AppCompatImageView ivXp = (AppCompatImageView) rootViews[1];

        linearLayout.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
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
        // Any variable id is accepted and its value discarded.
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
