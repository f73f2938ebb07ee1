/*
 * Handles three click actions of the prompt-edit screen, picked by the mode fixed at construction.
 * Mode 0 sends the trimmed description text to the view model's prompt enhancement. Mode 1
 * triggers the activity's back navigation. Any other mode starts generation from the edited
 * prompt. A user whose tier level is 0 is sent to plan purchase instead. Otherwise the view
 * model's editable prompt is copied into its package and announcement managers, the loading flags
 * are raised, a "GENERATE_FROM_EDIT" result with an empty bundle is posted to the parent fragment
 * manager, and the screen closes.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import app.databinding.BaseContentBinding;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.utils.manager.GeneratePackageManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditPromptClickListener3 implements View.OnClickListener {
    /**
     * Selects the action in onClick; every value other than 0 and 1 means generate.
     */
    public final int mode;
    public final EditPromptFragment fragment;

    public EditPromptClickListener3(EditPromptFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditPromptFragment editPromptFragment;
        switch (this.mode) {
            case 0: {
                editPromptFragment = this.fragment;
                // Leading and trailing whitespace is trimmed, so input such as "  cat " reaches
                // the enhancer as "cat".
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                ((EditPromptViewModel) editPromptFragment.getViewModel()).onClickEnhancePrompt(StringsKt.trim(String.valueOf(((BaseContentBinding) editPromptFragment.getBinding()).descriptionInput.getText())).toString());
                return;
            }
            case 1: {
                editPromptFragment = this.fragment;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                editPromptFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                break;
            }
        }
        // Reached only for modes other than 0 and 1, because both of those cases return.
        editPromptFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
        Integer level = ((EditPromptViewModel) editPromptFragment.getViewModel()).getUserTierLevel();
        // A null tier level is not treated as 0, so that user also proceeds to generation.
        if (level != null && level.equals(0)) {
            editPromptFragment.openPlanPurchase(false);
        }
        else {
            EditPromptViewModel viewModel = (EditPromptViewModel) editPromptFragment.getViewModel();
            PromptEntity entity = viewModel.editablePrompt;
            // With no editable prompt the managers keep their current values, but the flags, the
            // posted result and closing below still run.
            if (entity != null) {
                viewModel.packageManager.setPromptText(entity.getPromptText());
                GeneratePackageManager packageManager = viewModel.packageManager;
                String negativePromptText = entity.getNegativePromptText();
                // A missing negative prompt is published as an empty string rather than null.
                if (negativePromptText == null) {
                    negativePromptText = "";
                }
                packageManager.negativePromptTextLiveData.setValue(negativePromptText);
                viewModel.packageManager.setMediaType(entity.getMediaType());
                viewModel.announcementManager.selectStyleById(entity.getArtStyleId());
                PromptEntity promptEntity = viewModel.editablePrompt;
                PromptMetaData metaData = null;
                ArrayList<MultiLoraDetails> multiLoraDetails = null;
                if (promptEntity != null) {
                    metaData = promptEntity.getMetaData();
                }
                if (metaData != null) {
                    multiLoraDetails = metaData.getMultiLoraData();
                }
                // Saved multi-LoRA data from the metadata is preferred, and it is rebuilt from the
                // entity through the models manager only when absent.
                if (multiLoraDetails == null) {
                    multiLoraDetails = viewModel.getModelsManager().resolveMultiLoraDetails(entity, viewModel.buildLoraDetails(entity), true);
                }
                viewModel.packageManager.setBlendModeOn(viewModel.hasLoraStrength);
                viewModel.getModelsManager().setMultiLoraDetails(multiLoraDetails);
                // The aspect ratio is resolved against the first LoRA entry's model id, and a
                // missing aspect ratio id is passed as -1.
                viewModel.announcementManager.updateAspectRatio(entity.getMediaType(), multiLoraDetails.get(0).getModelId(), entity.getAspectRatioId() != null ? entity.getAspectRatioId() : -1);
                viewModel.packageManager.selectedCollectionId = entity.getLocalImageUri();
                // When the entity has no metadata, each metadata-derived field here is set to
                // null, so values left from an earlier prompt do not carry over.
                viewModel.announcementManager.setSubFeature(entity.getMetaData() != null ? entity.getMetaData().getSubFeature() : null);
                viewModel.packageManager.pendingSearchText = entity.getMetaData() != null ? entity.getMetaData().getCreationId() : null;
                viewModel.packageManager.activeCollectionId = entity.getMetaData() != null ? entity.getMetaData().getImageId() : null;
                viewModel.packageManager.batchCount = entity.getMetaData() != null ? entity.getMetaData().getDuration() : null;
                if (entity.getMetaData() != null) {
                    entity.getMetaData().getGuidanceId();
                }
                viewModel.announcementManager.getClass();
            }
            // These flags are set on every generate path, whether or not an editable prompt
            // existed, before the result is posted and the screen closes.
            viewModel.packageManager.isPhotoBoothGenerated = false;
            viewModel.packageManager.setSearchLoading(true);
            viewModel.packageManager.setPromptLoading(true);
            viewModel.packageManager.isUpdateRequired = true;
            editPromptFragment.getParentFragmentManager().setFragmentResult("GENERATE_FROM_EDIT", new Bundle());
            editPromptFragment.closeScreen();
        }
    }
}
