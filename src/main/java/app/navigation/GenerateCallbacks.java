/*
 * Routes events from the generate screen's pickers to its fragment and view model. Blend strength
 * changes rebuild the selected-blends value, negative prompt edits save both prompt texts, and
 * model item clicks go to the fragment's click handler.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import app.listeners.ModelSelectionListener;
import app.listeners.NegativePromptListener;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.utils.manager.ModelsManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateCallbacks implements ModelSelectionListener, NegativePromptListener, ItemClickListener {
   public final GenerateFragment generateFragment;

   public GenerateCallbacks(GenerateFragment fragment) {
      this.generateFragment = fragment;
   }

   @Override
   public void onStrengthChanged(MultiLoraDetails multiLoraDetails, int strength) {
      ModelsManager manager = GenerateFragment.getViewModel(this.generateFragment).modelsManager;
      ModelsManager.SelectedBlendModels selected = manager.selectedBlendsLiveData.getValue();
      Iterable blends;
      ArrayList<MultiLoraDetails> updatedBlends;
      // With no selection, or a selection whose model list is null, nothing is posted.
      if (selected != null && (blends = selected.models) != null) {
         // The models are copied into a fresh ArrayList and wrapped in a new SelectedBlendModels,
         // so the LiveData gets a new value while matching entries are edited in place. For
         // example, blends A and B with B set to 70 give a new list [A, B] in which B holds 70.
         updatedBlends = new ArrayList<>();
         for (MultiLoraDetails details : (Iterable<MultiLoraDetails>) blends) {
            if (Intrinsics.areEqual(details.getModelId(), multiLoraDetails.getModelId())) {
               details.setDefaultStrength(strength);
            }

            updatedBlends.add(details);
         }
      } else {
         updatedBlends = null;
      }

      if (updatedBlends != null) {
         manager.selectedBlendsLiveData.setValue(new ModelsManager.SelectedBlendModels(null, updatedBlends));
      }

   }

   @Override
   public void onNegativePromptChanged(String negativePromptText) {
      // The current description text is saved first so it is stored together with the new negative
      // prompt; String.valueOf turns a null text into the string null.
      GenerateFragment.getViewModel(this.generateFragment).packageManager.promptTextLiveData.setValue(String.valueOf(GenerateFragment.getBinding(this.generateFragment).descriptionInput.getText()));
      GenerateFragment.getViewModel(this.generateFragment).packageManager.negativePromptTextLiveData.setValue(negativePromptText);
   }

   @Override
   public void onItemClick(Integer position, Object model, Object extra) {
      // Position and extra are ignored, and clicks on anything other than a PromptModelEntity do
      // nothing.
      if (model instanceof PromptModelEntity) {
         GenerateFragment.handleModelClick(this.generateFragment, (PromptModelEntity)model);
      }

   }
}
