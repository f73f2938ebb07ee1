/*
 * Shows prompt models as cards in a RecyclerView and highlights the one whose id equals
 * selectedModelId. Each bind sets the name, loads the preview with Glide, shows imageLeft for
 * paywalled models, and attaches a click listener carrying the model and its position.
 * selectedModelId is public and mutable, but changing it does not update cards already shown until
 * they are bound again, since nothing here notifies the adapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeImageCardBinding;
import app.listeners.ItemClickListener;
import app.navigation.SingleModelSelectionClickListener;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class SingleModelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemClickListener clickListener;
    public final ArrayList<PromptModelEntity> models;
    /**
     * Compared by equality with each model's custom id, or with its model id when the custom id is
     * null; a null value here matches any model whose two ids are both null.
     */
    public Object selectedModelId;

    public final class PromptModelViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ThreeImageCardBinding binding;

        public PromptModelViewHolder(ThreeImageCardBinding threeImageCardBinding) {
            super(threeImageCardBinding.getRoot());
            this.binding = threeImageCardBinding;
        }
    }

    public SingleModelSelectionAdapter(ArrayList<PromptModelEntity> models, SingleModelSelectionClickListener clickListener) {
        this.models = models;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isPayWalled;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates PromptModelViewHolder.
        PromptModelViewHolder promptModelViewHolder = (PromptModelViewHolder) holder;
        Object obj = this.models.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        PromptModelEntity modelEntity = (PromptModelEntity) obj;
        ItemClickListener itemClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        promptModelViewHolder.binding.label.setText(modelEntity.getModelDisplayName());
        AppCompatImageView appCompatImageView = promptModelViewHolder.binding.imageCenter;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivModel");
        String previewUrl = modelEntity.getPreviewUrl();
        if (previewUrl == null) {
            previewUrl = "";
        }
        RequestBuilder<Drawable> request = Glide.with(appCompatImageView.getContext()).load(previewUrl);
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk, and
        // ic_placeholder shows until the load finishes.
        RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        // The preview fades in over 500 ms, and a thumbnail at one tenth of full size is requested
        // alongside the full image.
        placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500));
        placeholderRequest.thumbnail(0.1f);
        placeholderRequest.into(appCompatImageView);
        // isPayWalled only mirrors the entity flag and decides whether imageLeft is shown.
        if (modelEntity.isPayWalled()) {
            isPayWalled = true;
        } else {
            isPayWalled = false;
        }
        if (isPayWalled) {
            AppCompatImageView appCompatImageView2 = promptModelViewHolder.binding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivGenerate2Lock");
            ViewExtensionsKt.showView(appCompatImageView2);
        } else {
            AppCompatImageView appCompatImageView3 = promptModelViewHolder.binding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivGenerate2Lock");
            ViewExtensionsKt.hideView(appCompatImageView3);
        }
        // The divider follows the entity's own selected flag, which is separate from the
        // selectedModelId match used for the right card below.
        promptModelViewHolder.binding.divider.setSelected(modelEntity.getSelected());
        // Passes mode 1 with the position and entity captured at bind time.
        promptModelViewHolder.binding.getRoot().setOnClickListener(new PromptItemClickListener(itemClickListener, position, modelEntity, 1));
        // Falls back to the model id only when the custom id is null, so a model with any custom
        // id is matched on that id alone.
        Object customModelId = modelEntity.getCustomModelId();
        if (customModelId == null) {
            customModelId = modelEntity.getModelId();
        }
        promptModelViewHolder.binding.cardRight.setSelected(Intrinsics.areEqual(customModelId, this.selectedModelId));
        // A match sets colorPrimary on the label and shows imageRight, while the other path resets
        // the label to black and hides it. Both paths are needed because recycled cards keep their
        // last state.
        if (Intrinsics.areEqual(customModelId, this.selectedModelId)) {
            AppCompatTextView appCompatTextView = promptModelViewHolder.binding.label;
            Context context = appCompatTextView.getContext();
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            AppCompatImageView appCompatImageView4 = promptModelViewHolder.binding.imageRight;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivSelect");
            ViewExtensionsKt.showView(appCompatImageView4);
            return;
        }
        AppCompatTextView appCompatTextView2 = promptModelViewHolder.binding.label;
        Context context2 = appCompatTextView2.getContext();
        appCompatTextView2.setTextColor(ContextCompat.getColor(context2, R.color.black));
        AppCompatImageView appCompatImageView5 = promptModelViewHolder.binding.imageRight;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "binding.ivSelect");
        ViewExtensionsKt.hideView(appCompatImageView5);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ThreeImageCardBinding inflate = (ThreeImageCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.list_item_model_recommended, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new PromptModelViewHolder(inflate);
    }
}
