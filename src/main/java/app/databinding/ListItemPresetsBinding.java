/*
 * Fills a preset card's two texts from a NegativePromptPresets value. setPresets stores the value
 * and sets bit 0x1, and invalidateAll sets bit 0x2. Both then call requestRebind, so the texts
 * change on the next scheduled pass rather than at the call. executeBindings copies displayName
 * and negativePromptText into the views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.quanevan.models.NegativePromptPresets;

import com.quanevan.R;

/**
 * Binding for the list_item_presets layout. Slot 0 is the root card; the preset's display name goes into titleText and its
 * negative prompt into subtitleText.
 */
public final class ListItemPresetsBinding extends NegativePromptPresetBinding {

    /**
     * Lists only slots 1 and 2; slot 0 is the root card, which mapBindings fills without an entry
     * here.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 0x1 marks a new presets value and 0x2 a full refresh; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ListItemPresetsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: root card, title and subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ListItemPresetsBinding.VIEW_IDS));
    }

    private ListItemPresetsBinding(final DataBindingComponent bindingComponent, final View root, Object[] views) {
        super(bindingComponent, root, (MaterialCardView)views[0], (AppCompatTextView)views[1], (AppCompatTextView)views[2]);
        ((View)views[0]).setTag((Object)null);
        ((View)views[1]).setTag((Object)null);
        ((View)views[2]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        // Schedules the first pass, which writes null texts until presets are set.
        this.invalidateAll();
    }

    @Override
    public void setPresets(@Nullable NegativePromptPresets presets) {
        this.mPresets = presets;
        synchronized (this) {
            // OR keeps a pending refresh bit; for example 0x2 from invalidateAll followed by
            // setPresets gives 0x3.
            this.dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setPresets during binding sets a
            // fresh bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String presetsDisplayName = null;
        String presetsNegativePromptText = null;
        NegativePromptPresets presets = this.mPresets;
        // Mask 3 covers both the new-value bit and the full-refresh bit.
        if ((dirtyFlags & 3L) != 0) {
            // With null presets both texts are set to null, clearing the card instead of keeping
            // the previous item's text.
            if (presets != null) {
                presetsDisplayName = presets.displayName;
                presetsNegativePromptText = presets.negativePromptText;
            }
            TextViewBindingAdapter.setText(this.titleText, presetsDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, presetsNegativePromptText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        ListItemPresetsBinding.VIEW_IDS.put(R.id.title_text, 1);
        ListItemPresetsBinding.VIEW_IDS.put(R.id.subtitle_text, 2);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presets is handled; any other id returns false.
        if (com.quanevan.BR.presets == variableId) {
            setPresets((NegativePromptPresets) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
