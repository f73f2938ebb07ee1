/*
 * Lists negative-prompt presets as cards, each with a title, an optional subtitle and a circular
 * checkbox. Each bind hands the preset to the data binding, shows the subtitle only when the
 * preset has negative-prompt text, and draws the checkbox from the preset's extraFlag. Card clicks
 * go to a listener built from the item listener, the position and the preset. The adapter keeps no
 * selection of its own, so a new selection shows only after the preset's flag changes and the row
 * is bound again.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.NegativePromptPresets;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

import app.databinding.NegativePromptPresetBinding;

import app.listeners.ItemClickListener;
import app.navigation.PresetSelectListener;
import androidx.core.content.ContextCompat;

public final class PresetsAdapter extends RecyclerView.Adapter {
    /**
     * Only a PresetSelectListener can be supplied, through the constructor.
     */
    public final ItemClickListener itemClickListener;
    public final ArrayList<NegativePromptPresets> presets;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reading the default component forces the binding utility class to be initialised
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        NegativePromptPresetBinding inflate = (NegativePromptPresetBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_presets, parent, false);
        return new PresetsViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PresetsViewHolder holder = (PresetsViewHolder) viewHolder;
        NegativePromptPresets negativePromptPresets = this.presets.get(i);
        NegativePromptPresets negativePromptPresets2 = negativePromptPresets;
        // Gives the preset to the layout's binding expressions.
        holder.binding.setPresets(negativePromptPresets2);
        String str = negativePromptPresets2.negativePromptText;
        // A null or empty text hides the subtitle; any other text shows it, even whitespace.
        if (!(str == null || str.length() == 0)) {
            AppCompatTextView appCompatTextView = holder.binding.subtitleText;
            ViewExtensionsKt.showView(appCompatTextView);
        } else {
            AppCompatTextView appCompatTextView2 = holder.binding.subtitleText;
            ViewExtensionsKt.hideView(appCompatTextView2);
        }
        // The selected state and the checkbox both follow extraFlag and are set on every bind, so
        // recycled rows never keep an earlier look.
        holder.binding.titleText.setSelected(negativePromptPresets2.extraFlag);
        // Reading the field forces the class to be initialised
        if (negativePromptPresets2.extraFlag) {
            // The checkbox drawable goes left of the title at its own size.
            holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.binding.titleText.getContext(), R.drawable.circle_checkbox_selected), null, null, null);
        } else {
            holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.binding.titleText.getContext(), R.drawable.circle_checkbox_unselected), null, null, null);
        }
        ItemClickListener itemClickListener = this.itemClickListener;
        // The position is captured at bind time, so if rows move without being bound again the
        // listener still reports the old index.
        holder.binding.card.setOnClickListener(new MultiActionClickListener2(itemClickListener, i, negativePromptPresets2, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.presets.size();
    }

    /**
     * Keeps the caller's list by reference, so changes to it need a notify call.
     */
    public PresetsAdapter(ArrayList<NegativePromptPresets> presets, PresetSelectListener itemClickListener) {
        this.presets = presets;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static final class PresetsViewHolder extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final NegativePromptPresetBinding binding;

        public PresetsViewHolder(NegativePromptPresetBinding negativePromptPresetBinding) {
            super(negativePromptPresetBinding.getRoot());
            this.binding = negativePromptPresetBinding;
        }
    }
}
