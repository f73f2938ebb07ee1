/*
 * One long-press handler serves two adapters' view holders, with kind choosing how the stored
 * holder and payload are cast. Kind 0 treats them as a CustomModelViewHolder and CustomModel and
 * reports code 25. Any other kind treats them as a MyCreationsViewHolder and SharePostDetails and
 * reports code 2. Both report through the shared ItemClickListener and return true, so the long
 * press is consumed.
 */
package app.ui.adapters;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.sharepost.SharePostDetails;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;

/**
 * Long-click listener shared by two adapters; {@code kind} selects whether the holder
 * shows a custom model (0) or a shared post (any other value).
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    /**
     * Must match the real holder and payload types, or the casts in onLongClick throw
     * ClassCastException on a long press.
     */
    public final int kind;

    public final ItemClickListener clickListener;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Typed as Parcelable only so one field can hold either payload type; onLongClick casts it
     * according to kind.
     */
    public final Parcelable payload;

    public ItemLongClickListener(ItemClickListener clickListener, RecyclerView.ViewHolder viewHolder, Parcelable payload, int kind) {
        this.kind = kind;
        this.clickListener = clickListener;
        this.viewHolder = viewHolder;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0 -> {
                ItemClickListener itemClickListener = clickListener;
                CustomModelAdapter.CustomModelViewHolder holder = (CustomModelAdapter.CustomModelViewHolder) viewHolder;
                CustomModel model = (CustomModel) payload;
                // These checks throw at once if the listener, holder or payload is null, before
                // the listener is called.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The absolute position counts across the RecyclerView's whole adapter, while the
                // other branch uses the position within the binding adapter; the two differ only
                // when adapters are combined, such as in a ConcatAdapter.
                itemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), model, 25);
                return true;
            }

            default -> {
                ItemClickListener itemClickListener = clickListener;
                MyCreationsAdapter.MyCreationsViewHolder holder = (MyCreationsAdapter.MyCreationsViewHolder) viewHolder;
                SharePostDetails sharePostDetails = (SharePostDetails) payload;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(sharePostDetails, "$sharePostDetails");
                itemClickListener.onItemClick(holder.getBindingAdapterPosition(), sharePostDetails, 2);
                return true;
            }
        }
    }
}
