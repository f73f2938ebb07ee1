/*
 * Lists ContentPair items as a caption with an image below it. The image is loaded through Glide
 * from the pair's image entity URL. A view holder is made once per recycled view, and binding only
 * refreshes the caption and starts a new image request into the same ImageView. There is no click
 * handling.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.models.customModel.ContentPair;
import com.quanevan.models.generateImage.ImageEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CustomModelImageAdapter extends RecyclerView.Adapter<CustomModelImageAdapter.CustomModelImageViewHolder> {
    /**
     * Held without copying, so any change the caller makes to this list must be followed by a
     * RecyclerView notify call to show up.
     */
    public final ArrayList<ContentPair> pairs;

    public static final class CustomModelImageViewHolder extends RecyclerView.ViewHolder {
        public final SimpleItemBinding binding;

        public CustomModelImageViewHolder(SimpleItemBinding simpleItemBinding) {
            super(simpleItemBinding.getRoot());
            this.binding = simpleItemBinding;
        }
    }

    public CustomModelImageAdapter(ArrayList<ContentPair> arrayList) {
        this.pairs = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.pairs.size();
    }

    @Override
    public void onBindViewHolder(CustomModelImageViewHolder customModelImageViewHolder, int position) {
        CustomModelImageViewHolder customModelImageViewHolder2 = customModelImageViewHolder;
        Intrinsics.checkNotNullParameter(customModelImageViewHolder2, "holder");
        Object obj = this.pairs.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imagesList[position]");
        ContentPair contentPair = (ContentPair) obj;
        // Glide is tied to the image view's context, so the request follows that context's
        // lifecycle.
        Context context = customModelImageViewHolder2.binding.iconView.getContext();
        ContentPair contentPair2 = contentPair;
        customModelImageViewHolder2.binding.titleText.setText(contentPair2.getCaption());
        RequestManager requestManager = Glide.with(context);
        ImageEntity imageRepoObject = contentPair2.getImageRepoObject();
        // A pair without an image entity sends a null URL to Glide.
        RequestBuilder<Drawable> request = requestManager.load(imageRepoObject != null ? imageRepoObject.getImageUrl() : null);
        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result. The
        // placeholder shows until the load finishes.
        RequestBuilder requestBuilder = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        // Asks for a 1000 ms cross-fade and for a preview at 10% of full size that can appear
        // before the full image.
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(1000)).thumbnail(0.1f);
        // Calling into on the same ImageView replaces any request still running from an earlier
        // bind of this holder.
        requestBuilder.into(customModelImageViewHolder2.binding.iconView);
    }

    @Override
    public CustomModelImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultValue = SimpleItemBinding.DEFAULT_VALUE;
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        SimpleItemBinding simpleItemBinding2 = (SimpleItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.custom_model_image_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(simpleItemBinding2, "inflate(\n            Lay…, parent, false\n        )");
        return new CustomModelImageViewHolder(simpleItemBinding2);
    }
}
