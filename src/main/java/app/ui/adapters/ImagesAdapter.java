/*
 * Shows a list of images where the first row is an add-image tile and every later row is a picture
 * from a caption and image pair with a selection state. getItemViewType picks the row type from
 * the position alone, onCreateViewHolder builds the matching holder, and onBindViewHolder binds it
 * by holder class. Both row types send taps to the shared ItemClickListener, as ADD_IMAGE for the
 * tile and SELECT_IMAGE for a picture, each with the pair at that position. The list's entry at
 * position 0 is used only as the tile's click payload.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconsBinding;
import app.databinding.MyUploadsItemBinding;
import app.listeners.ClickType;
import app.listeners.ItemClickListener;
import app.navigation.CreateCustomModelClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevan.R;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;

import java.util.ArrayList;

public final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ContentPair> images;
    public final ItemClickListener itemClickListener;

    public ImagesAdapter(ArrayList<ContentPair> images, CreateCustomModelClickListener itemClickListener) {
        this.images = images;
        // The listener is accepted as a CreateCustomModelClickListener but stored and used only
        // through the ItemClickListener type.
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any view type other than MODEL_PHOTO, UPLOAD_NEW_PHOTO included, gets the upload tile
        // holder.
        if (viewType == ViewType.MODEL_PHOTO.getValue()) {
            holder = new ImageInProgressViewHolder(IconsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else if (viewType == ViewType.UPLOAD_NEW_PHOTO.getValue()) {
            holder = new UploadImageViewHolder(MyUploadsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            holder = new UploadImageViewHolder(MyUploadsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return holder;
    }

    public final class UploadImageViewHolder extends RecyclerView.ViewHolder {
        public final MyUploadsItemBinding binding;

        public UploadImageViewHolder(MyUploadsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The tile shows the add layout with a plus icon and an empty label, and hides the
         * uploaded image view.
         */
        void bind(ContentPair content, ItemClickListener itemClickListener) {
            binding.tvLabel.setText("");
            binding.ivPlus.setImageResource(R.drawable.ic_plus);
            ViewExtensionsKt.show(binding.layoutAddImage);
            ViewExtensionsKt.hide(binding.ivMyUpload);
            // The tile reads its position at tap time, which is 0 while it stays first and -1 when
            // the holder has no position.
            itemView.setOnClickListener(v -> itemClickListener.onClick(ClickType.ADD_IMAGE, getAdapterPosition(), content));
        }
    }

    public final class ImageInProgressViewHolder extends RecyclerView.ViewHolder {
        public final IconsBinding binding;

        public ImageInProgressViewHolder(IconsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ContentPair content, ItemClickListener itemClickListener, int position) {
            ViewExtensionsKt.hide(binding.ivPlus);
            ViewExtensionsKt.show(binding.ivMyUpload);

            View viewSelected = binding.viewSelected;
            // The overlay's visibility and selected state both follow the pair's selected flag.
            // The border is always shown, and only its selected state changes.
            if (content.getSelected()) {
                ViewExtensionsKt.show(viewSelected);
            } else {
                ViewExtensionsKt.hide(viewSelected);
            }
            viewSelected.setSelected(content.getSelected());

            View viewBorder = binding.viewBorder;
            ViewExtensionsKt.show(viewBorder);
            viewBorder.setSelected(content.getSelected());

            String caption = content.getCaption();
            // The caption is shown with its text when present, and hidden otherwise.
            if (caption == null || caption.length() == 0) {
                ViewExtensionsKt.hide(binding.tvCaption);
            } else {
                binding.tvCaption.setText(caption);
                ViewExtensionsKt.show(binding.tvCaption);
            }

            RequestManager requestManager = Glide.with(binding.ivMyUpload.getContext());
            ImageEntity imageRepoObject = content.getImageRepoObject();
            RequestBuilder<Drawable> request = requestManager.load(imageRepoObject != null ? imageRepoObject.getImageUrl() : null);
            ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)).into(binding.ivMyUpload);

            // Unlike the tile, this tap sends the position captured at bind time, which stays the
            // same until the row is bound again.
            itemView.setOnClickListener(v -> itemClickListener.onClick(ClickType.SELECT_IMAGE, position, content));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the upload tile; for example, position 3 gives MODEL_PHOTO.
        return position == 0 ? ViewType.UPLOAD_NEW_PHOTO.getValue() : ViewType.MODEL_PHOTO.getValue();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type, and both kinds read the pair at the bound
        // position.
        if (holder instanceof ImageInProgressViewHolder) {
            ((ImageInProgressViewHolder) holder).bind(images.get(position), itemClickListener, position);
        } else if (holder instanceof UploadImageViewHolder) {
            ((UploadImageViewHolder) holder).bind(images.get(position), itemClickListener);
        }
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

}
