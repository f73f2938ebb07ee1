/*
 * Binds the image-editing screen: an app bar with an included toolbar, an image card with
 * bounding-box and drawing overlays, prompt and negative-prompt inputs with chip groups, a styles
 * list, a save-preset progress bar and a floating button. All of these reach
 * CustomModelDetailBinding in a single constructor call. Three included layouts are listed in a
 * static table, so mapBindings builds their child bindings alongside the views. Invalidation,
 * pending checks, rebinding and the lifecycle owner are all passed on to the buttons, loader and
 * preview include bindings, so those three change state together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.utils.customviews.CustomDrawingView;
import com.quanevan.widgets.BoundingBoxView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ImageEditBinding extends CustomModelDetailBinding {

    /**
     * Tells mapBindings which include tags sit inside which parent slot. For example, the
     * layout_toolbar include inside the view at slot 1 gets its binding stored at slot 4, which
     * the constructor casts to LayoutToolbarBindingImpl.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 38 slots, 0 through 37, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        String[] toolbarLayouts = new String[]{"layout_toolbar"};
        int[] toolbarIndexes = {4};
        int[] toolbarLayoutIds = {R.layout.layout_toolbar};
        sIncludes.setIncludes(1, toolbarLayouts, toolbarIndexes, toolbarLayoutIds);
        String[] joyrideLayouts = new String[]{"layout_joyride_info_magic_edit"};
        int[] joyrideIndexes = {5};
        int[] joyrideLayoutIds = {R.layout.layout_joyride_info_magic_edit};
        // The joyride include lives inside the ConstraintLayout at slot 2, and its binding lands
        // at slot 5.
        sIncludes.setIncludes(2, joyrideLayouts, joyrideIndexes, joyrideLayoutIds);
        String[] stylesHeaderLayouts = new String[]{"layout_styles_header"};
        int[] stylesHeaderIndexes = {6};
        int[] stylesHeaderLayoutIds = {R.layout.layout_styles_header};
        // For the styles header the parent is slot 3 and the binding goes to slot 6, which is
        // later cast to LayoutStylesHeaderBinding.
        sIncludes.setIncludes(3, stylesHeaderLayouts, stylesHeaderIndexes, stylesHeaderLayoutIds);
        // Ids start at 7 because slots 0 to 6 hold the root, the three include parents and the
        // three include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_guideline, 7);
        sViewsWithIds.put(R.id.cardImageView, 8);
        sViewsWithIds.put(R.id.ivOriginalImage, 9);
        sViewsWithIds.put(R.id.ivBoundingBoxView, 10);
        sViewsWithIds.put(R.id.drawingView, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
        sViewsWithIds.put(R.id.flAutoSegment, 13);
        sViewsWithIds.put(R.id.tvAutoSegment, 14);
        sViewsWithIds.put(R.id.flDrawCustomMask, 15);
        sViewsWithIds.put(R.id.tvDrawCustomMask, 16);
        sViewsWithIds.put(R.id.ivClearText, 17);
        sViewsWithIds.put(R.id.barrierDrawingOptions, 18);
        sViewsWithIds.put(R.id.wrapper_edit_Details_text, 19);
        sViewsWithIds.put(R.id.et_edit_details, 20);
        sViewsWithIds.put(R.id.tv_word_count, 21);
        sViewsWithIds.put(R.id.iv_clear_generate_text, 22);
        sViewsWithIds.put(R.id.rv_styles, 23);
        sViewsWithIds.put(R.id.wrapper_negative_prompt_settings, 24);
        sViewsWithIds.put(R.id.switch_exclude_from_result, 25);
        sViewsWithIds.put(R.id.wrapper_negative_prompt, 26);
        sViewsWithIds.put(R.id.et_exclude_from_result, 27);
        sViewsWithIds.put(R.id.iv_collapse, 28);
        sViewsWithIds.put(R.id.iv_clear_negative_prompt_text, 29);
        sViewsWithIds.put(R.id.negative_prompts_chip_group, 30);
        sViewsWithIds.put(R.id.tv_save_negative_preset, 31);
        sViewsWithIds.put(R.id.save_preset_progress, 32);
        sViewsWithIds.put(R.id.presets_separator, 33);
        sViewsWithIds.put(R.id.tv_presets_header, 34);
        sViewsWithIds.put(R.id.negative_prompts_presets_chip_group, 35);
        sViewsWithIds.put(R.id.wrapper_btn_magic_edit, 36);
        sViewsWithIds.put(R.id.btn_magic_edit_float, 37);
    }

    /**
     * -1 keeps every bit set, so the binding reads as pending until invalidateAll narrows the
     * flags to 16.
     */
    public long dirtyFlags = -1;

    public ImageEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ImageEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the CustomModelDetailBinding constructor order, not slot order.
        // Each index comes from the tables above, and the three nulls are passed where this layout
        // maps no view.
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[37],
                (CardView) bindings[8],
                (ConstraintLayout) bindings[2],
                (CustomDrawingView) bindings[11],
                (EditText) bindings[20],
                (AppCompatEditText) bindings[27],
                (FrameLayout) bindings[13],
                (FrameLayout) bindings[15],
                (BoundingBoxView) bindings[10],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[17],
                (AppCompatImageView) bindings[9],
                null,
                (LayoutJoyrideInfoMagicEditBinding) bindings[5],
                null,
                (ChipGroup) bindings[30],
                (ChipGroup) bindings[35],
                null,
                (NestedScrollView) bindings[12],
                (View) bindings[33],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[23],
                (ProgressBar) bindings[32],
                (SwitchCompat) bindings[25],
                (LayoutToolbarBindingImpl) bindings[4],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[21],
                (FrameLayout) bindings[36],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[26],
                (LinearLayoutCompat) bindings[24],
                (LayoutStylesHeaderBinding) bindings[6]);

        Barrier barrierDrawingOptions = (Barrier) bindings[18];
        Guideline mainGuideline = (Guideline) bindings[7];
        AppCompatImageView ivCollapse = (AppCompatImageView) bindings[28];

        // These tags are the markers mapBindings used; appBar and detailLayout are superclass
        // fields set by the constructor call above.
        appBar.setTag(null);
        detailLayout.setTag(null);
        ViewDataBinding loader = loaderInclude;
        // Each include is linked with setContainedBinding only when its field is non-null, so the
        // child's rebind requests go through this binding.
        if (loader != null) {
            setContainedBinding(loader);
        }
        ((ConstraintLayout) bindings[3]).setTag(null);
        statusLayout.setTag(null);
        ViewDataBinding buttons = buttonsInclude;
        if (buttons != null) {
            setContainedBinding(buttons);
        }
        ViewDataBinding preview = previewInclude;
        if (preview != null) {
            setContainedBinding(preview);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is a single bit, 1 shifted left by 4; hasPendingBindings only checks that the
            // value is nonzero.
            dirtyFlags = 16;
        }
        // The children are invalidated too, so a full refresh of this screen also reaches the
        // three include bindings.
        buttonsInclude.invalidateAll();
        loaderInclude.invalidateAll();
        previewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include keeps the whole binding pending. The checks run in the order
        // buttons, loader, preview, and the first hit returns true.
        if (buttonsInclude.hasPendingBindings()) {
            return true;
        }
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        if (previewInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the children run; executeBindingsOn then gives each
            // include its pending pass in turn.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(buttonsInclude);
        executeBindingsOn(loaderInclude);
        executeBindingsOn(previewInclude);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded to each include, so any lifecycle-aware observation inside them
        // follows the same owner as this screen.
        super.setLifecycleOwner(owner);
        buttonsInclude.setLifecycleOwner(owner);
        loaderInclude.setLifecycleOwner(owner);
        previewInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are held here: true comes back for any id and value, null included, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }
}
