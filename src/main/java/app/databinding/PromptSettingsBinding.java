/*
 * Wraps an inflated view tree in a binding that exposes eighteen of its views through the
 * ExploreCardBinding superclass. The public constructor maps the tree into a thirty-slot array
 * using the id table in the static block. The private constructor picks the views by index, clears
 * the root's tag, stores this binding on the root and marks it dirty. executeBindings,
 * hasPendingBindings and invalidateAll share mDirtyFlags under the instance lock; setVariable and
 * onFieldChange never change it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class PromptSettingsBinding extends ExploreCardBinding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means pending; the -1 is replaced by 1 in the constructor and by 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PromptSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 30 is the highest index in sViewsWithIds (29) plus one, because slot 0 holds
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private PromptSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the superclass parameter at that position, and swapping two
        // AppCompatTextView slots would compile but bind the wrong view. Slots 1, 3, 6, 11, 12,
        // 14, 15, 25, 27, 28 and 29 are mapped but not passed on.
        super(bindingComponent, root
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);

        // Runs last, after every view is in place, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting to 0 is the whole rebind, as no view is written here.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads only this binding's own flag, under the lock its writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work for hasPendingBindings() until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Each id maps to the slot that mapBindings fills with that view; the indices run 1 to 29
        // without gaps, and the size passed to mapBindings depends on the highest one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_prompt, 1);
        sViewsWithIds.put(R.id.iv_see_more_see_less, 2);
        sViewsWithIds.put(R.id.divider_prompt_header, 3);
        sViewsWithIds.put(R.id.tv_prompt_text, 4);
        sViewsWithIds.put(R.id.tv_prompt_text_long, 5);
        sViewsWithIds.put(R.id.promptBarrier, 6);
        sViewsWithIds.put(R.id.tv_see_more, 7);
        sViewsWithIds.put(R.id.ll_use_prompt, 8);
        sViewsWithIds.put(R.id.tv_use_prompt, 9);
        sViewsWithIds.put(R.id.layout_child_prompt_wrapper, 10);
        sViewsWithIds.put(R.id.divider_use_prompt, 11);
        sViewsWithIds.put(R.id.label_models, 12);
        sViewsWithIds.put(R.id.rv_multi_laura, 13);
        sViewsWithIds.put(R.id.divider_multi_laura, 14);
        sViewsWithIds.put(R.id.wrapper_style, 15);
        sViewsWithIds.put(R.id.iv_style, 16);
        sViewsWithIds.put(R.id.tv_style, 17);
        sViewsWithIds.put(R.id.aspect_view, 18);
        sViewsWithIds.put(R.id.tv_aspect_ratio, 19);
        sViewsWithIds.put(R.id.tv_aspect_ratio_height_width, 20);
        sViewsWithIds.put(R.id.divider_negative_prompt_text, 21);
        sViewsWithIds.put(R.id.label_negative_prompt, 22);
        sViewsWithIds.put(R.id.tv_negative_prompt_text, 23);
        sViewsWithIds.put(R.id.tv_negative_prompt_text_long, 24);
        sViewsWithIds.put(R.id.negativePromptBarrier, 25);
        sViewsWithIds.put(R.id.tv_see_more_negative_prompt, 26);
        sViewsWithIds.put(R.id.label_result_seed, 27);
        sViewsWithIds.put(R.id.tv_custom_seed_text, 28);
        sViewsWithIds.put(R.id.seedGroup, 29);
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
