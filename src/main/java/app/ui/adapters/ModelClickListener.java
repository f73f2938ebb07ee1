/*
 * Forwards a tap on a prompt model item to an ItemClickListener, passing the position and
 * PromptModelEntity captured at construction and null as the third argument. Nothing here changes
 * after construction, so each tap sends the same values even if the adapter's list has shifted
 * since.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;

import com.quanevan.models.PromptModelEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes make the identical onItemClick call with no action, so mode does not change
 * behaviour.
 */
public final class ModelClickListener implements View.OnClickListener {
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
                // Throws before the callback if either the listener or the entity is null, so the
                // receiver never gets a null entity.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                itemClickListener.onItemClick(itemPosition, promptModelEntity, null);
                return;
            default:
                ItemClickListener itemClickListener2 = this.clickListener;
                int itemPosition2 = this.position;
                PromptModelEntity promptModelEntity2 = this.promptModelEntity;
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptModelEntity2, "$promptModelEntity");
                itemClickListener2.onItemClick(itemPosition2, promptModelEntity2, null);
                return;
        }
    }

    /**
     * Takes the values current at bind time, so a new instance is needed whenever the item or its
     * position changes.
     */
    public ModelClickListener(ItemClickListener itemClickListener, int position, PromptModelEntity promptModelEntity, int mode) {
        this.mode = mode;
        this.clickListener = itemClickListener;
        this.position = position;
        this.promptModelEntity = promptModelEntity;
    }
}
