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
import app.navigation.GenerateModelClickListener2;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.ViewExtensionsKt;

import ga.h_2;

import java.util.ArrayList;

/**
 * Lists prompt models as cards. The list is held by reference, so callers that change it must
 * notify the adapter themselves.
 */
public final class PromptModelAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ItemClickListener clickListener;
    public final ArrayList<PromptModelEntity> models;
    /**
     * Read on every bind. After changing it, the items must be rebound before the highlight moves.
     */
    public Object selectedModelId;

    public final class PromptModelViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ThreeImageCardBinding binding;

        public PromptModelViewHolder(ThreeImageCardBinding threeImageCardBinding) {
            super(threeImageCardBinding.mRoot);
            this.binding = threeImageCardBinding;
        }
    }

    public PromptModelAdapter2(ArrayList<PromptModelEntity> models, GenerateModelClickListener2 clickListener) {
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
        h_2.f(holder, "holder");
        // This cast relies on onCreateViewHolder always creating a PromptModelViewHolder. Adding
        // another view type would throw ClassCastException here.
        PromptModelViewHolder promptModelViewHolder = (PromptModelViewHolder) holder;
        Object obj = this.models.get(position);
        h_2.e(obj, "modelList[position]");
        PromptModelEntity modelEntity = (PromptModelEntity) obj;
        ItemClickListener itemClickListener = this.clickListener;
        h_2.f(itemClickListener, "itemClickListener");
        promptModelViewHolder.binding.tvModelName.setText(modelEntity.getModelDisplayName());
        AppCompatImageView appCompatImageView = promptModelViewHolder.binding.ivModel;
        h_2.e(appCompatImageView, "binding.ivModel");
        String previewUrl = modelEntity.getPreviewUrl();
        // A null preview URL is replaced with an empty string, so the image request always
        // receives a non-null string.
        if (previewUrl == null) {
            previewUrl = "";
        }
        com.bumptech.glide.e<Drawable> request = com.bumptech.glide.b_2.e(appCompatImageView.getContext()).l(previewUrl);
        com.bumptech.glide.e placeholderRequest = (com.bumptech.glide.e) androidx.activity.o_2.b(l3.f_2.a, request,
                R.drawable.ic_placeholder);
        placeholderRequest.I(u3.c_2.b(500));
        placeholderRequest.H(0.1f);
        placeholderRequest.D(appCompatImageView);
        // Both branches set the lock's visibility because recycled holders keep the previous
        // item's state.
        if (modelEntity.isPayWalled()) {
            isPayWalled = true;
        } else {
            isPayWalled = false;
        }
        if (isPayWalled) {
            AppCompatImageView appCompatImageView2 = promptModelViewHolder.binding.ivGenerate2Lock;
            h_2.e(appCompatImageView2, "binding.ivGenerate2Lock");
            ViewExtensionsKt.showView(appCompatImageView2);
        } else {
            AppCompatImageView appCompatImageView3 = promptModelViewHolder.binding.ivGenerate2Lock;
            h_2.e(appCompatImageView3, "binding.ivGenerate2Lock");
            ViewExtensionsKt.hideView(appCompatImageView3);
        }
        // viewSelected follows the entity's own selected flag. This is separate from the
        // selectedModelId highlight on layoutModel.
        promptModelViewHolder.binding.viewSelected.setSelected(modelEntity.getSelected());
        // The listener keeps this bind's position. If items move without a rebind, that position
        // is stale.
        promptModelViewHolder.binding.mRoot.setOnClickListener(new RecommendedModelClickListener(itemClickListener, position, modelEntity, 1));
        // The highlight id is customModelId when it is present, otherwise modelId.
        Object customModelId = modelEntity.getCustomModelId();
        if (customModelId == null) {
            customModelId = modelEntity.getModelId();
        }
        promptModelViewHolder.binding.layoutModel.setSelected(h_2.a(customModelId, this.selectedModelId));
        // The selected and unselected paths both set the text colour and the check icon, because
        // views are recycled.
        if (h_2.a(customModelId, this.selectedModelId)) {
            AppCompatTextView appCompatTextView = promptModelViewHolder.binding.tvModelName;
            Context context = appCompatTextView.getContext();
            Object lock = f0.a_2.a;
            appCompatTextView.setTextColor(f0.a_2.e.a(context, R.color.colorPrimary));
            AppCompatImageView appCompatImageView4 = promptModelViewHolder.binding.ivSelect;
            h_2.e(appCompatImageView4, "binding.ivSelect");
            ViewExtensionsKt.showView(appCompatImageView4);
            // The early return keeps the unselected styling below from overwriting the highlight.
            return;
        }
        AppCompatTextView appCompatTextView2 = promptModelViewHolder.binding.tvModelName;
        Context context2 = appCompatTextView2.getContext();
        Object lock2 = f0.a_2.a;
        appCompatTextView2.setTextColor(f0.a_2.e.a(context2, R.color.black));
        AppCompatImageView appCompatImageView5 = promptModelViewHolder.binding.ivSelect;
        h_2.e(appCompatImageView5, "binding.ivSelect");
        ViewExtensionsKt.hideView(appCompatImageView5);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.f(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initFlag = ThreeImageCardBinding.INIT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent must stay false, because RecyclerView attaches item views itself.
        ThreeImageCardBinding inflate = (ThreeImageCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.list_item_model_recommended, parent, false, null);
        h_2.e(inflate, "inflate(\n               \u2026      false\n            )");
        return new PromptModelViewHolder(inflate);
    }
}
