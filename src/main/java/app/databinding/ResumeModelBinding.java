/*
 * Binds the resume-model card. mapBindings places nine views by the id table, and the root plus
 * four text views go to the superclass. The constructor clears the root's tag, registers this
 * binding on the root view and calls invalidateAll, which marks it dirty and requests a rebind.
 * executeBindings only resets mDirtyFlags, and hasPendingBindings reads that flag under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class ResumeModelBinding extends PlanDetailsBinding {

    /**
     * Eight ids map to slots 1 to 8, with the root at slot 0.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.quanevan.R.id.cl_resume_model, 1);
        idToIndex.put(com.quanevan.R.id.tv_resume_model_name, 2);
        idToIndex.put(com.quanevan.R.id.cl_resume_model_details, 3);
        idToIndex.put(com.quanevan.R.id.tv_images_uploaded, 4);
        idToIndex.put(com.quanevan.R.id.tv_captions_done, 5);
        idToIndex.put(com.quanevan.R.id.tv_captions_needed, 6);
        idToIndex.put(com.quanevan.R.id.cl_btn_resume, 7);
        idToIndex.put(com.quanevan.R.id.tv_resume_symbol, 8);
    }

    /**
     * All bits set at first, so hasPendingBindings() returns true until executeBindings() clears them.
     */
    public long mDirtyFlags = -1L;

    public ResumeModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 9 is the highest slot, 8, plus one; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToIndex));
    }
    private ResumeModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the text views come in slot order 5,
        // 6, 4, 2. Slots 1, 3, 7 and 8 are not passed on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the inflation tag on the view the superclass holds as clRoot.
        this.clRoot.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind() is called outside it.
                mDirtyFlags = 0x1L;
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
