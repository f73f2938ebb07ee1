/*
 * Shows prompt models in a RecyclerView. Each row has a name, a preview image loaded with Glide, a
 * lock icon and selection marks. The adapter owns the model list, which updateModels refills in
 * place. currentUser and selectedIds are public fields read on every bind, so changes to them show
 * on the next rebind. Row taps go to the item click listener through ModelClickListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ThreeImageCardBinding;
import app.listeners.ItemClickListener;
import app.textview.AppHelpers;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.collections.CollectionsKt;

public final class RecommendedModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used on each bind to choose the lock icon; while it is null the lock icon's image is not
     * set.
     */
    public UserEntity currentUser;
    public final ItemClickListener itemClickListener;
    public final ArrayList<PromptModelEntity> models;
    /**
     * Typed as Object. Only an ArrayList is checked for membership; any other value, including
     * null, leaves every row unselected.
     */
    public Object selectedIds;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final RecommendedModelAdapter.PromptModelViewHolder promptModelViewHolder = (RecommendedModelAdapter.PromptModelViewHolder) holder;
        PromptModelEntity model = this.models.get(position);
        Intrinsics.checkNotNullExpressionValue(model, "modelList[position]");
        final PromptModelEntity modelEntity = model;
        final ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        promptModelViewHolder.binding.label.setText(modelEntity.getModelDisplayName());
        RecommendedModelAdapter adapter = RecommendedModelAdapter.this;
        AppCompatImageView imageView = promptModelViewHolder.binding.imageCenter;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivModel");
        String previewUrl = modelEntity.getPreviewUrl();
        // A null preview URL is replaced by an empty string, so Glide never receives null.
        String url = previewUrl == null ? "" : previewUrl;
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(url);
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk, and
        // ic_placeholder shows until the load finishes.
        RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
        placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500));
        // A copy at one tenth of the view size loads first, and the full image then cross-fades in
        // over 500 ms.
        placeholderRequest.thumbnail(0.1F);
        placeholderRequest.into(imageView);
        // The card's selected state comes from the entity's own flag, while the divider further
        // down reflects selectedIds, so the two can differ.
        promptModelViewHolder.binding.cardRight.setSelected(modelEntity.getSelected());
        promptModelViewHolder.binding.getRoot().setOnClickListener(new ModelClickListener(itemClickListener, position, modelEntity, 0));
        UserEntity user = adapter.currentUser;
        if (user != null) {
            AppCompatImageView lockIcon = promptModelViewHolder.binding.imageLeft;
            UpgradeButtonType buttonType = AppHelpers.getUpgradeButtonType(user);
            // The button type becomes an index: TYPE_ONE gives 1, TYPE_TWO 2, TYPE_THREE 3, any
            // other type 0 and null -1. Both 0 and -1 end on ic_lock_white_opaque.
            int typeIndex = buttonType == null ? -1 : (buttonType == UpgradeButtonType.TYPE_ONE ? 1 : (buttonType == UpgradeButtonType.TYPE_TWO ? 2 : (buttonType == UpgradeButtonType.TYPE_THREE ? 3 : 0)));
            lockIcon.setImageResource(typeIndex == 1 ? R.drawable.ic_lock_one : (typeIndex == 2 ? R.drawable.ic_lock_two : (typeIndex == 3 ? R.drawable.ic_lock_three : R.drawable.ic_lock_white_opaque)));
        }

        // The custom model id takes precedence; the plain model id is used only when it is null.
        // The chosen id is then looked up in selectedIds.
        Object modelId = modelEntity.getCustomModelId();
        if (modelId == null) {
            modelId = modelEntity.getModelId();
        }

        Object ids = adapter.selectedIds;
        ArrayList selectedList = ids instanceof ArrayList ? (ArrayList) ids : null;
        // contains compares with equals, so the boxed id must match the element type stored in
        // selectedIds; for example, Integer 5 does not equal Long 5.
        Boolean isSelected = selectedList != null ? CollectionsKt.contains(selectedList, modelId) : null;
        promptModelViewHolder.binding.divider.setSelected(isSelected != null ? isSelected : false);
        // imageLeft also holds the lock icon set above. This step only decides whether it is
        // visible, so a row that is not paywalled hides it whatever icon it holds.
        if (modelEntity.isPayWalled()) {
            AppCompatImageView payWallLock = promptModelViewHolder.binding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(payWallLock, "binding.ivGenerate2Lock");
            ViewExtensionsKt.showView(payWallLock);
        } else {
            AppCompatImageView payWallLock = promptModelViewHolder.binding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(payWallLock, "binding.ivGenerate2Lock");
            ViewExtensionsKt.hideView(payWallLock);
        }

        AppCompatImageView selectIcon;
        // Both branches set the text color and the select icon's visibility, because a recycled
        // holder keeps the state of the row it showed before.
        if (Intrinsics.areEqual(isSelected, Boolean.TRUE)) {
            AppCompatTextView label = promptModelViewHolder.binding.label;
            Context context = label.getContext();
            label.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            selectIcon = promptModelViewHolder.binding.imageRight;
            Intrinsics.checkNotNullExpressionValue(selectIcon, "binding.ivSelect");
            ViewExtensionsKt.showView(selectIcon);
        } else {
            AppCompatTextView label = promptModelViewHolder.binding.label;
            Context context = label.getContext();
            label.setTextColor(ContextCompat.getColor(context, R.color.black));
            selectIcon = promptModelViewHolder.binding.imageRight;
            Intrinsics.checkNotNullExpressionValue(selectIcon, "binding.ivSelect");
            ViewExtensionsKt.hideView(selectIcon);
        }

        // A model id of -1 marks the loading placeholder item
        if (modelEntity.getModelId() == -1) {
            // Exactly one of the two cards ends up visible: the loading card for the placeholder
            // item, and the model card for any other id.
            MaterialCardView loadingCard = promptModelViewHolder.binding.cardLeft;
            Intrinsics.checkNotNullExpressionValue(loadingCard, "binding.wrapperLoadingModel");
            ViewExtensionsKt.showView(loadingCard);
            MaterialCardView modelCard = promptModelViewHolder.binding.cardRight;
            Intrinsics.checkNotNullExpressionValue(modelCard, "binding.wrapperModel");
            ViewExtensionsKt.hideView(modelCard);
        } else {
            MaterialCardView loadingCard = promptModelViewHolder.binding.cardLeft;
            Intrinsics.checkNotNullExpressionValue(loadingCard, "binding.wrapperLoadingModel");
            ViewExtensionsKt.hideView(loadingCard);
            MaterialCardView modelCard = promptModelViewHolder.binding.cardRight;
            Intrinsics.checkNotNullExpressionValue(modelCard, "binding.wrapperModel");
            ViewExtensionsKt.showView(modelCard);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        ThreeImageCardBinding binding = (ThreeImageCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_model_recommended, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return (RecyclerView.ViewHolder) (new RecommendedModelAdapter.PromptModelViewHolder(binding));
    }

    /**
     * The given list is stored as it is, not copied, so updateModels later clears and refills the
     * caller's own list.
     */
    public RecommendedModelAdapter(ArrayList<PromptModelEntity> models, ItemClickListener itemClickListener) {
        this.models = models;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the new items into the held list and rebinds every row, since notifyDataSetChanged
     * gives no per-item change information. An empty list leaves no rows.
     */
    public final void updateModels(List<PromptModelEntity> models) {
        this.models.clear();
        this.models.addAll(models);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    public final class PromptModelViewHolder extends RecyclerView.ViewHolder {
        public final ThreeImageCardBinding binding;

        public PromptModelViewHolder(ThreeImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
