/*
 * Binds the generation screen. mapBindings walks the inflated tree once and fills a 57-slot array
 * with the root, three container views, seven bindings for included layouts and forty-six views
 * found by id. The constructor hands these to the base binding in the order of its parameters. The
 * seven included bindings are registered as children, and executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner all forward to that same set, so the screen and its includes
 * are invalidated, executed and given a lifecycle together. No expressions are bound here, and the
 * only local state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

public final class ImageGenerateBinding extends FragmentGenerateBinding {
    /**
     * Records which included layouts sit under which parent slot: slot 1 holds one include filling
     * slot 4, slot 2 holds five filling slots 5 to 9, and slot 3 holds one filling slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full binding array of 57 slots, the same count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(1, new String[] {"layout_belnovo_animation"},
            new int[] { 4},
            new int[] { com.quanevan.R.layout.layout_belnovo_animation});
        sIncludes.setIncludes(2, new String[] {"layout_image_added_generate2", "layout_video_duration", "layout_selected_model", "layout_seeds", "layout_aspect_ratio"},
            new int[] { 5, 6, 7, 8, 9},
            new int[] { com.quanevan.R.layout.layout_image_added_generate2, com.quanevan.R.layout.layout_video_duration, com.quanevan.R.layout.layout_selected_model, com.quanevan.R.layout.layout_seeds, com.quanevan.R.layout.layout_aspect_ratio});
        sIncludes.setIncludes(3, new String[] {"layout_available_prompts"},
            new int[] { 10},
            new int[] { com.quanevan.R.layout.layout_available_prompts});
        // Views mapped by id take slots 11 to 56, after the include slots, so no two entries share
        // a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanevan.R.id.iv_toolbar_header, 11);
        sViewsWithIds.put(com.quanevan.R.id.notification_icon, 12);
        sViewsWithIds.put(com.quanevan.R.id.ivNotificationSelector, 13);
        sViewsWithIds.put(com.quanevan.R.id.tvUnreadCount, 14);
        sViewsWithIds.put(com.quanevan.R.id.ll_image_gen, 15);
        sViewsWithIds.put(com.quanevan.R.id.label_image_gen, 16);
        sViewsWithIds.put(com.quanevan.R.id.divider_image_gen, 17);
        sViewsWithIds.put(com.quanevan.R.id.ll_video_gen, 18);
        sViewsWithIds.put(com.quanevan.R.id.label_video_gen, 19);
        sViewsWithIds.put(com.quanevan.R.id.iv_locked_video_generation, 20);
        sViewsWithIds.put(com.quanevan.R.id.divider_video_gen, 21);
        sViewsWithIds.put(com.quanevan.R.id.divider_media_type, 22);
        sViewsWithIds.put(com.quanevan.R.id.nested_scroll_view, 23);
        sViewsWithIds.put(com.quanevan.R.id.container_generate, 24);
        sViewsWithIds.put(com.quanevan.R.id.describe_your_image, 25);
        sViewsWithIds.put(com.quanevan.R.id.tv_surprise_me, 26);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_prompt_text, 27);
        sViewsWithIds.put(com.quanevan.R.id.et_prompt_text, 28);
        sViewsWithIds.put(com.quanevan.R.id.tv_word_count, 29);
        sViewsWithIds.put(com.quanevan.R.id.iv_clear_generate_text, 30);
        sViewsWithIds.put(com.quanevan.R.id.tv_enhance_prompt, 31);
        sViewsWithIds.put(com.quanevan.R.id.progress_enhance, 32);
        sViewsWithIds.put(com.quanevan.R.id.tv_undo, 33);
        sViewsWithIds.put(com.quanevan.R.id.label_word_count_error, 34);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_advanced_settings, 35);
        sViewsWithIds.put(com.quanevan.R.id.switch_exclude_from_result, 36);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_negative_prompt, 37);
        sViewsWithIds.put(com.quanevan.R.id.et_advanced_settings, 38);
        sViewsWithIds.put(com.quanevan.R.id.iv_collapse, 39);
        sViewsWithIds.put(com.quanevan.R.id.iv_clear_negative_prompt_text, 40);
        sViewsWithIds.put(com.quanevan.R.id.negative_prompts_chip_group, 41);
        sViewsWithIds.put(com.quanevan.R.id.tv_save_negative_preset, 42);
        sViewsWithIds.put(com.quanevan.R.id.save_preset_progress, 43);
        sViewsWithIds.put(com.quanevan.R.id.presets_separator, 44);
        sViewsWithIds.put(com.quanevan.R.id.tv_presets_header, 45);
        sViewsWithIds.put(com.quanevan.R.id.negative_prompts_presets_chip_group, 46);
        sViewsWithIds.put(com.quanevan.R.id.tv_advanced_settings, 47);
        sViewsWithIds.put(com.quanevan.R.id.tv_hide, 48);
        sViewsWithIds.put(com.quanevan.R.id.barrier_advance_setting, 49);
        sViewsWithIds.put(com.quanevan.R.id.wrapper_warning_banner, 50);
        sViewsWithIds.put(com.quanevan.R.id.tv_warning_message, 51);
        sViewsWithIds.put(com.quanevan.R.id.space_btn_generate, 52);
        sViewsWithIds.put(com.quanevan.R.id.space_bottom_seed, 53);
        sViewsWithIds.put(com.quanevan.R.id.btn_generate_float, 54);
        sViewsWithIds.put(com.quanevan.R.id.tv_daily_refresh_timer, 55);
        sViewsWithIds.put(com.quanevan.R.id.waiting_fragment_container, 56);
    }
    public long dirtyFlags = -1L;

    public ImageGenerateBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // For included layouts, mapBindings stores the child binding object rather than the view,
        // which is why slots 4 to 10 are cast to binding types below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ImageGenerateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. Three positions are passed null
        // instead of a slot, and some mapped views, such as slots 11, 12, 22 and 24, are not
        // passed at all.
        super(bindingComponent, root, (MaterialButton) bindings[54]
            , (AppCompatTextView) bindings[25]
            , (MaterialDivider) bindings[17]
            , (MaterialDivider) bindings[21]
            , (AppCompatEditText) bindings[38]
            , (AppCompatEditText) bindings[28]
            , null
            , (AppCompatImageView) bindings[30]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[34]
            , (BaseStylePickerBinding) bindings[5]
            , (AnimationBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (LinearLayoutCompat) bindings[15]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[2]
            , (ChipGroup) bindings[41]
            , (ChipGroup) bindings[46]
            , (NestedScrollView) bindings[23]
            , (View) bindings[44]
            , (ProgressBar) bindings[32]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[43]
            , (View) bindings[53]
            , (View) bindings[52]
            , (SwitchCompat) bindings[36]
            , null
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[42]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[51]
            , (AppCompatTextView) bindings[29]
            , null
            , (FrameLayout) bindings[56]
            , (LinearLayoutCompat) bindings[35]
            , (RelativeHeaderBinding) bindings[9]
            , (LinearLayoutCompat) bindings[3]
            , (ChipFilterBinding) bindings[7]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[27]
            , (TextPairBinding) bindings[10]
            , (SeedsBinding) bindings[8]
            , (RelativeTitleBinding) bindings[6]
            , (LinearLayoutCompat) bindings[50]
            );
        // Registering each included binding as a child makes a rebind request from that child go
        // to this binding, so both run in one pass.
        setContainedBinding(this.chipsLayout);
        setContainedBinding(this.listLayout);
        // Clears the view tags used during mapping so they are not left on these views.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        setContainedBinding(this.progressLayout);
        this.tagRow.setTag(null);
        setContainedBinding(this.shareLayout);
        setContainedBinding(this.dialogLayout);
        setContainedBinding(this.menuLayout);
        setContainedBinding(this.bannerLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run, so a rebind requested during their pass
            // is recorded as new work.
            dirtyFlags = 0L;
        }
        // Each child runs its own pending bindings here. The seven children are the same seven
        // registered in the constructor, and a child left out of this list would not be updated in
        // this pass.
        executeBindingsOn(listLayout);
        executeBindingsOn(chipsLayout);
        executeBindingsOn(bannerLayout);
        executeBindingsOn(shareLayout);
        executeBindingsOn(menuLayout);
        executeBindingsOn(progressLayout);
        executeBindingsOn(dialogLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child field must be non-null; the checks stop at the first child that has a pending
        // binding.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (chipsLayout.hasPendingBindings()) {
            return true;
        }
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        if (menuLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (dialogLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so an observed field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after this call dirtyFlags is 0x100, so hasPendingBindings returns true
                // until executeBindings resets it to 0.
                dirtyFlags = 0x100L;
        }
        // Every child is invalidated as well, so a full rebind refreshes the included layouts
        // together with this one.
        listLayout.invalidateAll();
        chipsLayout.invalidateAll();
        bannerLayout.invalidateAll();
        shareLayout.invalidateAll();
        menuLayout.invalidateAll();
        progressLayout.invalidateAll();
        dialogLayout.invalidateAll();
        // requestRebind runs last, so the one scheduled pass sees every flag already set.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any LiveData the children observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        chipsLayout.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        dialogLayout.setLifecycleOwner(lifecycleOwner);
    }
}
