/*
 * Binds the generate screen, the largest of these layouts. Its 57 slots hold four tagged
 * containers, seven included layouts and 46 id-tagged views. Three include tables place the seven
 * included bindings inside the containers, and viewIds places the rest. The private constructor
 * casts every slot into the base class, then links the seven included bindings as children. The
 * dirty flag and those seven children are the state that executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner operate on. Each of those methods handles the flag first and
 * then visits the children in one fixed order.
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

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;

public final class PromptGenerateBinding
        extends FragmentGenerateBinding {

    /**
     * Three entries are filled below. The view in slot 1 holds one include, slot 2 holds five, and
     * slot 3 holds one, giving seven included bindings in slots 4 through 10.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(57);
        includes.setIncludes(1,
                new String[]{"layout_belnovo_animation"},
                new int[]{4},
                new int[]{R.layout.layout_belnovo_animation});
        // The names, target slots and layout ids are parallel arrays matched by position.
        // layout_image_added_generate2 goes to slot 5 and layout_aspect_ratio to slot 9, so
        // reordering one array without the others misplaces a binding.
        includes.setIncludes(2,
                new String[]{
                        "layout_image_added_generate2",
                        "layout_video_duration",
                        "layout_selected_model",
                        "layout_seeds",
                        "layout_aspect_ratio"
                },
                new int[]{5, 6, 7, 8, 9},
                new int[]{
                        R.layout.layout_image_added_generate2,
                        R.layout.layout_video_duration,
                        R.layout.layout_selected_model,
                        R.layout.layout_seeds,
                        R.layout.layout_aspect_ratio
                });
        includes.setIncludes(3,
                new String[]{"layout_available_prompts"},
                new int[]{10},
                new int[]{R.layout.layout_available_prompts});

        // Ids take slots 11 through 56, which is 46 ids. With the four containers in slots 0 to 3
        // and the seven includes in slots 4 to 10, that makes 57.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_toolbar_header, 11);
        viewIds.put(R.id.notification_icon, 12);
        viewIds.put(R.id.ivNotificationSelector, 13);
        viewIds.put(R.id.tvUnreadCount, 14);
        viewIds.put(R.id.ll_image_gen, 15);
        viewIds.put(R.id.label_image_gen, 16);
        viewIds.put(R.id.divider_image_gen, 17);
        viewIds.put(R.id.ll_video_gen, 18);
        viewIds.put(R.id.label_video_gen, 19);
        viewIds.put(R.id.iv_locked_video_generation, 20);
        viewIds.put(R.id.divider_video_gen, 21);
        viewIds.put(R.id.divider_media_type, 22);
        viewIds.put(R.id.nested_scroll_view, 23);
        viewIds.put(R.id.container_generate, 24);
        viewIds.put(R.id.describe_your_image, 25);
        viewIds.put(R.id.tv_surprise_me, 26);
        viewIds.put(R.id.wrapper_prompt_text, 27);
        viewIds.put(R.id.et_prompt_text, 28);
        viewIds.put(R.id.tv_word_count, 29);
        viewIds.put(R.id.iv_clear_generate_text, 30);
        viewIds.put(R.id.tv_enhance_prompt, 31);
        viewIds.put(R.id.progress_enhance, 32);
        viewIds.put(R.id.tv_undo, 33);
        viewIds.put(R.id.label_word_count_error, 34);
        viewIds.put(R.id.wrapper_advanced_settings, 35);
        viewIds.put(R.id.switch_exclude_from_result, 36);
        viewIds.put(R.id.wrapper_negative_prompt, 37);
        viewIds.put(R.id.et_advanced_settings, 38);
        viewIds.put(R.id.iv_collapse, 39);
        viewIds.put(R.id.iv_clear_negative_prompt_text, 40);
        viewIds.put(R.id.negative_prompts_chip_group, 41);
        viewIds.put(R.id.tv_save_negative_preset, 42);
        viewIds.put(R.id.save_preset_progress, 43);
        viewIds.put(R.id.presets_separator, 44);
        viewIds.put(R.id.tv_presets_header, 45);
        viewIds.put(R.id.negative_prompts_presets_chip_group, 46);
        viewIds.put(R.id.tv_advanced_settings, 47);
        viewIds.put(R.id.tv_hide, 48);
        viewIds.put(R.id.barrier_advance_setting, 49);
        viewIds.put(R.id.wrapper_warning_banner, 50);
        viewIds.put(R.id.tv_warning_message, 51);
        viewIds.put(R.id.space_btn_generate, 52);
        viewIds.put(R.id.space_bottom_seed, 53);
        viewIds.put(R.id.btn_generate_float, 54);
        viewIds.put(R.id.tv_daily_refresh_timer, 55);
        viewIds.put(R.id.waiting_fragment_container, 56);
    }

    /**
     * The count of 57 must match the one used for the include table. Otherwise mapBindings and the
     * tables would disagree about slot positions.
     */
    public PromptGenerateBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        57,
                        includes,
                        viewIds
                )
        );
    }

    private PromptGenerateBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base class's parameter order rather than slot order. For example,
        // slot 54 (btn_generate_float) comes first as the MaterialButton, and slot 0, the root
        // ConstraintLayout, appears further down. The three null arguments leave those base-class
        // fields without a view.
        super(
                bindingComponent,
                root,
                (MaterialButton) bindings[54],
                (AppCompatTextView) bindings[25],
                (MaterialDivider) bindings[17],
                (MaterialDivider) bindings[21],
                (AppCompatEditText) bindings[38],
                (AppCompatEditText) bindings[28],
                null,
                (AppCompatImageView) bindings[30],
                (AppCompatImageView) bindings[40],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[34],
                (BaseStylePickerBinding) bindings[5],
                (AnimationBinding) bindings[4],
                (ConstraintLayout) bindings[1],
                (LinearLayoutCompat) bindings[15],
                (View) bindings[18],
                (ConstraintLayout) bindings[2],
                (ChipGroup) bindings[41],
                (ChipGroup) bindings[46],
                (NestedScrollView) bindings[23],
                (View) bindings[44],
                (ProgressBar) bindings[32],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[43],
                (View) bindings[53],
                (View) bindings[52],
                (SwitchCompat) bindings[36],
                null,
                (AppCompatTextView) bindings[47],
                (AppCompatTextView) bindings[55],
                (AppCompatTextView) bindings[31],
                (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[45],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[29],
                null,
                (FrameLayout) bindings[56],
                (LinearLayoutCompat) bindings[35],
                (RelativeHeaderBinding) bindings[9],
                (LinearLayoutCompat) bindings[3],
                (ChipFilterBinding) bindings[7],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[27],
                (TextPairBinding) bindings[10],
                (SeedsBinding) bindings[8],
                (RelativeTitleBinding) bindings[6],
                (LinearLayoutCompat) bindings[50]
        );

        // Every bit is set here, until invalidateAll at the end of this constructor narrows the
        // flag to 256.
        mDirtyFlags = -1L;

        // Included layouts report their changes to this binding.
        if (chipsLayout != null) {
            setContainedBinding(chipsLayout);
        }
        if (listLayout != null) {
            setContainedBinding(listLayout);
        }
        // These fields were filled by the super call, so the container views can be read back from
        // them here and have the tags cleared that mapBindings relied on to locate them.
        contentLayout.setTag(null);
        headerLayout.setTag(null);
        emptyStateLayout.setTag(null);
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }
        tagRow.setTag(null);
        if (shareLayout != null) {
            setContainedBinding(shareLayout);
        }
        if (dialogLayout != null) {
            setContainedBinding(dialogLayout);
        }
        if (menuLayout != null) {
            setContainedBinding(menuLayout);
        }
        if (bannerLayout != null) {
            setContainedBinding(bannerLayout);
        }

        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock. Each included binding then runs its own pending
            // work, in the same order used by the other overrides.
            mDirtyFlags=0;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Stops at the first child that reports pending work. This is reached only when this
        // binding's own flag is already clear.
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
    public final void invalidateAll() {
        synchronized(this) {
            // 256 is the single bit 1 << 8. All seven children are invalidated before
            // requestRebind, so one scheduled pass refreshes them together.
            mDirtyFlags = 256L;
        }

        listLayout.invalidateAll();
        chipsLayout.invalidateAll();
        bannerLayout.invalidateAll();
        shareLayout.invalidateAll();
        menuLayout.invalidateAll();
        progressLayout.invalidateAll();
        dialogLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(
            LifecycleOwner lifecycleOwner
    ) {
        // Every included binding gets the same owner. Without this, LiveData observed by the
        // children would not be tied to this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);

        listLayout.setLifecycleOwner(lifecycleOwner);
        chipsLayout.setLifecycleOwner(lifecycleOwner);
        bannerLayout.setLifecycleOwner(lifecycleOwner);
        shareLayout.setLifecycleOwner(lifecycleOwner);
        menuLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        dialogLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
