/*
 * Turns a click on a prompt or shared-post row into a callback, choosing one of four behaviours by
 * actionId. Four untyped slots hold the captured adapter, holder, model and listener, and onClick
 * casts each slot back to the type its branch expects, so the slot order chosen at construction
 * must match the actionId. Three branches drop clicks on prompts whose status is FAILED or
 * TIMEOUT. Branch 1 always forwards and then requests a partial rebind of the row. Row positions
 * are read when the click happens, not when the listener is created.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by several prompt lists; actionId selects which captured values are used. */
public final class PromptActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 each have their own, and every other value takes
     * the default branch.
     */
    public final int actionId;

    /**
     * The adapter in branch 0, the action callback in branch 1, and the row's view holder in
     * branch 2 and the default.
     */
    public final Object first;

    /**
     * The prompt in branches 0, 2 and the default; the row's view holder in branch 1.
     */
    public final Object second;

    /**
     * The item click listener in branches 0, 2 and the default; the shared post in branch 1.
     */
    public final Object third;

    /**
     * The prompt row's view holder in branch 0, the shared-post adapter in branch 1, and the
     * shared post in branch 2 and the default.
     */
    public final Object fourth;

    /**
     * Fills the slots in the order branch 2 and the default read them (holder, prompt, listener,
     * post), so it suits only those actionIds. Branches 0 and 1 expect other types in these slots,
     * and the casts in onClick would throw ClassCastException.
     */
    public PromptActionListener(PromptEntity promptEntity, ItemClickListener itemClickListener, RecyclerView.ViewHolder viewHolder, SharePostDetails sharePostDetails, int i) {
        this.actionId = i;
        this.second = promptEntity;
        this.third = itemClickListener;
        this.first = viewHolder;
        this.fourth = sharePostDetails;
    }

    /**
     * Stores the arguments in slot order unchanged; the caller must pass them in the layout the
     * chosen actionId reads, or the casts in onClick fail.
     */
    public PromptActionListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 handles PromptAdapter and 1 handles SharedPostGridAdapter. 2 handles
        // CreatorPostsAdapter. Any other value is handled as MyCreationsAdapter.
        switch (this.actionId) {
            case 0:
                PromptAdapter promptGridAdapter = (PromptAdapter) this.first;
                PromptEntity promptEntity = (PromptEntity) this.second;
                ItemClickListener itemClickListener = (ItemClickListener) this.third;
                PromptAdapter.PromptViewHolder promptViewHolder = (PromptAdapter.PromptViewHolder) this.fourth;
                // Each captured value must be non-null; a null slot fails here with an exception
                // naming it, before any callback runs.
                Intrinsics.checkNotNullParameter(promptGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(promptEntity, "$promptEntity");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptViewHolder, "this$1");
                // Forwards only when the adapter has actions enabled and the prompt is neither
                // FAILED nor TIMEOUT; for example, a TIMEOUT prompt is ignored even when
                // showActions is true.
                if (promptGridAdapter.showActions && promptEntity.getStatus() != PromptEntity.PromptStatus.FAILED && promptEntity.getStatus() != PromptEntity.PromptStatus.TIMEOUT) {
                    // The position is taken at click time, so it reflects moves since binding; it
                    // can be RecyclerView.NO_POSITION while the row is being removed.
                    itemClickListener.onItemClick(promptViewHolder.getBindingAdapterPosition(), promptEntity, null);
                    return;
                }
                return;
            case 1:
                ItemActionCallback itemActionCallback = (ItemActionCallback) this.first;
                SharedPostGridAdapter.MyCreationsViewHolder myCreationsViewHolder = (SharedPostGridAdapter.MyCreationsViewHolder) this.second;
                SharePostDetails sharePostDetails = (SharePostDetails) this.third;
                SharedPostGridAdapter sharedPostGridAdapter = (SharedPostGridAdapter) this.fourth;
                Intrinsics.checkNotNullParameter(itemActionCallback, "$itemClickListener");
                Intrinsics.checkNotNullParameter(myCreationsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$model");
                Intrinsics.checkNotNullParameter(sharedPostGridAdapter, "this$1");
                // This branch has no status check. It reports action code 6 for the post, then
                // asks the adapter to rebind that row with the post as payload instead of
                // rebinding the whole list.
                itemActionCallback.onItemAction(myCreationsViewHolder.getBindingAdapterPosition(), sharePostDetails, 6);
                sharedPostGridAdapter.notifyItemChanged(myCreationsViewHolder.getBindingAdapterPosition(), sharePostDetails);
                return;
            case 2:
                PromptEntity promptEntity2 = (PromptEntity) this.second;
                ItemClickListener itemClickListener2 = (ItemClickListener) this.third;
                CreatorPostsAdapter.CreatorPostViewHolder creatorPostViewHolder = (CreatorPostsAdapter.CreatorPostViewHolder) this.first;
                SharePostDetails sharePostDetails2 = (SharePostDetails) this.fourth;
                Intrinsics.checkNotNullParameter(promptEntity2, "$promptEntity");
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(creatorPostViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails2, "$sharePostDetails");
                // The prompt only gates the click by status; the listener receives the shared
                // post, not the prompt, with action code 12.
                if (promptEntity2.getStatus() != PromptEntity.PromptStatus.FAILED && promptEntity2.getStatus() != PromptEntity.PromptStatus.TIMEOUT) {
                    itemClickListener2.onItemClick(creatorPostViewHolder.getBindingAdapterPosition(), sharePostDetails2, 12);
                    return;
                }
                return;
            default:
                PromptEntity promptEntity3 = (PromptEntity) this.second;
                ItemClickListener itemClickListener3 = (ItemClickListener) this.third;
                MyCreationsAdapter.MyCreationsViewHolder myCreationsViewHolder2 = (MyCreationsAdapter.MyCreationsViewHolder) this.first;
                SharePostDetails sharePostDetails3 = (SharePostDetails) this.fourth;
                Intrinsics.checkNotNullParameter(promptEntity3, "$promptEntity");
                Intrinsics.checkNotNullParameter(itemClickListener3, "$itemClickListener");
                Intrinsics.checkNotNullParameter(myCreationsViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails3, "$sharePostDetails");
                // Same status gate as branch 2, but the post is forwarded with a null third
                // argument instead of an action code.
                if (promptEntity3.getStatus() != PromptEntity.PromptStatus.FAILED && promptEntity3.getStatus() != PromptEntity.PromptStatus.TIMEOUT) {
                    itemClickListener3.onItemClick(myCreationsViewHolder2.getBindingAdapterPosition(), sharePostDetails3, null);
                    return;
                }
                return;
        }
    }
}
