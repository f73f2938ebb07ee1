/*
 * Shows a list of caption and image pairs, each row with its caption text and an image loaded from
 * the pair's image entity URL. onBindViewHolder passes the pair and the shared ItemClickListener
 * to the holder, which fills the row and sets a tap handler reporting that pair. The adapter keeps
 * the caller's list object, so list changes need a RecyclerView notify call to show.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevan.R;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.models.generateImage.ImageEntity;

import java.util.ArrayList;

public final class CustomModelImagesAdapter extends RecyclerView.Adapter<CustomModelImagesAdapter.CustomModelImageViewHolder> {

    public final ArrayList<ContentPair> images;
    public final ItemClickListener itemClickListener;

    public CustomModelImagesAdapter(ArrayList<ContentPair> images, ItemClickListener itemClickListener) {
        this.images = images;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final CustomModelImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CustomModelImageViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull CustomModelImageViewHolder holder, int position) {
        ContentPair image = images.get(position);
        holder.bind(image, itemClickListener);
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    public static final class CustomModelImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public CustomModelImageViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ContentPair content, ItemClickListener itemClickListener) {
            // The caption is set on every bind because a recycled holder still shows the previous
            // pair's text.
            binding.label.setText(content.getCaption());
            AppCompatImageView ivCustomModelImages = binding.ivCustomModelImages;
            ImageEntity imageRepoObject = content.getImageRepoObject();
            // A pair without an image entity gives Glide a null model, so no URL is requested for
            // that row.
            RequestBuilder<Drawable> request = Glide.with(ivCustomModelImages.getContext()).load(imageRepoObject != null ? imageRepoObject.getImageUrl() : null);
            // DiskCacheStrategy.ALL keeps both the fetched and the resized data for reuse, and
            // ic_placeholder shows until the load completes.
            RequestBuilder configured = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
            configured.thumbnail(0.1f);
            configured.into(ivCustomModelImages);
            // The position is read at click time, so it follows moves after binding. It is -1
            // (NO_POSITION) while the holder has no position.
            // Action 24 is the image tap: the detail screen previews it, the create screen selects
            // the pair.
            binding.root.setOnClickListener(v -> itemClickListener.onItemClick(getAdapterPosition(), content, 24));
        }
    }
}
