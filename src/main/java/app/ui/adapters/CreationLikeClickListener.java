/*
 * Handles a tap on a creation row. It reports the row's share post details to the item listener
 * with code 6, then asks the creations adapter to redraw that row with the prompt entity as
 * payload.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;

public final class CreationLikeClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    public final MyCreationsAdapter.MyCreationsViewHolder holder;
    public final SharePostDetails sharePostDetails;
    public final MyCreationsAdapter adapter;
    public final PromptEntity promptEntity;

    public CreationLikeClickListener(
            ItemClickListener listener,
            MyCreationsAdapter.MyCreationsViewHolder holder,
            SharePostDetails sharePostDetails,
            MyCreationsAdapter adapter,
            PromptEntity promptEntity
    ) {
        this.listener = listener;
        this.holder = holder;
        this.sharePostDetails = sharePostDetails;
        this.adapter = adapter;
        this.promptEntity = promptEntity;
    }

    /**
     * The position is read at tap time, so it follows any moves since binding. The listener runs
     * first, so any state it changes is already in place when the row rebinds.
     */
    @Override
    public void onClick(View view) {
        // Dispatch the item click event with the appropriate position and entity
        listener.onItemClick(holder.getBindingAdapterPosition(), sharePostDetails, 6);

        // Update the views bound by the adapter
        adapter.notifyItemChanged(holder.getBindingAdapterPosition(), promptEntity);
    }
}
