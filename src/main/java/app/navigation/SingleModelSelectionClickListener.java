/*
 * Applies a tap on a row of the generate screen's single-model picker. If the model is paywalled
 * and the user is at tier 0, the tap opens the plan purchase screen instead of choosing the model.
 * A video model is stored as the selected video model id and handed to the click handler of the
 * footer divider. Any other model becomes both the adapter's highlighted id and the models
 * manager's selection, and then the whole list is redrawn. Both choosing branches end by
 * refreshing the negative prompt switch.
 */
package app.navigation;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.SingleModelSelectionAdapter;
import app.listeners.ItemClickListener;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ModelsManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SingleModelSelectionClickListener implements ItemClickListener {

    public final GenerateFragment fragment;

    public SingleModelSelectionClickListener(GenerateFragment generateFragment) {
        this.fragment = generateFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object extra) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Items that are not prompt models are ignored.
        if (model instanceof PromptModelEntity) {
            // Tier 0 with a paywalled model leaves the current selection untouched.
            if (GenerateFragment.getViewModel(this.fragment).getUserTierLevel() == 0 && ((PromptModelEntity) model).isPayWalled()) {
                Intent intent = new Intent(this.fragment.getActivity(), PlanPurchaseActivity.class);
                this.fragment.startActivity(intent);
            } else {
                PromptModelEntity promptModelEntity = (PromptModelEntity) model;
                // Video models skip the adapter and aspect-ratio updates below and use only the
                // stored id.
                if (promptModelEntity.getMediaType() == MediaType.VIDEO) {
                    GenerateFragment.getViewModel(this.fragment).modelsManager.selectedVideoModelId = promptModelEntity.getModelId();
                    GenerateFragment.getBinding(this.fragment).footerDivider.performClick();
                } else {
                    GenerateFragment generateFragment = this.fragment;
                    GenerateViewModel viewModel = GenerateFragment.getViewModel(generateFragment);
                    Object customModelId = promptModelEntity.getCustomModelId();
                    if (customModelId == null) {
                        customModelId = Integer.valueOf(promptModelEntity.getModelId());
                    }
                    Intrinsics.checkNotNullParameter(customModelId, "modelId");
                    AnnouncementManager announcementManager = viewModel.announcementManager;
                    MediaType mediaType = viewModel.packageManager.getMediaType();
                    announcementManager.getClass();
                    Intrinsics.checkNotNullParameter(mediaType, "mediaType");
                    MediaType imageType = MediaType.IMAGE;
                    ModelsManager modelsManager = announcementManager.modelsManager;
                    Intrinsics.areEqual(mediaType == imageType ? modelsManager.selectedImageModelId : modelsManager.selectedVideoModelId, customModelId);
                    generateFragment.syncAspectRatioSelection();
                    SingleModelSelectionAdapter promptModelAdapter2 = this.fragment.singleModelSelectionAdapter;
                    // Reading the adapter before the fragment has set it throws
                    // UninitializedPropertyAccessException rather than a null pointer error.
                    if (promptModelAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singleModelSelectionAdapter");
                        throw null;
                    }
                    Object customModelId2 = promptModelEntity.getCustomModelId();
                    // The custom model id wins when present; for example, a model with no custom
                    // id and model id 42 is highlighted as Integer 42.
                    promptModelAdapter2.selectedModelId = customModelId2 == null ? Integer.valueOf(promptModelEntity.getModelId()) : customModelId2;
                    ModelsManager modelsManager2 = GenerateFragment.getViewModel(this.fragment).modelsManager;
                    modelsManager2.getClass();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(promptModelEntity);
                    // The tapped model is wrapped in a one-item list and converted to multi-LoRA
                    // details, so the manager is given a list holding just this model.
                    modelsManager2.selectModelList(modelsManager2.toMultiLoraDetails(arrayList));
                    RecyclerView.Adapter adapter = this.fragment.singleModelSelectionAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singleModelSelectionAdapter");
                        throw null;
                    }
                    // Redraws every row so the previous highlight clears and the new one shows.
                    adapter.notifyDataSetChanged();
                }
                // Runs after either a video model or another model is chosen, but not after the
                // purchase redirect.
                this.fragment.updateNegativePromptSwitch();
            }
        }
    }
}
