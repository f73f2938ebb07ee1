package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

import com.quanevan.models.PromptModelEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes make the identical handlePromptItemClick call with code 4, so mode does not change
 * behaviour.
 */
public final class PromptModelClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemClickListener clickListener;
    public final int position;
    public final PromptModelEntity promptModelEntity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ItemClickListener itemClickListener = this.clickListener;
                int itemPosition = this.position;
                PromptModelEntity promptModelEntity = this.promptModelEntity;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                // Passes the position captured when the listener was built, not the holder's live
                // position.
                ItemClickListener.PromptItemHelper.handlePromptItemClick(itemClickListener, itemPosition, promptModelEntity, 4);
                return;
            default:
                ItemClickListener itemClickListener2 = this.clickListener;
                int itemPosition2 = this.position;
                PromptModelEntity promptModelEntity2 = this.promptModelEntity;
                int defaultValue = ModelListAdapter.ModelViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptModelEntity2, "$promptModelEntity");
                ItemClickListener.PromptItemHelper.handlePromptItemClick(itemClickListener2, itemPosition2, promptModelEntity2, 4);
                return;
        }
    }

    public PromptModelClickListener(ItemClickListener itemClickListener, int position, PromptModelEntity promptModelEntity, int mode) {
        this.mode = mode;
        this.clickListener = itemClickListener;
        this.position = position;
        this.promptModelEntity = promptModelEntity;
    }
}
