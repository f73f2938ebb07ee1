/*
 * Binds a screen with a toolbar, an image card with drawing and bounding-box overlays, prompt
 * fields, style and chip lists, and three included layouts. The static tables tell mapBindings
 * which included layouts sit under which parent slot and which ids land in which of 37 slots. The
 * private constructor casts those slots into the superclass fields, links the included bindings as
 * contained and invalidates everything. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each act on this binding first and then on buttonsInclude, loaderInclude and
 * previewInclude, in that order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.utils.customviews.CustomDrawingView;
import com.quanevan.widgets.BoundingBoxView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class GenerateFragmentBinding extends CustomModelDetailBinding {

    /**
     * Tells mapBindings which included layouts to bind and under which parent slot each one sits.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the views reached by id. Slots 0 to 5 have no entry because they hold
     * the root, the two include parents and the included bindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 16.
     */
    public long pendingFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        String[] ss = new String[]{"layout_toolbar"};
        // The view in slot 1 contains layout_toolbar, whose binding goes to slot 3.
        sIncludes.setIncludes(1, ss, new int[]{3}, new int[]{R.layout.layout_toolbar});
        String[] ss1 = new String[]{"layout_joyride_info_magic_edit", "layout_styles_header"};
        // The view in slot 2 contains two includes, bound into slots 4 and 5 in the order listed.
        sIncludes.setIncludes(2, ss1, new int[]{4, 5}, new int[]{R.layout.layout_joyride_info_magic_edit, R.layout.layout_styles_header});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.cardImageView, 7);
        sViewsWithIds.put(R.id.ivOriginalImage, 8);
        sViewsWithIds.put(R.id.ivBoundingBoxView, 9);
        sViewsWithIds.put(R.id.drawingView, 10);
        sViewsWithIds.put(R.id.flAutoSegment, 11);
        sViewsWithIds.put(R.id.tvAutoSegment, 12);
        sViewsWithIds.put(R.id.flDrawCustomMask, 13);
        sViewsWithIds.put(R.id.tvDrawCustomMask, 14);
        sViewsWithIds.put(R.id.ivClearText, 15);
        sViewsWithIds.put(R.id.barrierDrawingOptions, 16);
        sViewsWithIds.put(R.id.wrapper_edit_Details_text, 17);
        sViewsWithIds.put(R.id.et_edit_details, 18);
        sViewsWithIds.put(R.id.tv_word_count, 19);
        sViewsWithIds.put(R.id.iv_clear_generate_text, 20);
        sViewsWithIds.put(R.id.rv_styles, 21);
        sViewsWithIds.put(R.id.wrapper_negative_prompt_settings, 22);
        sViewsWithIds.put(R.id.switch_exclude_from_result, 23);
        sViewsWithIds.put(R.id.wrapper_negative_prompt, 24);
        sViewsWithIds.put(R.id.et_exclude_from_result, 25);
        sViewsWithIds.put(R.id.iv_collapse, 26);
        sViewsWithIds.put(R.id.iv_clear_negative_prompt_text, 27);
        sViewsWithIds.put(R.id.negative_prompts_chip_group, 28);
        sViewsWithIds.put(R.id.tv_save_negative_preset, 29);
        sViewsWithIds.put(R.id.save_preset_progress, 30);
        sViewsWithIds.put(R.id.presets_separator, 31);
        sViewsWithIds.put(R.id.tv_presets_header, 32);
        sViewsWithIds.put(R.id.negative_prompts_presets_chip_group, 33);
        sViewsWithIds.put(R.id.negativeSpace, 34);
        sViewsWithIds.put(R.id.wrapper_btn_magic_edit, 35);
        sViewsWithIds.put(R.id.btn_magic_edit_float, 36);
    }

    public GenerateFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 37, sIncludes, sViewsWithIds));
    }

    private GenerateFragmentBinding(DataBindingComponent component, View view, Object[] os) {
        // Slots 3, 4 and 5 hold included bindings rather than views, so they are cast to their
        // binding types.
        super(component, view, (AppBarLayout) os[1], (MaterialButton) os[36], (CardView) os[7],
                (ConstraintLayout) os[2], (CustomDrawingView) os[10], (EditText) os[18],
                (AppCompatEditText) os[25], (FrameLayout) os[11],
                (FrameLayout) os[13], (BoundingBoxView) os[9],
                (AppCompatImageView) os[20], (AppCompatImageView) os[27],
                (AppCompatImageView) os[15], (AppCompatImageView) os[8], null,
                (LayoutJoyrideInfoMagicEditBinding) os[4],
                null, (ChipGroup) os[28],
                (ChipGroup) os[33], (Space) os[34],
                (NestedScrollView) os[6], (View) os[31], (ConstraintLayout) os[0],
                (RecyclerView) os[21], (ProgressBar) os[30], (SwitchCompat) os[23],
                (LayoutToolbarBinding) os[3], (AppCompatTextView) os[14],
                (AppCompatTextView) os[32], (AppCompatTextView) os[29],
                (AppCompatTextView) os[19], (FrameLayout) os[35], (ConstraintLayout) os[17],
                (ConstraintLayout) os[24], (LinearLayoutCompat) os[22],
                (LayoutStylesHeaderBinding) os[5]);

        // Slots 12, 16 and 26 get no field, but the casts still throw ClassCastException if the
        // layout puts another view type there.
        Barrier barrierDrawingOptions = (Barrier) os[16];
        AppCompatImageView ivCollapse = (AppCompatImageView) os[26];
        AppCompatTextView tvAutoSegment = (AppCompatTextView) os[12];

        // Clears the binding tags on the views that were found by tag rather than by id.
        appBar.setTag(null);
        detailLayout.setTag(null);

        // Included layouts' bindings point back to this binding.
        ViewDataBinding loaderInclude2 = loaderInclude;
        if (loaderInclude2 != null) {
            setContainedBinding(loaderInclude2);
        }

        statusLayout.setTag(null);

        ViewDataBinding buttonsInclude2 = buttonsInclude;
        if (buttonsInclude2 != null) {
            setContainedBinding(buttonsInclude2);
        }

        ViewDataBinding previewInclude2 = previewInclude;
        if (previewInclude2 != null) {
            setContainedBinding(previewInclude2);
        }

        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
        view.setTag(R.id.dataBinding, this);
        // Runs after setContainedBinding, so rebind requests from the included bindings are routed
        // through this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's flags. No views here are bound from variables, so the only work
        // left is running the included bindings.
        synchronized (this) {
            pendingFlags = 0L;
        }
        // executeBindingsOn runs each included binding's pending work now, as part of this pass.
        executeBindingsOn(buttonsInclude);
        executeBindingsOn(loaderInclude);
        executeBindingsOn(previewInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The outer flags are checked first. After that, any included binding with pending work
        // makes the whole binding pending.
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value, so hasPendingBindings reports true until the next
            // executeBindings.
            pendingFlags = 16L;
        }
        // The included bindings are invalidated before requestRebind, so the coming pass rebinds
        // them too.
        buttonsInclude.invalidateAll();
        loaderInclude.invalidateAll();
        previewInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding, so all three share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        buttonsInclude.setLifecycleOwner(lifecycleOwner);
        loaderInclude.setLifecycleOwner(lifecycleOwner);
        previewInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist here, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}
