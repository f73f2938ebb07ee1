/*
 * Handles item clicks on the model filter screen; for the pick action with a PromptModelEntity it
 * replaces the current selection with that model. It reaches the screen's view model through
 * ModelFilterFragment.viewModelOf, rewrites its selection map and filter fields, then updates the
 * fragment's adapter and redraws it. Any other action code or model type is ignored.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ModelFilterFragment;
import com.quanevan.ui.viewModels.ModelFilterViewModel;

/**
 * Makes the clicked model the only selected model of the model filter screen.
 */
public final class ModelSelectionListener implements ItemClickListener {

    /**
     * Fragment whose view model and storeAdapter each matching click changes.
     */
    public final ModelFilterFragment fragment;

    public ModelSelectionListener(ModelFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer action, Object model, Object data) {
        // 41 is the action code for picking a model
        if (data != null && data instanceof Integer && (Integer) data == 41) {
            if (model instanceof PromptModelEntity) {
                PromptModelEntity selectedModel = (PromptModelEntity) model;

                ModelFilterViewModel viewModel = ModelFilterFragment.viewModelOf(fragment);

                // Clearing first leaves the clicked model as the single entry, so earlier picks
                // never pile up.
                viewModel.modelsById.clear();

                // A custom id takes priority and goes to filterTag with sortIndex cleared; without
                // one, the model id goes to sortIndex with filterTag cleared, so at most one of
                // the two is set afterward.
                if (selectedModel.getCustomModelId() != null) {
                    viewModel.filterTag = selectedModel.getCustomModelId();
                    viewModel.sortIndex = null;
                } else {
                    viewModel.filterTag = null;
                    viewModel.sortIndex = selectedModel.getModelId();
                }

                // The map key follows the same priority, so it matches whichever field was set
                // above.
                Object selectedId = selectedModel.getCustomModelId() != null
                        ? selectedModel.getCustomModelId()
                        : selectedModel.getModelId();
                viewModel.modelsById.put(selectedId, selectedModel);

                // Set before notifyDataSetChanged so that rebinding rows sees the new selection.
                fragment.storeAdapter.selectedModelId =
                        selectedModel.getCustomModelId() != null
                                ? selectedModel.getCustomModelId()
                                : selectedModel.getModelId();

                fragment.updateModelName();
                fragment.storeAdapter.notifyDataSetChanged();
            }
        }
    }
}
