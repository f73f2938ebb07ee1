/*
 * Binds an eight-view card layout with no variables. mapBindings fills eight slots; the root card
 * and the iv_cross view go to the superclass, and the six other views are cast so a wrong view
 * type fails at construction. The root is then tagged with this binding and a rebind is scheduled.
 * executeBindings only clears mDirtyFlags, which hasPendingBindings and invalidateAll share under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FeatureIntroBinding extends CardImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_celebration_emoji, 1);
        sparseIntArray.put(R.id.iv_cross, 2);
        sparseIntArray.put(R.id.label_feature_name, 3);
        sparseIntArray.put(R.id.tv_feature_description, 4);
        sparseIntArray.put(R.id.iv_feature_image, 5);
        sparseIntArray.put(R.id.tv_what_this_model_can_do, 6);
        sparseIntArray.put(R.id.ll_feature_points, 7);
    }

    public FeatureIntroBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root found by its layout tag, 1 to 7 come from sViewsWithIds, e.g.
        // ll_feature_points in bindings[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FeatureIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a CardView and bindings[2], the iv_cross view, an
        // AppCompatImageView.
        super(bindingComponent, root, (CardView) bindings[0],
                (AppCompatImageView) bindings[2]);
        // Views without a field in the base binding are only type-checked.
        AppCompatImageView featureImage = (AppCompatImageView) bindings[5];
        AppCompatTextView featureNameLabel = (AppCompatTextView) bindings[3];
        LinearLayout featurePoints = (LinearLayout) bindings[7];
        // tv_celebration_emoji is cast to an image view here, so the layout must declare it as
        // one.
        AppCompatImageView celebrationEmoji = (AppCompatImageView) bindings[1];
        TextView featureDescription = (TextView) bindings[4];
        AppCompatTextView whatThisModelCanDo = (AppCompatTextView) bindings[6];
        this.mDirtyFlags = -1L;
        // Clears the layout tag mapBindings used to find the card.
        card.setTag(null);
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
