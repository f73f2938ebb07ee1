/*
 * Forwards a tap on a custom model row to an ItemClickListener, and the constructor used sets the
 * mode. The (listener, holder, model) order gives mode 0 and the (model, listener, holder) order
 * gives mode 1. Mode 0 always sends the holder's adapter position, the model and action 22. Mode 1
 * sends the same only when the model's state is COMPLETED. Otherwise it sends a null position, the
 * adapter position itself as the item, and action 29.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

import com.quanevan.models.customModel.CustomModel;
import com.quanevan.utils.ModelState;

public final class CustomModelClickListener implements View.OnClickListener {
    // 0: always reports the model; 1: reports the model only once it is completed
    public final int mode;
    public final ItemClickListener itemClickListener;
    public final CustomModelAdapter.CustomModelViewHolder holder;
    public final CustomModel model;

    public CustomModelClickListener(ItemClickListener itemClickListener, CustomModelAdapter.CustomModelViewHolder holder,
            CustomModel model) {
        this.mode = 0;
        this.itemClickListener = itemClickListener;
        this.holder = holder;
        this.model = model;
    }

    public CustomModelClickListener(CustomModel model, ItemClickListener itemClickListener,
            CustomModelAdapter.CustomModelViewHolder holder) {
        this.mode = 1;
        this.model = model;
        this.itemClickListener = itemClickListener;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int action = 22;
        switch (mode) {
            case 0:
                itemClickListener.onItemClick(
                        holder.getAbsoluteAdapterPosition(),
                        model,
                        22
                );
                return;
            default:
                Object item = model;
                Integer position;
                if (model.getState() == ModelState.COMPLETED) {
                    // The position is read at tap time, so it follows the row if the list shifts
                    // after binding.
                    position = holder.getAbsoluteAdapterPosition();
                } else {
                    position = null;
                    item = holder.getAbsoluteAdapterPosition();
                    action = 29;
                }
                itemClickListener.onItemClick(position, item, action);
                return;
        }
    }
}
