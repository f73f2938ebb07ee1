/*
 * Shows a list of ContentPair items as images in a RecyclerView. onCreateViewHolder inflates one
 * image row per holder. onBindViewHolder passes the item at that position, plus the adapter's
 * click listener, to the holder's bind. bind starts a Glide load of the item's image URL into the
 * row's ImageView.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRootBinding;
import app.glide.GlideRequestConfig;
import app.listeners.ItemClickListener;
import app.navigation.ResultUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.customModel.ContentPair;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContentImagesAdapter extends RecyclerView.Adapter<ContentImagesAdapter.ImageViewHolder> {

    /**
     * Stored by reference, not copied, so edits the caller makes to its list appear on the next
     * bind; the caller must send the matching notify calls itself.
     */
    public final ArrayList<ContentPair> images;
    public final ItemClickListener itemClickListener;

    public ContentImagesAdapter(ArrayList<ContentPair> imagesList, ResultUtils itemClickListener) {
        images = imagesList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     */
    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        ImageRootBinding binding = ImageRootBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ImageViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only asks for positions below getItemCount, which is images.size(), so this
        // lookup stays in range as long as the list does not change between notify calls.
        ContentPair model = images.get(position);
        holder.bind(model, itemClickListener);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    @Override
    public int getItemCount() {
        return images.size();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageRootBinding binding;

        public ImageViewHolder(@NonNull ImageRootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull ContentPair contentPair,
                               @NonNull ItemClickListener itemClickListener) {

            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            // A pair with no image repo object loads a null model, so Glide loads nothing and the
            // row keeps the placeholder set below. Starting a load into the same ImageView also
            // drops any load still running from the row's previous item.
            RequestBuilder<Drawable> request = Glide.with(binding.imageView.getContext())
                    .load(contentPair.getImageRepoObject() != null ? contentPair.getImageRepoObject().getImageUrl() : null);
            ((RequestBuilder) request.diskCacheStrategy(GlideRequestConfig.DEFAULT).placeholder(R.drawable.ic_placeholder))
                    .into(binding.imageView);

        }
    }
}
