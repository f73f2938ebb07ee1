/*
 * Binds the generate screen layout to its views. The public constructor walks the inflated tree
 * once with mapBindings, using the static include table and id map to fill a 61-slot array, and
 * the private constructor casts those slots into the base class fields. The binding holds no
 * variables or expressions of its own; its work is forwarding to eight included bindings.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all visit those eight
 * in the same order, and dirtyFlags, guarded by the instance lock, records whether this binding
 * itself still needs a pass.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

public final class GenerateScreenBinding extends FragmentGenerateBinding  {

    /**
     * Declares which slots hold include tags: three parent views, in slots 1, 2 and 3, each own a
     * group of included layouts, and their bindings land in slots 4 through 11.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to fixed slots; slots 12 through 60 are filled this
     * way, after the tagged slots 0 through 11.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        // 61 is the total slot count, covering slots 0 through 60, and it must match the count
        // passed to mapBindings and the highest index cast in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(61);
        String[] includedNames1 = {"layout_belnovo_animation", "layout_toolbar_edit"};
        int[] includedIds1 = {4, 5};
        // The arguments are the parent slot, layout names, target slots and layout resources. The
        // view in slot 1 contains two includes: the first name pairs with slot 4 and the first
        // resource, the second with slot 5. The three arrays are matched by position, so their
        // lengths and order must agree.
        includedLayouts.setIncludes(1, includedNames1, includedIds1, new int[] {com.quanevan.R.layout.layout_belnovo_animation, com.quanevan.R.layout.layout_toolbar_edit});
        String[] includedNames2 = {"layout_image_added_generate2", "layout_video_duration", "layout_selected_model", "layout_seeds", "layout_aspect_ratio"};
        int[] includedIds2 = {6, 7, 8, 9, 10};
        // Slot 2 holds the largest group, with five includes placed in slots 6 through 10 and
        // matched position by position across the three arrays.
        includedLayouts.setIncludes(2, includedNames2, includedIds2, new int[] {com.quanevan.R.layout.layout_image_added_generate2, com.quanevan.R.layout.layout_video_duration, com.quanevan.R.layout.layout_selected_model, com.quanevan.R.layout.layout_seeds, com.quanevan.R.layout.layout_aspect_ratio});
        String[] includedNames3 = {"layout_available_prompts"};
        int[] includedIds3 = {11};
        includedLayouts.setIncludes(3, includedNames3, includedIds3, new int[] {com.quanevan.R.layout.layout_available_prompts});
        // Each id is tied to a fixed slot. Adding a view means appending a new slot here, raising
        // both 61 counts, and casting the new slot in the constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.quanevan.R.id.iv_toolbar_header, 12);
        viewIndexMap.put(com.quanevan.R.id.notification_icon, 13);
        viewIndexMap.put(com.quanevan.R.id.ivNotificationSelector, 14);
        viewIndexMap.put(com.quanevan.R.id.tvUnreadCount, 15);
        viewIndexMap.put(com.quanevan.R.id.group_generate_header, 16);
        viewIndexMap.put(com.quanevan.R.id.barrier_generate_header, 17);
        viewIndexMap.put(com.quanevan.R.id.ll_image_gen, 18);
        viewIndexMap.put(com.quanevan.R.id.label_image_gen, 19);
        viewIndexMap.put(com.quanevan.R.id.divider_image_gen, 20);
        viewIndexMap.put(com.quanevan.R.id.ll_video_gen, 21);
        viewIndexMap.put(com.quanevan.R.id.label_video_gen, 22);
        viewIndexMap.put(com.quanevan.R.id.iv_locked_video_generation, 23);
        viewIndexMap.put(com.quanevan.R.id.divider_video_gen, 24);
        viewIndexMap.put(com.quanevan.R.id.divider_media_type, 25);
        viewIndexMap.put(com.quanevan.R.id.nested_scroll_view, 26);
        viewIndexMap.put(com.quanevan.R.id.container_generate, 27);
        viewIndexMap.put(com.quanevan.R.id.describe_your_image, 28);
        viewIndexMap.put(com.quanevan.R.id.tv_surprise_me, 29);
        viewIndexMap.put(com.quanevan.R.id.wrapper_prompt_text, 30);
        viewIndexMap.put(com.quanevan.R.id.et_prompt_text, 31);
        viewIndexMap.put(com.quanevan.R.id.tv_word_count, 32);
        viewIndexMap.put(com.quanevan.R.id.iv_clear_generate_text, 33);
        viewIndexMap.put(com.quanevan.R.id.tv_enhance_prompt, 34);
        viewIndexMap.put(com.quanevan.R.id.progress_enhance, 35);
        viewIndexMap.put(com.quanevan.R.id.tv_undo, 36);
        viewIndexMap.put(com.quanevan.R.id.label_word_count_error, 37);
        viewIndexMap.put(com.quanevan.R.id.wrapper_advanced_settings, 38);
        viewIndexMap.put(com.quanevan.R.id.switch_exclude_from_result, 39);
        viewIndexMap.put(com.quanevan.R.id.wrapper_negative_prompt, 40);
        viewIndexMap.put(com.quanevan.R.id.et_advanced_settings, 41);
        viewIndexMap.put(com.quanevan.R.id.tv_word_count_setting, 42);
        viewIndexMap.put(com.quanevan.R.id.iv_collapse, 43);
        viewIndexMap.put(com.quanevan.R.id.iv_clear_negative_prompt_text, 44);
        viewIndexMap.put(com.quanevan.R.id.negative_prompts_chip_group, 45);
        viewIndexMap.put(com.quanevan.R.id.tv_save_negative_preset, 46);
        viewIndexMap.put(com.quanevan.R.id.save_preset_progress, 47);
        viewIndexMap.put(com.quanevan.R.id.presets_separator, 48);
        viewIndexMap.put(com.quanevan.R.id.tv_presets_header, 49);
        viewIndexMap.put(com.quanevan.R.id.negative_prompts_presets_chip_group, 50);
        viewIndexMap.put(com.quanevan.R.id.tv_advanced_settings, 51);
        viewIndexMap.put(com.quanevan.R.id.tv_hide, 52);
        viewIndexMap.put(com.quanevan.R.id.barrier_advance_setting, 53);
        viewIndexMap.put(com.quanevan.R.id.wrapper_warning_banner, 54);
        viewIndexMap.put(com.quanevan.R.id.tv_warning_message, 55);
        viewIndexMap.put(com.quanevan.R.id.space_btn_generate, 56);
        viewIndexMap.put(com.quanevan.R.id.space_bottom_seed, 57);
        viewIndexMap.put(com.quanevan.R.id.btn_generate_float, 58);
        viewIndexMap.put(com.quanevan.R.id.tv_daily_refresh_timer, 59);
        viewIndexMap.put(com.quanevan.R.id.waiting_fragment_container, 60);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * runs; reads and writes go through synchronized(this).
     */
    public long dirtyFlags = -1L;

    public GenerateScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and returns 61 entries, placing each tagged view,
        // include binding and mapped id at its slot; a view absent from the tree leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, includedLayouts, viewIndexMap));
    }

    // The views are mapped once and handed to the base binding
    private GenerateScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in the base's parameter
        // order rather than slot order. Slots 4 to 11 arrive as binding objects rather than views,
        // so a slot/type mismatch fails here with ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[58], (AppCompatTextView) bindings[28], (MaterialDivider) bindings[20], (MaterialDivider) bindings[24], (AppCompatEditText) bindings[41], (AppCompatEditText) bindings[31], (Group) bindings[16], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[14], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[37], (BaseStylePickerBinding) bindings[6], (AnimationBinding) bindings[4], (ConstraintLayout) bindings[1], (LinearLayoutCompat) bindings[18], (View) bindings[21], (ConstraintLayout) bindings[2], (ChipGroup) bindings[45], (ChipGroup) bindings[50], (NestedScrollView) bindings[26], (View) bindings[48], (ProgressBar) bindings[35], (ConstraintLayout) bindings[0], (ProgressBar) bindings[47], (View) bindings[57], (View) bindings[56], (SwitchCompat) bindings[39], (ImageBinding) bindings[5], (AppCompatTextView) bindings[51], (AppCompatTextView) bindings[59], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[49], (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[55], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[42], (FrameLayout) bindings[60], (LinearLayoutCompat) bindings[38], (RelativeHeaderBinding) bindings[10], (LinearLayoutCompat) bindings[3], (ChipFilterBinding) bindings[8], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[30], (TextPairBinding) bindings[11], (SeedsBinding) bindings[9], (RelativeTitleBinding) bindings[7], (LinearLayoutCompat) bindings[54]);
        // Included bindings are executed through this containing binding
        if (this.chipsLayout != null) {
            // setContainedBinding links the include to this binding, so its rebinds are driven
            // from here.
            setContainedBinding(this.chipsLayout);
        }
        if (this.listLayout != null) {
            setContainedBinding(this.listLayout);
        }
        // Clearing the tags that mapBindings used to locate these views leaves the tag free for
        // other use.
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.emptyStateLayout.setTag(null);
        if (this.toggleLayout != null) {
            setContainedBinding(this.toggleLayout);
        }
        if (this.progressLayout != null) {
            setContainedBinding(this.progressLayout);
        }
        this.tagRow.setTag(null);
        if (this.shareLayout != null) {
            setContainedBinding(this.shareLayout);
        }
        if (this.dialogLayout != null) {
            setContainedBinding(this.dialogLayout);
        }
        if (this.menuLayout != null) {
            setContainedBinding(this.menuLayout);
        }
        if (this.bannerLayout != null) {
            setContainedBinding(this.bannerLayout);
        }
        // Storing this binding under the dataBinding key on the root lets later lookups on that
        // view return this instance instead of binding the tree again.
        root.setTag(com.quanevan.R.id.dataBinding, this);
        // Marks this binding and all eight includes dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so an invalidation
            // arriving during the pass sets them again and is not lost.
            dirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs each include's pending bindings in
        // this fixed order.
        executeBindingsOn(listLayout);
        executeBindingsOn(toggleLayout);
        executeBindingsOn(chipsLayout);
        executeBindingsOn(bannerLayout);
        executeBindingsOn(shareLayout);
        executeBindingsOn(menuLayout);
        executeBindingsOn(progressLayout);
        executeBindingsOn(dialogLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock; the include checks below run outside it and
            // stop at the first include that still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        if (toggleLayout.hasPendingBindings()) {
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
        // Reached only when this binding and all eight includes are clean.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough, since hasPendingBindings only tests for zero and
                // executeBindings clears the whole word.
                dirtyFlags = 0x100L;
        }
        // Each include is reset too, so the next pass rebinds the whole screen, not just this
        // binding.
        listLayout.invalidateAll();
        toggleLayout.invalidateAll();
        chipsLayout.invalidateAll();
        bannerLayout.invalidateAll();
        shareLayout.invalidateAll();
        menuLayout.invalidateAll();
        progressLayout.invalidateAll();
        dialogLayout.invalidateAll();
        // Schedules a rebind instead of running executeBindings now, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is pushed into every include so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
        toggleLayout.setLifecycleOwner(lifecycleOwner);
        chipsLayout.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        dialogLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored; the method returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and every change notification returns
        // false without a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
