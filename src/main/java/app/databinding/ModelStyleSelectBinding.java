/*
 * Binds a model-style picker with two CardView options, two radio buttons, an image view and a
 * continue button among its views. mapBindings fills sixteen slots: the root ConstraintLayout at 0
 * and fifteen id'd views at 1 to 15; seven of them go to the base binding. There are no variables
 * or includes, so the single dirty flag only tracks whether a rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class ModelStyleSelectBinding extends ChooseRemixTypeBinding {
    /**
     * Maps each view id to its slot; slot 0 is the root and is found without this table.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll in the constructor writes 1; either value means
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ivCrossModel, 1);
        sViewIds.put(R.id.tv_toolbar_title, 2);
        sViewIds.put(R.id.wrapper_main, 3);
        sViewIds.put(R.id.main_container, 4);
        sViewIds.put(R.id.standard_remix, 5);
        sViewIds.put(R.id.ivStandardPreview, 6);
        sViewIds.put(R.id.standard_remix_txt, 7);
        sViewIds.put(R.id.standard_prompt_txt, 8);
        sViewIds.put(R.id.rb_standard, 9);
        sViewIds.put(R.id.photo_booth_remix, 10);
        sViewIds.put(R.id.ivPhotoBoothPreview, 11);
        sViewIds.put(R.id.photoBooth_remix_txt, 12);
        sViewIds.put(R.id.prompt_txt, 13);
        sViewIds.put(R.id.rb_photo_booth, 14);
        sViewIds.put(R.id.continue_btn, 15);
    }

    public ModelStyleSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private ModelStyleSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in the base constructor's order: 0 root, 15 continue button, 1 image, 10 and 5
        // cards, 14 and 9 radio buttons.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialButton) bindings[15], (AppCompatImageView) bindings[1], (CardView) bindings[10], (AppCompatRadioButton) bindings[14], (AppCompatRadioButton) bindings[9], (CardView) bindings[5]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
