/*
 * Handles item clicks for the edit prompt screen. Event 49 removes a LoRA entry from the prompt
 * being edited and then refreshes the fragment's model section. Event 55 calls the fragment's
 * redirectToNotification, and any other event is ignored.
 */
package app.navigation;

import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;

import java.util.ArrayList;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class EditPromptLoraListener implements ItemClickListener {
    public final EditPromptFragment fragment;

    public EditPromptLoraListener(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object clickEvent) {
        Intrinsics.checkNotNullParameter(model, "model");
        // areEqual compares with equals against a boxed Integer, so clickEvent must be the Integer
        // 49; a Long or other number type does not match.
        if (Intrinsics.areEqual(clickEvent, 49)) {
            EditPromptViewModel viewModel = EditPromptFragment.viewModelOf(this.fragment);
            MultiLoraDetails details = (MultiLoraDetails) model;
            PromptEntity entity = viewModel.editablePrompt;
            PromptMetaData data = null;
            PromptMetaData metaData;
            Iterable<?> multiLoraData;
            ArrayList<MultiLoraDetails> list;
            // Keep every LoRA except the one that was removed
            if (entity != null && (metaData = entity.getMetaData()) != null
                    && (multiLoraData = metaData.getMultiLoraData()) != null) {
                list = new ArrayList<>();
                for (Object item : multiLoraData) {
                    MultiLoraDetails lora = (MultiLoraDetails) item;
                    // Filters by model id, so every entry sharing the clicked id is dropped: ids
                    // 1, 2, 1 with id 1 clicked leave only the entry with id 2.
                    if (!Intrinsics.areEqual(lora.getModelId(), details.getModelId())) {
                        list.add(lora);
                    }
                }
            } else {
                list = null;
            }
            PromptEntity current = viewModel.editablePrompt;
            if (current != null) {
                data = current.getMetaData();
            }
            // When the prompt has metadata but no LoRA list, null is written back. With no prompt
            // or no metadata nothing is written, but the model section is still refreshed.
            if (data != null) {
                data.setMultiLoraData(list);
            }
            this.fragment.updateModelSection(this.fragment);
        } else if (Intrinsics.areEqual(clickEvent, 55)) {
            this.fragment.redirectToNotification();
        }
    }
}
