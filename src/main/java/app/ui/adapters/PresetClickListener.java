package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.prompt.PromptEntity;

/**
 * Shared click listener whose fields are cast by type in onClick. Type 0 expects an adapter, a
 * holder and a ModelPresetsEntity; type 1 expects a holder, a PromptEntity and an adapter; any
 * other type expects a CategoryAdapter, a holder and a String category.
 */
public final class PresetClickListener implements View.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int type;
    public final Object first;
    public final Object second;
    public final ItemClickListener listener;
    public final Object third;

    /**
     * The type must match the objects passed in, or the casts in onClick throw ClassCastException.
     */
    public PresetClickListener(
            RecyclerView.Adapter adapter,
            RecyclerView.ViewHolder holder,
            ItemClickListener listener,
            Object item,
            int type
    ) {
        this.type = type;
        this.first = adapter;
        this.second = holder;
        this.listener = listener;
        this.third = item;
    }

    public PresetClickListener(
            PromptEntity promptEntity,
            PromptAdapter.PromptViewHolder holder,
            PromptAdapter adapter,
            ItemClickListener listener
    ) {
        this.type = 1;
        this.listener = listener;
        this.first = holder;
        this.second = promptEntity;
        this.third = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                ModelBlendAdapter adapter = (ModelBlendAdapter) first;
                RecyclerView.ViewHolder holder = (ModelBlendAdapter.ModelBlendViewHolder) second;
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) third;

                // Store the current holder's adapter position as the selected position
                int selectedPosition;
                // Tapping the selected preset again clears the selection, and the listener then
                // receives RecyclerView.NO_POSITION, which is -1.
                if (adapter.selectedPosition == holder.getBindingAdapterPosition()) {
                    selectedPosition = RecyclerView.NO_POSITION;
                } else {
                    selectedPosition = holder.getBindingAdapterPosition();
                }
                adapter.selectedPosition = selectedPosition;

                // Dispatch the item click event with the appropriate position and entity
                listener.onItemClick(selectedPosition, modelPresetsEntity, 48);

                // Update the views bound by the adapter
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (PromptAdapter.PromptViewHolder) first;
                PromptEntity promptEntity = (PromptEntity) second;
                RecyclerView.Adapter adapter = (PromptAdapter) third;
                listener.onItemClick(holder.getBindingAdapterPosition(), promptEntity, 6);
                // The entity is passed as a payload, so the adapter can rebind the row partially.
                adapter.notifyItemChanged(holder.getBindingAdapterPosition(), promptEntity);
                return;
            }
            default: {
                CategoryAdapter adapter = (CategoryAdapter) first;
                RecyclerView.ViewHolder holder = (CategoryAdapter.CategoryViewHolder) second;
                String category = (String) third;
                // Choosing a category clears the remembered category name before the listener
                // runs, so the clicked position alone decides the selection.
                adapter.selectedCategory = "";
                // The new selection is stored before dispatch, and the full refresh then also
                // redraws the previously selected category.
                listener.onItemClick(adapter.selectedPosition = holder.getBindingAdapterPosition(), category, 62);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
