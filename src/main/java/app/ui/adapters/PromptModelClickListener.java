/*
 * Click handler for prompt model items whose behaviour is fixed by the constructor used:
 * listener-first order sets kind 0 and model-first order sets kind 1. Kind 0 always reports the
 * model with code 49. Kind 1 reports it with a null code only when the model is not paywalled, and
 * otherwise does nothing. The position is captured when the listener is built and is not re-read
 * on click.
 */
package app.ui.adapters;

import android.view.View;

import com.quanevan.models.PromptModelEntity;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;

/**
 * Click listener for prompt model items; {@code kind} is set by the constructor used.
 */
public final class PromptModelClickListener implements View.OnClickListener {
    public final int kind;

    public final ItemClickListener clickListener;
    /**
     * Reported exactly as captured at construction, so it reflects the item's position when this
     * listener was created.
     */
    public final int position;
    public final PromptModelEntity promptModel;

    public PromptModelClickListener(ItemClickListener clickListener, int position, PromptModelEntity promptModel) {
        this.kind = 0;
        this.clickListener = clickListener;
        this.position = position;
        this.promptModel = promptModel;
    }

    /**
     * Differs from the other constructor only in parameter order, which is what selects kind 1.
     */
    public PromptModelClickListener(PromptModelEntity promptModel, ItemClickListener clickListener, int position) {
        this.kind = 1;
        this.promptModel = promptModel;
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                ItemClickListener itemClickListener = clickListener;
                int position = this.position;
                PromptModelEntity promptModelEntity = promptModel;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                itemClickListener.onItemClick(position, promptModelEntity, 49);
                return;
            }
            default -> {
                PromptModelEntity promptModelEntity = promptModel;
                ItemClickListener itemClickListener = clickListener;
                int position = this.position;
                int defaultPosition = PromptModelAdapter.FeatureSelectionViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(promptModelEntity, "$promptModelEntity");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                // For a paywalled model the click is swallowed: no callback is made, and the
                // method just returns.
                if (!promptModelEntity.isPayWalled()) {
                    itemClickListener.onItemClick(position, promptModelEntity, null);
                    return;
                }
                return;
            }
        }
    }
}
