package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.prompt.MultiLoraDetails;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.manager.ModelsManager;

import java.util.ArrayList;

import app.listeners.OnModelClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks in GenerateFragment's model selection list. A type of 49 removes the clicked
 * model from the blend selection held by the view model's ModelsManager and redraws the adapter,
 * and a type of 55 opens the model chooser. After any click, the negative prompt switch is
 * refreshed.
 */
public final class GenerateModelSelectionCallback implements OnModelClickListener {
    public GenerateModelSelectionCallback(GenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer position, Object model, Object type) {
        Intrinsics.checkNotNullParameter(model, "model");
        // areEqual calls equals against a boxed Integer, so only an Integer of this value matches.
        if (Intrinsics.areEqual(type, 49)) {
            GenerateViewModel viewModel = GenerateFragment.getViewModel(fragment);
            MultiLoraDetails modelDetail = (MultiLoraDetails) model;
            ArrayList updatedModelList = null;
            ModelsManager modelsManager = viewModel.modelsManager;
            ModelsManager.SelectedBlendModels selectedModels = modelsManager.selectedBlendsLiveData.getValue();
            if (selectedModels != null) {
                Iterable models = selectedModels.models;
                if (models != null) {
                    // Keep every selected model except the clicked one
                    updatedModelList = new ArrayList();
                    for (Object element : models) {
                        MultiLoraDetails selected = (MultiLoraDetails) element;
                        // Matches by model id rather than by object, so every entry sharing the
                        // clicked id is dropped; for example, selected A, B, C with B clicked
                        // yields A, C.
                        if (!Intrinsics.areEqual(modelDetail.getModelId(), selected.getModelId())) {
                            updatedModelList.add(element);
                        }
                    }
                }
            }
            // Publishes a new SelectedBlendModels instead of editing the old list, and only when a
            // selection with a model list existed; otherwise the stored value is left as it is.
            if (updatedModelList != null) {
                modelsManager.selectedBlendsLiveData.setValue(new ModelsManager.SelectedBlendModels(null, updatedModelList));
            }
            RecyclerView.Adapter adapter = fragment.modelSelectionAdapter;
            if (adapter == null) {
                // An adapter that was never assigned throws UninitializedPropertyAccessException
                // here, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("modelSelectionAdapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
        } else if (Intrinsics.areEqual(type, 55)) {
            fragment.navigateToModelChooser();
        }
        // Runs for every click type, including ones that match neither branch.
        fragment.updateNegativePromptSwitch();
    }
    public final GenerateFragment fragment;
}
