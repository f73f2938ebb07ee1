package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageRowBinding;
import app.navigation.CustomModelPreviewClickListener;

import app.listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.customModel.ThumbnailCandidate;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Shows ThumbnailCandidate images in a list. Each one is loaded through Glide from the candidate's
 * thumbnail URL into the row's icon view. Each bind sets a new click listener on the row, built
 * from this adapter, the holder and the candidate. The preview click listener given to the
 * constructor is kept in itemClickListener.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder> {
    public final ItemClickListener itemClickListener;
    /**
     * Held without copying, so any change the caller makes to this list must be followed by a
     * RecyclerView notify call to show up.
     */
    public final ArrayList<ThumbnailCandidate> thumbnails;

    public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final ImageRowBinding binding;
        public static final int viewType = 0;

        public ThumbnailViewHolder(ImageRowBinding imageRowBinding) {
            super(imageRowBinding.getRoot());
            this.binding = imageRowBinding;
        }
    }

    public ThumbnailAdapter(ArrayList<ThumbnailCandidate> arrayList, CustomModelPreviewClickListener customModelPreviewClickListener) {
        this.thumbnails = arrayList;
        // The preview click listener is stored through its ItemClickListener type.
        this.itemClickListener = customModelPreviewClickListener;
    }

    @Override
    public int getItemCount() {
        return this.thumbnails.size();
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int position) {
        ThumbnailViewHolder thumbnailViewHolder2 = thumbnailViewHolder;
        Intrinsics.checkNotNullParameter(thumbnailViewHolder2, "holder");
        Object obj = this.thumbnails.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        ThumbnailCandidate thumbnailCandidate = (ThumbnailCandidate) obj;
        // The request caches both the source and the decoded data and shows a placeholder while
        // loading. Unlike the other image lists there is no cross-fade or reduced preview. Loading
        // into the same icon view replaces an earlier request from this holder.
        RequestBuilder<Drawable> request = Glide.with(thumbnailViewHolder2.binding.layout.getContext()).load(thumbnailCandidate.getThumbnailUrl());
        ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)).into(thumbnailViewHolder2.binding.icon);
        View layout = thumbnailViewHolder2.binding.layout;
        // A new listener is set on every bind, so a recycled row reports the candidate it now
        // shows.
        layout.setOnClickListener(new MultiTypeClickListener(this, thumbnailViewHolder2, thumbnailCandidate, 7));
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        ImageRowBinding imageRowBinding2 = (ImageRowBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_custom_model_preview, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(imageRowBinding2, "inflate(\n            Lay…, parent, false\n        )");
        return new ThumbnailViewHolder(imageRowBinding2);
    }
}
