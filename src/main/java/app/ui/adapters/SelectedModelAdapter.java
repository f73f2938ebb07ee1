/*
 * Shows the models picked for a prompt, one row per MultiLoraDetails, with the model's name, its
 * creator, a thumbnail and a strength control. Each bind looks up the prompt model by id through
 * AnnouncementManager and the creator through ModelsManager's creatorsById map, so a row shows
 * what those managers hold when it is bound. The strength seek bar reports through a
 * ModelStrengthSeekListener built with the holder, the item and this adapter. The cross button
 * reports a remove click, with the position the row was bound at, to the ItemClickListener.
 * multiSelect and the list size decide whether the cross and strength controls appear.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ModelPreviewBaseBinding;
import app.listeners.ClickType;
import app.listeners.ItemClickListener;
import app.listeners.ModelSelectionListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ModelsManager;

import java.util.ArrayList;

public final class SelectedModelAdapter extends RecyclerView.Adapter<SelectedModelAdapter.SelectedModelViewHolder> {
    /**
     * replaceModels edits this list object in place, so any other holder of the same list sees the
     * change.
     */
    public final ArrayList<MultiLoraDetails> models;
    public final AnnouncementManager announcementManager;
    public final ModelsManager modelsManager;
    public final ItemClickListener itemClickListener;
    public final ModelSelectionListener selectionListener;
    /**
     * It is not final and is read on each bind, so a change shows only on rows bound afterwards.
     */
    public boolean multiSelect;

    public SelectedModelAdapter(ArrayList<MultiLoraDetails> models, AnnouncementManager announcementManager,
            ModelsManager modelsManager, ItemClickListener itemClickListener,
            ModelSelectionListener selectionListener, boolean multiSelect) {
        this.models = models;
        this.announcementManager = announcementManager;
        this.modelsManager = modelsManager;
        this.itemClickListener = itemClickListener;
        this.selectionListener = selectionListener;
        this.multiSelect = multiSelect;
    }

    public final class SelectedModelViewHolder extends RecyclerView.ViewHolder {
        public final ModelPreviewBaseBinding binding;

        public SelectedModelViewHolder(ModelPreviewBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is cleared before copying, so passing the models list itself leaves it empty.
     * notifyDataSetChanged then rebinds every row.
     */
    public final void replaceModels(ArrayList<MultiLoraDetails> list) {
        models.clear();
        models.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final SelectedModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedModelViewHolder(
                ModelPreviewBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull SelectedModelViewHolder holder, int position) {
        MultiLoraDetails item = models.get(position);
        bind(holder, item, position, itemClickListener);
    }

    private void bind(SelectedModelViewHolder holder, MultiLoraDetails item, int position,
            ItemClickListener itemClickListener) {
        ModelPreviewBaseBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();

        // A Double id is truncated to an Integer, any other id is passed on unchanged
        Object modelId = item.getModelId();
        // For example, 12.0 and 12.9 both become 12, while a String or Integer id stays as it is.
        Object base = !(modelId instanceof String) && modelId instanceof Double
                ? Integer.valueOf((int) ((Double) modelId).doubleValue()) : modelId;

        // Only the model id is given, the other arguments keep their defaults
        PromptModelEntity modelFromRepository = announcementManager.findPromptModel(null, base);
        // Set model display name or badge name
        String modelDisplayName = modelFromRepository != null ? modelFromRepository.getModelDisplayName() : null;
        if (modelDisplayName == null || modelDisplayName.length() == 0) {
            // With no model found the display name is null and the badge name is null too, so the
            // label is cleared.
            binding.tvLabelSecondary.setText(modelFromRepository != null ? modelFromRepository.getModelBadgeName() : null);
        } else {
            binding.tvLabelSecondary.setText(modelFromRepository.getModelDisplayName());
        }

        // Safely get the user information
        UserEntity user = modelsManager.creatorsById.get(modelFromRepository != null ? modelFromRepository.getCreatorId() : null);
        // A missing model makes the lookup key null; any miss leaves user null, and the name then
        // falls back to the default.
        String userName = user != null ? user.getUsername() : null;
        if (userName == null) {
            userName = context.getString(R.string.belnovo); // Default if null
        }
        // The name, real or default, fills the trained_by_belnovo format string.
        binding.tvLabelPrimary.setText(context.getString(R.string.trained_by_belnovo, userName));

        // Load the model thumbnail using Glide
        String previewUrl = modelFromRepository != null ? modelFromRepository.getPreviewUrl() : null;
        if (previewUrl == null || previewUrl.length() == 0) {
            // Set a default drawable if preview URL is null or empty
            binding.ivModelThumb.setImageResource(R.drawable.ic_octop);
        } else {
            // Use Glide to load the image if the preview URL exists
            String url = modelFromRepository.getPreviewUrl();
            if (url != null) {
                Glide.with(context).load(url)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(binding.ivModelThumb);
            }
        }

        // Set strength text
        binding.tvLabelTertiary.setText(item.getDefaultStrength() + "%");

        // A fresh listener replaces the earlier one on each bind, so a recycled seek bar reports
        // for the item now bound.
        binding.seekBarProgress.setOnSeekBarChangeListener(
                new ModelStrengthSeekListener(holder, item, SelectedModelAdapter.this));

        // Control visibility of the cross button and the strength controls
        if (multiSelect && models.size() > 1) {
            // Reached only with multiSelect and at least two models, so with a single model the
            // cross stays hidden and that model cannot be removed from its row.
            ViewExtensionsKt.show(binding.ivCross);
            if (item.getDefaultStrength() == null) {
                ViewExtensionsKt.hide(binding.groupStrength);
            } else {
                // setProgress runs after the listener was attached above, so this programmatic
                // change also reaches ModelStrengthSeekListener, with fromUser false.
                binding.seekBarProgress.setProgress(item.getDefaultStrength());
                ViewExtensionsKt.show(binding.groupStrength);
            }
        } else if (multiSelect) {
            ViewExtensionsKt.hide(binding.ivCross);
            // With one model in multiSelect mode, the strength bar still shows whenever a default
            // strength is set.
            if (item.getDefaultStrength() == null) {
                ViewExtensionsKt.hide(binding.groupStrength);
            } else {
                binding.seekBarProgress.setProgress(item.getDefaultStrength());
                ViewExtensionsKt.show(binding.groupStrength);
            }
        } else {
            // Without multiSelect, both the cross and the strength controls are hidden whatever
            // the strength.
            ViewExtensionsKt.hide(binding.ivCross);
            ViewExtensionsKt.hide(binding.groupStrength);
        }

        // Set click listener for the cross button
        // 49 is the remove click (ClickType.REMOVE) as the model listeners compare it
        binding.ivCross.setOnClickListener(v -> itemClickListener.onItemClick(
                position,
                item,
                49
        ));
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }
}
