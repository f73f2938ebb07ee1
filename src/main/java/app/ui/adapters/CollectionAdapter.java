/*
 * Shows a list of collections as rows. One entry, whose id is "-1", is drawn differently from the
 * rest, and the row whose id matches the current selection is outlined. Contents and selection
 * change only through the two update methods, each of which stores the new state and rebinds every
 * row. Row taps go through ClickDispatcher kind 8, and the start icon of every row gets a
 * StyleActionListener. The "-1" row gets no row-level listener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemMyCollectionsBinding;
import app.navigation.MyCreationsItemClickListener;

import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.models.CollectionItem;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;

public final class CollectionAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference from the constructor. updateCollections clears and refills this same list,
     * so the caller's list changes with it.
     */
    public final ArrayList<CollectionItem> collections;
    public final ItemClickListener itemClickListener;
    /**
     * Nullable, and compared with each row by collection id rather than by object identity.
     */
    public CollectionItem selectedItem;

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ListItemMyCollectionsBinding binding;

        public CollectionViewHolder(ListItemMyCollectionsBinding collectionItemBinding) {
            super(collectionItemBinding.getRoot());
            this.binding = collectionItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.collections.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // RecyclerView recycles holders between the "-1" row and normal rows. Each branch
        // therefore resets every view property the other branch sets: icon visibility, title
        // colour, background and row listener.
        CollectionViewHolder holder = (CollectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<CollectionItem> arrayList = this.collections;
        CollectionItem collectionItem = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(collectionItem, "imagesList[position]");
        CollectionItem item = collectionItem;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // "-1" marks the entry for creating a new collection
        if (Intrinsics.areEqual(item.getCollectionId(), "-1")) {
            AppCompatImageView appCompatImageView = holder.binding.startIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivAddCollectionThum");
            ViewExtensionsKt.showView(appCompatImageView);
            AppCompatImageView appCompatImageView2 = holder.binding.endIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivCollectionThum");
            ViewExtensionsKt.hideView(appCompatImageView2);
            Context context = holder.binding.title.getContext();
            holder.binding.title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // Clears any ClickDispatcher a recycled holder still carries, so tapping the body of
            // the "-1" row does nothing.
            holder.binding.rootLayout.setOnClickListener(null);
        } else {
            ViewExtensionsKt.hideView(holder.binding.startIcon);
            ViewExtensionsKt.showView(holder.binding.endIcon);
            CollectionItem selected = this.selectedItem;
            // With no selection, each id is compared with null, so no row with a non-null id is
            // outlined.
            if (Intrinsics.areEqual(item.getCollectionId(), selected != null ? selected.getCollectionId() : null)) {
                Context context = holder.itemView.getContext();
                holder.binding.endIcon.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_circle_blue_outline));
                holder.binding.title.setTextColor(ContextCompat.getColor(holder.binding.title.getContext(), R.color.colorPrimary));
            } else {
                // Clearing the background removes an outline that a recycled holder may carry from
                // a previously selected row.
                holder.binding.endIcon.setBackground(null);
                Context context = holder.binding.title.getContext();
                int colorRes = R.color.black;
                holder.binding.title.setTextColor(ContextCompat.getColor(context, colorRes));
            }
            holder.binding.rootLayout.setOnClickListener(new ClickDispatcher(itemClickListener, holder, item, 8));
        }
        // Set on every row, including normal rows where startIcon is hidden.
        holder.binding.startIcon.setOnClickListener(new StyleActionListener(itemClickListener, holder, item, 10));
        holder.binding.setItem(item);
        // Runs the pending binding now rather than on the next frame, so the row shows this item
        // before RecyclerView lays it out.
        holder.binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int flag = ListItemMyCollectionsBinding.defaultFlag;
        // attachToParent is false because RecyclerView adds the row view itself.
        ListItemMyCollectionsBinding collectionItemBinding = (ListItemMyCollectionsBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_my_collections, parent, false);
        Intrinsics.checkNotNullExpressionValue(collectionItemBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new CollectionViewHolder(collectionItemBinding);
    }

    /**
     * Highlights the given collection. Every row is rebound, so the one selected before loses its
     * outline.
     */
    public final void updateSelectedCollection(CollectionItem collectionItem) {
        this.selectedItem = collectionItem;
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows with the given collections; null leaves the list empty.
     */
    public final void updateCollections(ArrayList<CollectionItem> newCollections) {
        this.collections.clear();
        if (newCollections != null) {
            this.collections.addAll(newCollections);
        }
        notifyDataSetChanged();
    }

    public CollectionAdapter(ArrayList arrayList, CollectionItem collectionItem, MyCreationsItemClickListener itemClickListener) {
        this.collections = arrayList;
        this.selectedItem = collectionItem;
        this.itemClickListener = itemClickListener;
    }
}
