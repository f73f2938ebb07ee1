/*
 * Binds a placeholder layout: a ConstraintLayout root with a heading card and five pairs of model
 * and name cards. The constructor gathers twelve slots through ViewDataBinding.mapBindings and
 * passes only the root to ModelShimmerBaseBinding. It casts the other eleven slots to CardView,
 * then tags the root and calls invalidateAll. No variable reaches any view, so executeBindings
 * only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ModelShimmerBinding extends ModelShimmerBaseBinding {

    /**
     * Slot 1 is the heading card, and slots 2 to 11 alternate model card and name card. Model n
     * therefore sits at 2n and its name at 2n+1; for example, the fifth model is at 10 and its
     * name at 11.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.heading_shimmer, 1);
        viewIdIndex.put(R.id.first_model, 2);
        viewIdIndex.put(R.id.first_model_name, 3);
        viewIdIndex.put(R.id.second_model, 4);
        viewIdIndex.put(R.id.second_model_name, 5);
        viewIdIndex.put(R.id.third_model, 6);
        viewIdIndex.put(R.id.third_model_name, 7);
        viewIdIndex.put(R.id.forth_model, 8);
        viewIdIndex.put(R.id.forth_model_name, 9);
        viewIdIndex.put(R.id.fifth_model, 10);
        viewIdIndex.put(R.id.fifth_model_name, 11);
    }

    public ModelShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    private ModelShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ConstraintLayout)bindings[0]);
        this.dirtyFlags=-1L;
        // Each cast throws ClassCastException if the layout changes the view at that ID to
        // anything but a CardView. A missing ID leaves the slot null, and the cast passes.
        CardView fifthModel=(CardView)bindings[10];
        CardView fifthModelName=(CardView)bindings[11];
        CardView firstModel=(CardView)bindings[2];
        CardView firstModelName=(CardView)bindings[3];
        CardView forthModel=(CardView)bindings[8];
        CardView forthModelName=(CardView)bindings[9];
        CardView headingShimmer=(CardView)bindings[1];
        CardView secondModel=(CardView)bindings[4];
        CardView secondModelName=(CardView)bindings[5];
        CardView thirdModel=(CardView)bindings[6];
        CardView thirdModelName=(CardView)bindings[7];
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags moves from -1 to 1 here, so hasPendingBindings stays true until the scheduled
        // rebind runs executeBindings.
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
