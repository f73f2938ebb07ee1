/*
 * Click handler shared by three adapters and chosen by kind: 0 for ModelStoreAdapter, 1 for
 * ModelStoreCardAdapter and 2 for CategoryAdapter. onClick casts the stored adapter, holder and
 * item back to the types the kind implies. It then reports the click to the ItemClickListener with
 * the holder's current binding position and an action code. The first constructor accepts any
 * adapter, so its kind must match the adapter and holder passed or the casts fail.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.PromptModelEntity;

import app.listeners.ItemClickListener;

public final class ModelStoreItemClickListener implements View.OnClickListener {

    public  final int kind;
    public final RecyclerView.Adapter  adapter;
    public final ItemClickListener itemClickListener;
    public final RecyclerView.ViewHolder viewHolder;
    public final Object item;

    // kind 0: ModelStoreAdapter, kind 1: ModelStoreCardAdapter
    public ModelStoreItemClickListener(RecyclerView.Adapter adapter, ItemClickListener itemClickListener, RecyclerView.ViewHolder viewHolder, PromptModelEntity item, int kind) {
        this.kind = kind;
        this.adapter=adapter;
        this.itemClickListener=itemClickListener;
        this.viewHolder=viewHolder;
        this.item=item;
    }

    /**
     * The category constructor fixes kind at 2 and stores the category string as the item.
     */
    public ModelStoreItemClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder viewHolder, ItemClickListener itemClickListener, String item) {
        this.kind = 2;
        this.adapter=categoryAdapter;
        this.itemClickListener=itemClickListener;
        this.viewHolder=viewHolder;
        this.item=item;
    }

    @Override
    public final void onClick(View view) {

            switch (this.kind) {
                case 0:
                    ModelStoreAdapter modelStoreAdapter = (ModelStoreAdapter) this.adapter;
                    ModelStoreAdapter.ModelStoreViewHolder modelStoreViewHolder = (ModelStoreAdapter.ModelStoreViewHolder) this.viewHolder;
                    PromptModelEntity promptModel = (PromptModelEntity) this.item;

                    // Action code 41 when the adapter is clickable, 43 otherwise.
                    if (modelStoreAdapter.clickable) {
                        // The position is read at click time, so it follows rows moved since bind;
                        // during a pending layout update it can be RecyclerView.NO_POSITION (-1).
                        itemClickListener.onItemClick(modelStoreViewHolder.getBindingAdapterPosition(), promptModel, 41);
                    } else {
                        itemClickListener.onItemClick(modelStoreViewHolder.getBindingAdapterPosition(), promptModel, 43);

                    }
                    break;

                case 1:
                    ModelStoreCardAdapter modelStoreCardAdapter = (ModelStoreCardAdapter) this.adapter;
                    ModelStoreCardAdapter.ModelViewHolder modelViewHolder = (ModelStoreCardAdapter.ModelViewHolder) this.viewHolder;
                    PromptModelEntity model = (PromptModelEntity) this.item;

                    // For card rows, highlightEnabled chooses between codes 41 and 43 the same
                    // way.
                    if (modelStoreCardAdapter.highlightEnabled) {
                        itemClickListener.onItemClick(modelViewHolder.getBindingAdapterPosition(), model, 41);
                    } else {
                        itemClickListener.onItemClick(modelViewHolder.getBindingAdapterPosition(), model, 43);
                    }
                    break;

                // Handles kind 2 and any other value.
                default:
                    CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                    CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) this.viewHolder;
                    String category = (String) this.item;
                    // Clears the selected category and stores the clicked position before calling
                    // the listener, so the listener sees the new selection. notifyDataSetChanged
                    // then rebinds every row to move the highlight.
                    categoryAdapter.selectedCategory="";
                    categoryAdapter.selectedPosition = categoryViewHolder.getBindingAdapterPosition(); // Update selected position
                    itemClickListener.onItemClick(categoryAdapter.selectedPosition, category, 62);
                    categoryAdapter.notifyDataSetChanged(); // Notify to change the highlight
                    break;
        }
    }
}
