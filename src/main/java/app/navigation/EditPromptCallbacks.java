/*
 * Handles the edit-prompt screen's model clicks and strength changes. A click either calls
 * openPlanPurchase(true) or selects the clicked art style in the fragment's view model. A strength
 * change writes the new default strength into the matching multi-LoRA entries of the view model's
 * editable prompt.
 */
package app.navigation;

import app.listeners.ModelSelectionListener;
import app.listeners.OnModelClickListener;
import com.quanevan.models.Styles;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.ui.fragment.EditPromptFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EditPromptCallbacks implements OnModelClickListener, ModelSelectionListener {
    public final EditPromptFragment fragment;

    public EditPromptCallbacks(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public void onItemClick(Integer position, Object model, Object extra) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Matches only an extra equal to Integer 63. Any other extra, including null, falls
        // through and casts model to Styles.
        if (Intrinsics.areEqual(extra, 63)) {
            this.fragment.openPlanPurchase(true);
        } else {
            EditPromptFragment.getViewModel(this.fragment).selectArtStyle((Styles) model);
        }
    }

    @Override
    public void onStrengthChanged(MultiLoraDetails multiLoraDetails, int strength) {
        PromptMetaData metaData;
        Iterable<MultiLoraDetails> multiLoraData;
        Intrinsics.checkNotNullParameter(multiLoraDetails, "multiLoraDetails");
        PromptEntity entity = EditPromptFragment.getViewModel(this.fragment).editablePrompt;
        // Does nothing if the prompt, its metadata or its multi-LoRA list is null.
        if (!(entity == null || (metaData = entity.getMetaData()) == null || (multiLoraData = metaData.getMultiLoraData()) == null)) {
            // the matching entries are updated in place; the collected copy is not used afterwards
            ArrayList<MultiLoraDetails> list = new ArrayList<>(kotlin.collections.CollectionsKt.toList(multiLoraData));
            for (MultiLoraDetails next : multiLoraData) {
                // Every entry whose model id equals the given one is updated, and two null ids
                // count as equal.
                if (Intrinsics.areEqual(next.getModelId(), multiLoraDetails.getModelId())) {
                    next.setDefaultStrength(strength);
                }
                list.add(next);
            }
        }
    }
}
