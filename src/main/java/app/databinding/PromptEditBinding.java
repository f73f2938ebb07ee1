/*
 * Binds the prompt summary panel: prompt text, selected models list, style, aspect ratio, negative
 * prompt and seed rows, each with an edit icon, plus the groups, dividers and barrier that lay
 * them out. The constructor collects 34 slots through ViewDataBinding.mapBindings, hands 25 of
 * them to LayoutPromptWrapperBinding and casts eight more locally. It then clears the root's tag,
 * registers itself under R.id.dataBinding and schedules a rebind. No variable or observable field
 * reaches a view, so dirtyFlags, guarded by the object's lock, is the only state, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PromptEditBinding extends LayoutPromptWrapperBinding {

    /**
     * Slots run through the panel row by row: prompt 1 to 5, models 7 to 9, style 11 to 15, aspect
     * ratio 16 to 21, negative prompt 24 to 26 and seed 29 to 31. Dividers sit in 6, 10 and 23,
     * the barrier in 22 and the groups in 27, 28, 32 and 33. A new ID needs an unused index below
     * the count 34 in the constructor, or that count must grow.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex=new SparseIntArray();
        viewIdIndex.put(R.id.label_prompt, 1);
        viewIdIndex.put(R.id.iv_see_more_see_less, 2);
        viewIdIndex.put(R.id.iv_label_edit, 3);
        viewIdIndex.put(R.id.tv_prompt_text, 4);
        viewIdIndex.put(R.id.layout_child_prompt_wrapper, 5);
        viewIdIndex.put(R.id.divider_use_prompt, 6);
        viewIdIndex.put(R.id.label_models, 7);
        viewIdIndex.put(R.id.iv_label_model_edit, 8);
        viewIdIndex.put(R.id.rv_selected_models, 9);
        viewIdIndex.put(R.id.divider_multi_laura, 10);
        viewIdIndex.put(R.id.wrapper_style, 11);
        viewIdIndex.put(R.id.iv_style_edit, 12);
        viewIdIndex.put(R.id.llStyleWrapper, 13);
        viewIdIndex.put(R.id.iv_style, 14);
        viewIdIndex.put(R.id.tv_style, 15);
        viewIdIndex.put(R.id.llAspectRatioWrapper, 16);
        viewIdIndex.put(R.id.iv_aspect_ratio_edit, 17);
        viewIdIndex.put(R.id.fl_aspect_ratio, 18);
        viewIdIndex.put(R.id.aspect_view, 19);
        viewIdIndex.put(R.id.tv_aspect_ratio, 20);
        viewIdIndex.put(R.id.tv_aspect_ratio_dimen, 21);
        viewIdIndex.put(R.id.barrierStyleAspectRatio, 22);
        viewIdIndex.put(R.id.divider_negative_prompt_text, 23);
        viewIdIndex.put(R.id.label_negative_prompt, 24);
        viewIdIndex.put(R.id.iv_negative_prompt_edit, 25);
        viewIdIndex.put(R.id.tv_negative_prompt_text, 26);
        viewIdIndex.put(R.id.groupNegativePrompt, 27);
        viewIdIndex.put(R.id.groupPromptModel, 28);
        viewIdIndex.put(R.id.label_result_seed, 29);
        viewIdIndex.put(R.id.iv_seed_edit, 30);
        viewIdIndex.put(R.id.tv_custom_seed_text, 31);
        viewIdIndex.put(R.id.groupSeed, 32);
        viewIdIndex.put(R.id.groupPrompt, 33);
    }

    public PromptEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIdIndex));
    }

    private PromptEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order does not follow slot numbers. It starts with
        // aspect_view (slot 19, cast to plain View) and the groups in slots 27, 33, 28 and 32,
        // then takes image views, and it ends with wrapper_style in slot 11. A slot moved in
        // viewIdIndex must be moved here too, or a field receives the wrong view or a cast fails.
        super(bindingComponent, root,
            (View)bindings[19],
            (Group)bindings[27],
            (Group)bindings[33],
            (Group)bindings[28],
            (Group)bindings[32],
            (AppCompatImageView)bindings[17],
            (AppCompatImageView)bindings[3],
            (AppCompatImageView)bindings[8],
            (AppCompatImageView)bindings[25],
            (AppCompatImageView)bindings[2],
            (AppCompatImageView)bindings[30],
            (ShapeableImageView)bindings[14],
            (AppCompatImageView)bindings[12],
            (AppCompatTextView)bindings[29],
            (ConstraintLayout)bindings[5],
            (LinearLayoutCompat)bindings[16],
            (LinearLayoutCompat)bindings[13],
            (RecyclerView)bindings[9],
            (AppCompatTextView)bindings[20],
            (AppCompatTextView)bindings[21],
            (AppCompatTextView)bindings[31],
            (AppCompatTextView)bindings[26],
            (AppCompatTextView)bindings[4],
            (AppCompatTextView)bindings[15],
            (LinearLayoutCompat)bindings[11]);
        // -1 marks every bit dirty until invalidateAll below sets the flags to 1.
        this.dirtyFlags=-1L;
        Barrier barrierStyleAspectRatio=(Barrier)bindings[22];
        View dividerMultiLaura=(View)bindings[10];
        View dividerNegativePromptText=(View)bindings[23];
        View dividerUsePrompt=(View)bindings[6];
        FrameLayout flAspectRatio=(FrameLayout)bindings[18];
        AppCompatTextView labelModels=(AppCompatTextView)bindings[7];
        AppCompatTextView labelNegativePrompt=(AppCompatTextView)bindings[24];
        AppCompatTextView labelPrompt=(AppCompatTextView)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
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
