/*
 * Binds a news row with a banner image and title, description and source texts. viewIdMap places
 * the four views into slots 1 to 4 of a 5-slot array, with the root layout in slot 0. The base
 * class receives no views, so this binding only checks their types, tags the root and tracks
 * pendingFlags. invalidateAll sets the flag word and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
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

public final class NewsItemBinding extends ViewBindingBase {

    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at first, and the constructor's invalidateAll leaves it at 1.
     */
    public long pendingFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageViewBanner, 1);
        viewIdMap.put(R.id.textViewTitle, 2);
        viewIdMap.put(R.id.textViewDescription, 3);
        viewIdMap.put(R.id.textViewSource, 4);
    }

    public NewsItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private NewsItemBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view);

        // These views are only type-checked; the base binding keeps no fields for them.
        AppCompatImageView imageViewBanner = (AppCompatImageView) os[1];
        AppCompatTextView textViewDescription = (AppCompatTextView) os[3];
        AppCompatTextView textViewSource = (AppCompatTextView) os[4];
        AppCompatTextView textViewTitle = (AppCompatTextView) os[2];

        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        // Clears the tag that mapBindings used to find the root layout.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root.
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
        // No variables are declared, so every id reports true without storing anything.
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
