/*
 * Handles clicks for several controls on the generate screen, with the action picked by the id
 * fixed at construction. Every case works through the same GenerateFragment. It reads the
 * fragment's binding for text fields and popup anchors, and it changes state held by the
 * GenerateViewModel and that model's managers, such as selected blends, presets, the current media
 * mode and prompt flags. Some cases only open UI: a dialog, a popup or an activity. Others reset
 * prompt state and then ask the fragment to refresh the views that depend on it.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.SurpriseMe;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.fragment.EditBlendFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.NegativePromptsFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.Action;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.manager.ModelsManager;

import app.databinding.FragmentGenerateBinding;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * Ids 0 to 7 select specific actions; 8 and any other value run the default save-blend flow.
 */
public final class GenerateClickHandler implements View.OnClickListener {
    public final int actionId;
    public final GenerateFragment fragment;

    public GenerateClickHandler(GenerateFragment generateFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = generateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Stays null unless the surprise-me case draws a prompt, so a missing or empty prompt list
        // sends null to setPromptText.
        String promptText = null;
        switch (this.actionId) {
            case 0: {
                GenerateFragment generateFragment = this.fragment;
                int negativePromptsDefault = NegativePromptsFragment.DEFAULT_FLAG;
                // The dialog receives callbacks that wrap this fragment. It is shown on the host
                // activity's fragment manager, not on the fragment's child manager.
                NegativePromptsFragment newInstance = NegativePromptsFragment.NegativePromptsFragmentFactory.INSTANCE.newInstance(Action.GENERATE, new GenerateCallbacks(generateFragment));
                int defaultInt = GenerateFragment.DEFAULT_INT;
                newInstance.show(generateFragment.getHostActivity().getSupportFragmentManager(), newInstance.getTag());
                return;
            }
            case 1: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                GenerateViewModel generateViewModel = (GenerateViewModel) generateFragment.getViewModel();
                // The description is trimmed before enhancement, so "  a cat  " is sent as "a
                // cat".
                generateViewModel.onClickEnhancePrompt(StringsKt.trim(String.valueOf(((FragmentGenerateBinding) generateFragment.getBinding()).descriptionInput.getText())).toString());
                return;
            }
            case 2: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                ((GenerateViewModel) generateFragment.getViewModel()).modelsManager.selectedBlendsLiveData.setValue(null);
                generateFragment.resetModelSelection();
                generateFragment.updatePromptVisibility();
                return;
            }
            case 3: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                // Surprise me does nothing while the announcement sub-feature is "animate".
                // Otherwise it drops any enhanced or typed prompt and marks the new one as a
                // surprise prompt before drawing it.
                if (!Objects.equals(((GenerateViewModel) generateFragment.getViewModel()).announcementManager.getSubFeature(), "animate")) {
                    GenerateViewModel generateViewModel = (GenerateViewModel) generateFragment.getViewModel();
                    generateViewModel.isPromptEnhanced = Boolean.FALSE;
                    generateViewModel.promptInput = null;
                    generateViewModel.isSurpriseMePrompt = true;
                    MediaType mediaType = generateViewModel.packageManager.getCurrentMode();
                    SurpriseMe surpriseMe;
                    // Image mode draws from the image list. Video mode draws from the video list
                    // only when that list has entries; otherwise it switches to image mode and
                    // draws an image prompt. Any other mode returns early, which leaves the flags
                    // above changed but the prompt text untouched.
                    switch (mediaType) {
                        case IMAGE: {
                            generateViewModel.onMediaTypeChanged(MediaType.IMAGE);
                            ArrayList<SurpriseMe> list = generateViewModel.announcementManager.getSurpriseMeLiveData().getValue();
                            if (list != null) {
                                // randomOrNull gives null for an empty list, so the prompt text
                                // then stays null.
                                surpriseMe = (SurpriseMe) CollectionsKt.randomOrNull(list, Random.Default);
                                if (surpriseMe != null) {
                                    promptText = surpriseMe.getPromptText();
                                }
                            }
                            break;
                        }
                        case VIDEO: {
                            Collection<SurpriseMe> videoList = generateViewModel.announcementManager.getSurpriseMeVideoLiveData().getValue();
                            // The emptiness check runs before the media type is switched, so an
                            // empty or absent video list never puts the model into video mode.
                            if (videoList != null && !videoList.isEmpty()) {
                                generateViewModel.onMediaTypeChanged(MediaType.VIDEO);
                                ArrayList<SurpriseMe> list = generateViewModel.announcementManager.getSurpriseMeVideoLiveData().getValue();
                                if (list != null) {
                                    surpriseMe = (SurpriseMe) CollectionsKt.randomOrNull(list, Random.Default);
                                    if (surpriseMe != null) {
                                        promptText = surpriseMe.getPromptText();
                                    }
                                }
                                break;
                            }
                            // No video prompts available: fall back to an image prompt
                            generateViewModel.onMediaTypeChanged(MediaType.IMAGE);
                            ArrayList<SurpriseMe> list = generateViewModel.announcementManager.getSurpriseMeLiveData().getValue();
                            if (list != null) {
                                surpriseMe = (SurpriseMe) CollectionsKt.randomOrNull(list, Random.Default);
                                if (surpriseMe != null) {
                                    promptText = surpriseMe.getPromptText();
                                }
                            }
                            break;
                        }
                        default:
                            return;
                    }
                    // Reached only from the image and video branches; promptText is null when no
                    // prompt could be drawn.
                    generateViewModel.packageManager.setPromptText(promptText);
                }
                return;
            }
            case 4: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                Editable text = ((FragmentGenerateBinding) generateFragment.getBinding()).descriptionInput.getText();
                // The editable is cleared in place. The enhanced flag and the stored input are
                // then reset, so the enhance button, refreshed last, reflects an empty prompt.
                if (text != null) {
                    text.clear();
                }
                GenerateViewModel generateViewModel = (GenerateViewModel) generateFragment.getViewModel();
                generateViewModel.isPromptEnhanced = Boolean.FALSE;
                generateViewModel.promptInput = null;
                generateFragment.updateEnhanceButton();
                return;
            }
            case 5: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                GenerateViewModel generateViewModel = (GenerateViewModel) generateFragment.getViewModel();
                // The analytics event is logged only when logPlanClick is set; the plan screen
                // opens either way.
                if (generateViewModel.logPlanClick) {
                    generateViewModel.logAnalyticsEvent(generateViewModel.analyticsManager, "cta_click", "generate", "open_plan", null);
                }
                generateFragment.openPlanPurchase(false);
                return;
            }
            case 6: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                String string = generateFragment.getString(R.string.negative_prompt_excluded);
                // The popup text comes from a string resource, and the popup drops down below
                // cardLayout1.
                generateFragment.createMoreModelsPopup(string).showAsDropDown(((FragmentGenerateBinding) generateFragment.getBinding()).cardLayout1);
                return;
            }
            case 7: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                ((FragmentGenerateBinding) generateFragment.getBinding()).nameInput.setText("");
                return;
            }
            default: {
                GenerateFragment generateFragment = this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                // Counts the selected blend models, taking 0 when no blend is selected or its
                // model list is null.
                ModelsManager.SelectedBlendModels selectedBlends = ((GenerateViewModel) generateFragment.getViewModel()).modelsManager.selectedBlendsLiveData.getValue();
                ArrayList<MultiLoraDetails> models;
                int size;
                if (selectedBlends != null && (models = selectedBlends.models) != null) {
                    size = models.size();
                } else {
                    size = 0;
                }
                // With more than one model, a loaded but empty preset list opens the edit-blend
                // dialog, while an absent or non-empty list opens the save activity. For example,
                // 2 models with presets [] open the dialog, and 2 models with presets null open
                // the activity. With 0 or 1 models only the save popup is shown.
                if (size > 1) {
                    ArrayList<ModelPresetsEntity> presets = ((GenerateViewModel) generateFragment.getViewModel()).modelsManager.presetsLiveData.getValue();
                    if (presets != null && presets.size() == 0) {
                        ModelsManager.SelectedBlendModels blendModels = ((GenerateViewModel) generateFragment.getViewModel()).modelsManager.selectedBlendsLiveData.getValue();
                        // The selected blends are read again here; if they were cleared in the
                        // meantime, the preset extra is null.
                        ModelPresetsEntity modelPresetsEntity = blendModels != null ? new ModelPresetsEntity(blendModels.models, 8) : null;
                        Bundle bundle = new Bundle();
                        // The arguments describe a new preset rather than an edit: there is no
                        // blend name, and the selected models form the preset entity.
                        bundle.putBoolean("IS_EDIT_PRESET", false);
                        bundle.putString("EXTRAS_BLEND_NAME", null);
                        bundle.putParcelable("EXTRAS_PRESET_ENTITY", modelPresetsEntity);
                        EditBlendFragment editBlendFragment = new EditBlendFragment();
                        editBlendFragment.setArguments(bundle);
                        // The fragment receives the dialog's callbacks, and the dialog lives in
                        // the fragment's child fragment manager.
                        editBlendFragment.setListener(generateFragment);
                        editBlendFragment.show(generateFragment.getChildFragmentManager(), editBlendFragment.getTag());
                    } else if (generateFragment.isActivityAttached()) {
                        // Starts only while an activity is attached; the result comes back to this
                        // fragment under request code 111.
                        generateFragment.startActivityForResult(new Intent(generateFragment.getActivity(), SaveModelBlendActivity.class), 111);
                        generateFragment.getHostActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                } else {
                    // The popup may not exist yet, so a null popup is skipped. Any exception
                    // thrown while showing it is caught, so the click then has no further effect.
                    try {
                        PopupWindow popupWindow = generateFragment.saveBlendPopupWindow;
                        if (popupWindow != null) {
                            popupWindow.showAsDropDown(((FragmentGenerateBinding) generateFragment.getBinding()).shareLayout.extraText);
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            }
        }
    }
}
