/*
 * Forwards a click to ItemClickListener.onItemClick with the stored position and
 * PromptModelEntity, plus a third argument picked by actionType.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.PromptModelEntity;

public final class PromptItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; it selects which third argument onClick sends.
     */
    public final int actionType;
    public final ItemClickListener itemClickListener;
    public final int position;
    /**
     * Holds the reference given to the constructor, so the click reports the entity object as it
     * is at click time.
     */
    public final PromptModelEntity promptModel;

    /**
     * Every branch passes the same position and model; only the third argument differs.
     */
    @Override
    public final void onClick(View view) {
        // actionType 0 passes 51, 2 passes 23, and 1 or any other value passes null.
        switch (this.actionType) {
            case 0: {
                ItemClickListener listener = this.itemClickListener;
                int itemPosition = this.position;
                PromptModelEntity entity = this.promptModel;
                listener.onItemClick(itemPosition, entity, 51);
                return;
            }
            case 1: {
                ItemClickListener listener = this.itemClickListener;
                int itemPosition = this.position;
                PromptModelEntity entity = this.promptModel;
                int itemType = SingleModelSelectionAdapter.PromptModelViewHolder.DEFAULT_VALUE;
                listener.onItemClick(itemPosition, entity, null);
                return;
            }
            case 2: {
                ItemClickListener listener = this.itemClickListener;
                int itemPosition = this.position;
                PromptModelEntity entity = this.promptModel;
                int defaultPosition = PromptModelAdapter.CreateModelViewHolder.defaultPosition;
                listener.onItemClick(itemPosition, entity, 23);
                return;
            }
            default: {
                ItemClickListener listener = this.itemClickListener;
                int itemPosition = this.position;
                PromptModelEntity entity = this.promptModel;
                int defaultPosition = PromptModelAdapter.ModelViewHolder.defaultPosition;
                listener.onItemClick(itemPosition, entity, null);
                return;
            }
        }
    }

    /**
     * Parameter order differs from field order: listener, position, model, then actionType.
     */
    public PromptItemClickListener(ItemClickListener itemClickListener, int position, PromptModelEntity promptModelEntity, int actionType) {
        this.actionType = actionType;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.promptModel = promptModelEntity;
    }
}
