/*
 * Binds a list of prompt model entries to badge rows, each with a preview image, a subtitle name
 * and an optional strength percentage. For each row the entry's custom model id, or else its plain
 * model id, is looked up through the announcement manager. The entity found there, not the list
 * entry, supplies the deleted state, preview URL and names; only the strength comes from the list
 * entry itself.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemModelBadgeBinding;
import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.AnnouncementManager;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ModelBadgeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied; entries may be null, and binding then looks up a null id and
     * hides the strength.
     */
    public final ArrayList<PromptModelEntity> models;
    public final AnnouncementManager announcementManager;

    public ModelBadgeAdapter(ArrayList<PromptModelEntity> arrayList, AnnouncementManager announcementManager) {
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        this.models = arrayList;
        this.announcementManager = announcementManager;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelBadgeViewHolder viewHolder = (ModelBadgeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PromptModelEntity promptModelEntity = models.get(position);
        AnnouncementManager announcementManager = this.announcementManager;

        // Resolve the model by its custom model id, falling back to the plain model id.
        Object modelId;
        // Example: customModelId "c1" with modelId "m1" looks up "c1"; a null customModelId with
        // modelId "m1" looks up "m1"; a null entry looks up null.
        if (promptModelEntity == null || (modelId = promptModelEntity.getCustomModelId()) == null) {
            modelId = promptModelEntity != null ? promptModelEntity.getModelId() : null;
        }
        // The first argument is always null here, and the result may be null, so every later read
        // of it is guarded.
        PromptModelEntity promptModelEntityFromModelIdOrCustomModelId = announcementManager.findModelEntity(null, modelId);
        // Only a found model marked deleted hides the preview; when nothing is found the preview
        // stays visible and the placeholder is shown below.
        if (promptModelEntityFromModelIdOrCustomModelId != null && promptModelEntityFromModelIdOrCustomModelId.isModelDeleted()) {
            ShapeableImageView ivModelPreview = viewHolder.binding.ivModelPreview;
            Intrinsics.checkNotNullExpressionValue(ivModelPreview, "binding.ivModelPreview");
            ViewExtensionsKt.hideView(ivModelPreview);
        } else {
            ShapeableImageView ivModelPreview2 = viewHolder.binding.ivModelPreview;
            Intrinsics.checkNotNullExpressionValue(ivModelPreview2, "binding.ivModelPreview");
            ViewExtensionsKt.showView(ivModelPreview2);
        }
        String previewUrl = promptModelEntityFromModelIdOrCustomModelId != null ? promptModelEntityFromModelIdOrCustomModelId.getPreviewUrl() : null;
        // Clearing any pending Glide load on this recycled view first keeps an earlier row's image
        // from arriving later and replacing the placeholder.
        if (previewUrl == null || previewUrl.length() == 0) {
            Glide.with(viewHolder.binding.ivModelPreview.getContext()).clear(viewHolder.binding.ivModelPreview);
            viewHolder.binding.ivModelPreview.setImageResource(R.drawable.ic_octop);
        } else {
            // The URL is re-read and is non-empty here; DiskCacheStrategy.ALL caches both the
            // downloaded original and the center-cropped result on disk.
            if (promptModelEntityFromModelIdOrCustomModelId != null && (previewUrl = promptModelEntityFromModelIdOrCustomModelId.getPreviewUrl()) != null) {
                ((RequestBuilder) Glide.with(viewHolder.binding.ivModelPreview.getContext()).load(previewUrl).centerCrop())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(viewHolder.binding.ivModelPreview);
            }
        }

        String modelDisplayName = promptModelEntityFromModelIdOrCustomModelId != null ? promptModelEntityFromModelIdOrCustomModelId.getModelDisplayName() : null;
        // Prefers the display name and falls back to the badge name when the display name is null
        // or empty; if no entity was found the text is set to null, which shows nothing.
        viewHolder.binding.subtitleText.setText(modelDisplayName == null || modelDisplayName.length() == 0 ? (promptModelEntityFromModelIdOrCustomModelId != null ? promptModelEntityFromModelIdOrCustomModelId.getModelBadgeName() : null) : (promptModelEntityFromModelIdOrCustomModelId != null ? promptModelEntityFromModelIdOrCustomModelId.getModelDisplayName() : null));
        TextView textView = viewHolder.binding.nameText;
        // Both branches set visibility because rows are recycled; for example a strength of 75
        // shows "75 %", and null hides the view.
        if ((promptModelEntity != null ? promptModelEntity.getStrengthForResult() : null) != null) {
            textView.setText(promptModelEntity.getStrengthForResult() + " %");
            ViewExtensionsKt.showView(textView);
        } else {
            Intrinsics.checkNotNullExpressionValue(textView, "this");
            ViewExtensionsKt.hideView(textView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ListItemModelBadgeBinding inflate = DataBindingUtil.inflate(from, R.layout.list_item_model_badge, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ModelBadgeViewHolder(inflate);
    }

    public final class ModelBadgeViewHolder extends RecyclerView.ViewHolder {
        public final ListItemModelBadgeBinding binding;

        public ModelBadgeViewHolder(ListItemModelBadgeBinding imageTextBinding2) {
            super(imageTextBinding2.getRoot());
            this.binding = imageTextBinding2;
        }
    }
}
