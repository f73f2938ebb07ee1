/*
 * Long-press handler for PromptAdapter rows. When the adapter's showActions flag is on, it reports
 * the prompt and its current binding position to the listener with action code 33. It returns true
 * in both cases, so a long press never also fires the regular click.
 */
package app.ui.adapters;

import android.view.View;

import com.quanevan.models.prompt.PromptEntity;

import app.listeners.ItemClickListener;

public final class ModelStoreLongClickListener implements View.OnLongClickListener {

    public final PromptAdapter adapter;
    public final ItemClickListener itemClickListener;
    public final PromptAdapter.PromptViewHolder viewHolder;
    public final PromptEntity prompt;

    public ModelStoreLongClickListener(PromptEntity prompt, PromptAdapter.PromptViewHolder viewHolder, PromptAdapter adapter, ItemClickListener itemClickListener) {
        this.adapter = adapter;
        this.itemClickListener = itemClickListener;
        this.viewHolder = viewHolder;
        this.prompt = prompt;
    }

    @Override
    public final boolean onLongClick(View view) {

        if (adapter.showActions){
            // Handle long click event
            itemClickListener.onItemClick(viewHolder.getBindingAdapterPosition(),prompt,33);
        }

        return true; // Return true to indicate the long click was handled
    }
}
