/*
 * Handles clicks on a prompt-editing fragment, with the constructor index choosing one of five
 * actions. Index 0 opens the negative-prompts sheet, 1 goes back, 2 starts adding a photo, 3
 * clears the negative prompt, and any other value opens the preset-saving sheet when the name
 * field has text. The photo path reads the editable prompt, current model and user tier from the
 * fragment's view model. From these it either shows the add-image sheet, sends the user to the
 * plan-purchase screen, shows a popup, or navigates to the image picker with a source screen and
 * aspect ratio.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseContentBinding;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.AspectRatio;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.NegativePromptsFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.utils.Action;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class EditPromptClickListener2 implements View.OnClickListener {
    public final int index;
    public final EditPromptFragment fragment;

    public EditPromptClickListener2(EditPromptFragment editPromptFragment, int i) {
        this.index = i;
        this.fragment = editPromptFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        int i = this.index;
        EditPromptFragment editPromptFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                int i1 = NegativePromptsFragment.DEFAULT_FLAG;
                // The sheet gets a listener wrapping this fragment so it can report back to the
                // prompt being edited.
                NegativePromptsFragment newInstance = NegativePromptsFragment.NegativePromptsFragmentFactory.INSTANCE.newInstance(Action.EDIT_PROMPT, new EditPromptListener(editPromptFragment));
                newInstance.show(editPromptFragment.getParentFragmentManager(), newInstance.getTag());
                return;
            case 1:
                int i2 = EditPromptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run as they would on a real back press.
                editPromptFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                int i3 = EditPromptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                PromptEntity promptEntity = ((EditPromptViewModel) editPromptFragment.getViewModel()).editablePrompt;
                String localImageUri;
                // True only when an editable prompt exists and its local image URI is non-null and
                // non-empty. In that case the prompt already has an image, and the add-image
                // feature sheet opens.
                if ((promptEntity == null || (localImageUri = promptEntity.getLocalImageUri()) == null || localImageUri.length() <= 0) ? false : true) {
                    ((EditPromptViewModel) editPromptFragment.getViewModel()).updateModelId();
                    int i4 = AddImageFeatureSelectBottomSheet.DEFAULT_VALUE2;
                    SourceScreen sourceScreen = SourceScreen.EDIT_PROMPT;
                    PromptEntity promptEntity2 = ((EditPromptViewModel) editPromptFragment.getViewModel()).editablePrompt;
                    String subFeature = null;
                    if (promptEntity2 != null) {
                        PromptMetaData metaData = promptEntity2.getMetaData();
                        if (metaData != null) {
                            // The sub-feature stays null when the prompt or its metadata is
                            // missing; the sheet then gets null.
                            subFeature = metaData.getSubFeature();
                        }
                    }
                    AddImageFeatureSelectBottomSheet newInstance2 = AddImageFeatureSelectBottomSheet.Companion.newInstance(false, sourceScreen, subFeature, false, false, true);
                    newInstance2.show(editPromptFragment.getParentFragmentManager(), newInstance2.getTag());
                    return;
                }
                // The current model is read before updateModelId runs, so the checks below use the
                // model as it was before that update.
                PromptModelEntity currentModel = ((EditPromptViewModel) editPromptFragment.getViewModel()).getCurrentModel();
                ((EditPromptViewModel) editPromptFragment.getViewModel()).updateModelId();
                // Tier 0 gets upsell or a popup and never reaches the picker. An upload-capable
                // model leads to the purchase screen with type 1; any other model, including a
                // null one, shows the add-photo popup.
                if (((EditPromptViewModel) editPromptFragment.getViewModel()).getUserTierLevel() == 0) {
                    if (currentModel != null && currentModel.isImageUploadSupported()) {
                        Intent intent = new Intent(editPromptFragment.getHostActivity(), PlanPurchaseActivity.class);
                        intent.putExtra("type", 1);
                        editPromptFragment.startActivity(intent);
                        return;
                    }
                    ConstraintLayout constraintLayout = ((BaseContentBinding) editPromptFragment.getBinding()).footerSection.addPhoto2;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutAddPhotoAndStyle.addPhoto2");
                    editPromptFragment.showAddPhotoPopup(constraintLayout);
                    return;
                }
                // For higher tiers, a missing model counts the same as a paywalled one and goes to
                // the purchase screen in the else branch.
                if (currentModel != null && !currentModel.isPayWalled()) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    // A model without image upload blocks the picker unless the prompt is a video.
                    // A null prompt has a null media type, which is not VIDEO, so it gets the
                    // unsupported-model popup.
                    if (!currentModel.isImageUploadSupported()) {
                        PromptEntity promptEntity3 = ((EditPromptViewModel) editPromptFragment.getViewModel()).editablePrompt;
                        if ((promptEntity3 != null ? promptEntity3.getMediaType() : null) != MediaType.VIDEO) {
                            ConstraintLayout constraintLayout2 = ((BaseContentBinding) editPromptFragment.getBinding()).footerSection.addPhoto2;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutAddPhotoAndStyle.addPhoto2");
                            editPromptFragment.showUnsupportedModelPopup(constraintLayout2);
                            return;
                        }
                    }
                    try {
                        AspectRatio selectedAspectRatio = ((EditPromptViewModel) editPromptFragment.getViewModel()).getSelectedAspectRatio();
                        Ratio ratio;
                        // Without a selected aspect ratio or its ratio, SQUARE is used;
                        // findByDimensions then maps that width and height to a Ratio constant.
                        if (selectedAspectRatio == null || (ratio = selectedAspectRatio.getRatio()) == null) {
                            ratio = Ratio.SQUARE;
                        }
                        Ratio.RatioLookup ratioLookup = Ratio.Companion;
                        int width = ratio.getWidth();
                        int height = ratio.getHeight();
                        ratioLookup.getClass();
                        Ratio imageAspectRatio = Ratio.RatioLookup.findByDimensions(width, height);
                        // Open the image picker with the source screen and the selected aspect ratio
                        EditToImageRepoArgs editToImageRepoArgs = new EditToImageRepoArgs();
                        SourceScreen sourceScreen2 = SourceScreen.EDIT_PROMPT;
                        if (sourceScreen2 == null) {
                            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                        }
                        editToImageRepoArgs.arguments.put("SOURCE_SCREEN", sourceScreen2);
                        // If no Ratio matches the dimensions, SQUARE is sent to the picker.
                        if (imageAspectRatio == null) {
                            imageAspectRatio = Ratio.SQUARE;
                        }
                        if (imageAspectRatio == null) {
                            throw new IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
                        }
                        editToImageRepoArgs.arguments.put("imageAspectRatio", imageAspectRatio);
                        NavHostFragment.findNavController(editPromptFragment).navigate(editToImageRepoArgs);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    Intent intent2 = new Intent(editPromptFragment.getHostActivity(), PlanPurchaseActivity.class);
                    intent2.putExtra("type", 1);
                    editPromptFragment.startActivity(intent2);
                    return;
                }
            case 3:
                int i5 = EditPromptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                EditPromptViewModel editPromptViewModel = (EditPromptViewModel) editPromptFragment.getViewModel();
                PromptEntity promptEntity4 = editPromptViewModel.editablePrompt;
                if (promptEntity4 != null) {
                    // The negative text is cleared on the prompt entity, if present, and on the
                    // LiveData. Observers of the LiveData see the empty value even when there is
                    // no prompt entity.
                    promptEntity4.setNegativePromptText("");
                }
                editPromptViewModel.negativePromptLiveData.setValue("");
                return;
            default:
                int i6 = EditPromptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                // A name that is empty or only whitespace, such as "   ", trims to length 0 and
                // the click is ignored.
                if (StringsKt.trim(String.valueOf(((BaseContentBinding) editPromptFragment.getBinding()).nameInput.getText())).toString().length() > 0) {
                    // The saving flag is set before the presets sheet appears, so the fragment is
                    // already in saving mode when the sheet shows.
                    editPromptFragment.setSavingPreset(true);
                    NegativePresetsFragment negativePresetsFragment = new NegativePresetsFragment();
                    negativePresetsFragment.show(editPromptFragment.getParentFragmentManager(), negativePresetsFragment.getTag());
                    return;
                }
                return;
        }
    }
}
