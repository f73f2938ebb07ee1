/*
 * Binds each model preset in modelList to one list row that shows its name, a nested list of its
 * component models, and two text controls. onCreateViewHolder inflates the row layout and wraps
 * its binding in a ModelBlendViewHolder, and onBindViewHolder fills that holder for one position.
 * Each component's model id is resolved through the shared AnnouncementManager and paired with the
 * component in a MultiLoraWrapper. The wrappers feed a new ModelBadgeAdapter2 that is set on the
 * row's nested RecyclerView. The preset's isexpandable flag picks the arrow image and decides
 * whether the nested list and both text controls are shown or hidden.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;

import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.MultiLoraWrapper;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.AnnouncementManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ManageBlendModelAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in getItemCount and onBindViewHolder; the constructor stores it without a
     * null check, so a null list fails on the first getItemCount call.
     */
    public final ArrayList<ModelPresetsEntity> modelList;
    /**
     * Passed into the row's click listeners on every bind; the constructor rejects null.
     */
    public final ItemClickListener itemClickListener;

    /**
     * Holds one row's binding and a reference to the outer adapter, which onBindViewHolder uses to
     * reach announcementManager.
     */
    public final class ModelBlendViewHolder extends RecyclerView.ViewHolder {
        final ManageBlendModelAdapter adapter;
        public final ListItemBinding binding;
        public static final int viewType = 0;

        public ModelBlendViewHolder(ListItemBinding listItemBinding) {
            super(listItemBinding.getRoot());
            this.adapter = ManageBlendModelAdapter.this;
            this.binding = listItemBinding;
        }
    }

    /**
     * announcementManager and itemClickListener are null-checked at entry and throw on null, while
     * arrayList is kept as the same object, so later changes to it show up in getItemCount and
     * binding.
     */
    public ManageBlendModelAdapter(ArrayList<ModelPresetsEntity> arrayList, AnnouncementManager announcementManager, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.modelList = arrayList;
        this.announcementManager = announcementManager;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.modelList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ModelBlendViewHolder
        // instances.
        ModelBlendViewHolder holder = (ModelBlendViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.modelList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) obj;

        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        holder.binding.countText.setText(modelPresetsEntity.name);
        holder.binding.subtitleText.setOnClickListener(new StyleActionListener(itemClickListener, holder, modelPresetsEntity, 8));
        holder.binding.titleText.setOnClickListener(new MultiTypeClickListener(itemClickListener, holder, modelPresetsEntity, 9));
        holder.binding.listView.setHasFixedSize(true);
        // This list is rebuilt on every bind and stays empty when components is null or empty, so
        // the nested list then shows no badges.
        ArrayList arrayList = new ArrayList();
        Collection<MultiLoraDetails> collection = modelPresetsEntity.components;
        if (!(collection == null || collection.isEmpty())) {
            Iterator<MultiLoraDetails> it = modelPresetsEntity.components.iterator();
            while (it.hasNext()) {
                MultiLoraDetails next = it.next();
                Object modelId = next.getModelId();
                // Numeric ids are looked up as int
                if (!(modelId instanceof String) && (modelId instanceof Double)) {
                    // A Double id such as 12.0 becomes Integer 12, and the cast truncates, so 12.7
                    // also becomes 12. String ids and ids of other types pass through unchanged.
                    modelId = Integer.valueOf((int) ((Number) modelId).doubleValue());
                }
                // findModelEntity gets null as its first argument and the possibly converted id,
                // and whatever it returns is wrapped together with the unchanged component.
                arrayList.add(new MultiLoraWrapper(holder.adapter.announcementManager.findModelEntity(null, modelId), next));
            }
        }
            // A fresh badge adapter replaces the nested list's adapter on every bind, so a
            // recycled row never keeps the previous preset's components.
            ModelBadgeAdapter2 modelBadgeAdapter = new ModelBadgeAdapter2(arrayList, null, null, 6);
            holder.binding.listView.setAdapter(modelBadgeAdapter);
        View imageView = holder.binding.iconImage;
        // Both branches set the arrow image and the visibility of all three views, so a recycled
        // row carries no expand state from its previous position.
        if (modelPresetsEntity.isexpandable) {
            holder.binding.iconImage.setImageResource(R.drawable.ic_up_arrow);
            RecyclerView recyclerView = holder.binding.listView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvModelBlendItems");
            ViewExtensionsKt.showView(recyclerView);
            AppCompatTextView editNameView = holder.binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(editNameView, "binding.tvEditBlendName");
            ViewExtensionsKt.showView(editNameView);
            AppCompatTextView deletePresetView = holder.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(deletePresetView, "binding.tvDeletePreset");
            ViewExtensionsKt.showView(deletePresetView);
        } else {
            holder.binding.iconImage.setImageResource(R.drawable.ic_down_arrow);
            RecyclerView itemsView = holder.binding.listView;
            Intrinsics.checkNotNullExpressionValue(itemsView, "binding.rvModelBlendItems");
            ViewExtensionsKt.hideView(itemsView);
            AppCompatTextView hiddenEditNameView = holder.binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(hiddenEditNameView, "binding.tvEditBlendName");
            ViewExtensionsKt.hideView(hiddenEditNameView);
            AppCompatTextView hiddenDeletePresetView = holder.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(hiddenDeletePresetView, "binding.tvDeletePreset");
            ViewExtensionsKt.hideView(hiddenDeletePresetView);
        }
        // The arrow listener captures the preset, this adapter and the position as it was at bind
        // time.
        imageView.setOnClickListener(new MultiActionClickListener2(modelPresetsEntity, holder.adapter, position,3));
    }

    /**
     * Shared lookup that every row uses to resolve component model ids, reached through
     * holder.adapter.
     */
    public final AnnouncementManager announcementManager;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are generated for it.
        ListItemBinding inflate = (ListItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_model_manage_blend, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new ModelBlendViewHolder(inflate);
    }
}
