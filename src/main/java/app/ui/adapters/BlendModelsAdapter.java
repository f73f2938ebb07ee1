/*
 * Shows prompt models as image cards, each with its display name and a numbered subtitle. Each
 * row's model, the shared listener and its position go to the holder's bind, which sets the click
 * handlers and starts a Glide load of the model's preview.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShapedImageCardBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.BlendModelRemoveListener;

import java.util.ArrayList;

public final class BlendModelsAdapter extends RecyclerView.Adapter<BlendModelsAdapter.BlendModelViewHolder> {
    /**
     * The list is kept by reference and read live by the item count and each bind, so any change
     * to it needs a matching notify call before the rows follow it.
     */
    public final ArrayList<PromptModelEntity> models;
    /**
     * The remove listener given to the constructor is stored under its ItemClickListener type and
     * passed to every row.
     */
    public final ItemClickListener itemClickListener;

    public BlendModelsAdapter(
            ArrayList<PromptModelEntity> models,
            BlendModelRemoveListener itemClickListener
    ) {
        this.models = models;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BlendModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlendModelViewHolder(
                ShapedImageCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(BlendModelViewHolder holder, int position) {
        PromptModelEntity publicImage = models.get(position);
        holder.bind(publicImage, itemClickListener, position);
    }

    public final class BlendModelViewHolder extends RecyclerView.ViewHolder {
        public final ShapedImageCardBinding binding;

        public BlendModelViewHolder(ShapedImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(
                PromptModelEntity modelEntity,
                ItemClickListener itemClickListener,
                int position
        ) {
            // Rows are numbered from one: position 0 shows "Model 1" and position 2 shows "Model
            // 3". The label changes only when the row is bound again.
            binding.subtitleText.setText(new StringBuilder("Model ").append(position + 1).toString());
            binding.titleText.setText(modelEntity.getModelDisplayName());
            // Tapping the image removes the model (action 49), and tapping elsewhere on the row
            // selects it (action 51); both keep the position from this bind.
            binding.imageView.setOnClickListener(
                    new PromptModelClickListener(itemClickListener, position, modelEntity));
            binding.getRoot().setOnClickListener(
                    new PromptItemClickListener(itemClickListener, position, modelEntity, 0));
            // Glide replaces any earlier request on this view, so a recycled card does not keep
            // the previous model's preview. The placeholder fills the view until the image loads.
            RequestBuilder<Drawable> request = Glide.with(binding.shapedImage.getContext())
                    .load(modelEntity.getPreviewUrl());
            ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder))
                    .into(binding.shapedImage);
        }
    }
}
