/*
 * Receives fragment results for the edit prompt screen; the action chosen at construction decides
 * how the bundle is read. Action 0 takes the blended model list and rebuilds the prompt's
 * multi-LoRA details from it. It keeps strengths the prompt already had for the same model ids and
 * records the first model as last selected. Any other action copies the feature subtype into the
 * prompt's metadata. Either branch then updates the model shown on screen.
 */
package app.navigation;

import android.os.Bundle;

import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.utils.manager.ModelsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;
import kotlin.collections.CollectionsKt;

public final class EditPromptModelFeatureResultListener implements FragmentResultListener {
   /**
    * 0 handles the blend model list result; every other value handles the feature subtype result.
    */
   public final int action;
   public final EditPromptFragment fragment;

   public EditPromptModelFeatureResultListener(EditPromptFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle result) {
      PromptMetaData metaData = null;
      switch (action) {
         case 0: {
            EditPromptFragment fragment = this.fragment;
            int defaultValue = EditPromptFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(result, "result");

            // fetch key "blend_model_list"
            ArrayList selectedModels = result.getParcelableArrayList("blend_model_list");
            // Without the list the prompt is left unchanged, but the model section and aspect
            // ratio text below are still refreshed.
            if (selectedModels != null) {
               EditPromptViewModel viewModel = (EditPromptViewModel)fragment.getViewModel();
               List<MultiLoraDetails> modelsWithStrength = null;
               // This is the prompt's current multi-LoRA list, read before it is replaced below so
               // that earlier strengths can be carried over.
               PromptEntity editPrompt = viewModel.editablePrompt;
               PromptMetaData editMetaData;
               if (editPrompt != null && (editMetaData = editPrompt.getMetaData()) != null) {
                  modelsWithStrength = editMetaData.getMultiLoraData();
               }

               // getClass() only forces a null check on the manager; the conversion itself is
               // static.
               viewModel.getModelsManager().getClass();
               ArrayList<MultiLoraDetails> detalsList = ModelsManager.toMultiLoraDetailsWithStrength(selectedModels);
               for (MultiLoraDetails details : detalsList) {
                  // find the previously stored details of the same model
                  MultiLoraDetails multiLoraDetails = null;
                  if (modelsWithStrength != null) {
                     Iterator<MultiLoraDetails> iterator = modelsWithStrength.iterator();
                     while (iterator.hasNext()) {
                        MultiLoraDetails element = iterator.next();
                        if (Intrinsics.areEqual(element.getModelId(), details.getModelId())) {
                           multiLoraDetails = element;
                           break;
                        }
                     }
                  }

                  // Worked case: an old entry with a null strength and a new default of 0.8 keeps
                  // 0.8 only when hasLoraStrength is true. Otherwise, and whenever the old entry
                  // has a strength, the old value, null included, replaces the new one. A model
                  // absent from the old list keeps its converted default.
                  if (multiLoraDetails != null) {
                     details.setDefaultStrength(viewModel.hasLoraStrength && multiLoraDetails.getDefaultStrength() == null
                             && details.getDefaultStrength() != null ? details.getDefaultStrength()
                             : multiLoraDetails.getDefaultStrength());
                  }
               }

               // With no editable prompt or metadata the rebuilt list is dropped, yet
               // lastSelectedModelId and the character limit are still updated.
               PromptEntity editablePrompt = viewModel.editablePrompt;
               if (editablePrompt != null) {
                  metaData = editablePrompt.getMetaData();
               }

               if (metaData != null) {
                  // set data in metadata
                  metaData.setMultiLoraData(detalsList);
               }

               // An empty selection leaves lastSelectedModelId as it was.
               if (!detalsList.isEmpty()) {
                  viewModel.getModelsManager().lastSelectedModelId = ((MultiLoraDetails) CollectionsKt.first(detalsList)).getModelId();
               }
               viewModel.updateMaxCharacterCount();
            }

            fragment.updateModelSection(fragment);
            fragment.updateAspectRatioText(-1);
            return;
         }

         default: {
            EditPromptFragment fragment = this.fragment;
            int defaultValue = EditPromptFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(result, "result");

            // check whether the fragment is attached to an activity
            if (!fragment.isActivityAttached()) {
               return;
            }
            // A missing key yields null, which is stored as the subtype unchanged.
            String featureSubType = result.getString("extras_feature_subtype");
            EditPromptViewModel viewModel = (EditPromptViewModel)fragment.getViewModel();
            PromptEntity editablePrompt = viewModel.editablePrompt;
            if (editablePrompt != null) {
               metaData = editablePrompt.getMetaData();
            }

            if (metaData != null) {
               metaData.setSubFeature(featureSubType);
            }

            viewModel.updateMaxCharacterCount();
            fragment.updateSelectedModelName();
            return;
         }
      }
   }
}
