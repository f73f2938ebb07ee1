/*
 * Handles clicks on the model store screen by id: 0 opens a bottom sheet of the view model's sort
 * options, 1 finishes a model selection and leaves, any other id only navigates up. For id 1 the
 * view model's selected models decide the outcome. One selected video model with multi-select off
 * is written straight into the models manager. Otherwise every selected model is returned to the
 * parent fragment manager under the MODEL_CHOOSER key. Both outcomes end by navigating up.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.fragment.ModelStoreFragmentOptionListener;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.MediaType;


import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ModelStoreClickListener implements View.OnClickListener {

    /**
     * 0 opens sorting, 1 confirms the selection, any other value navigates up.
     */
    public final int clickId;
    public final ModelStoreFragment fragment;

    public ModelStoreClickListener(ModelStoreFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                ModelStoreFragment fragment = this.fragment;
                // Sort choices made in the sheet reach the fragment through
                // ModelStoreFragmentOptionListener; the sheet is shown on the activity's fragment
                // manager.
                BottomSheetOptionsFragment sheet = new BottomSheetOptionsFragment(
                        ((ModelStoreFragmentViewModel) fragment.getViewModel()).getSortOptions(),
                        new ModelStoreFragmentOptionListener(fragment), null);
                sheet.show(fragment.requireActivity().getSupportFragmentManager(), sheet.getTag());
                return;
            }
            case 1: {
                ModelStoreFragment fragment = this.fragment;
                Bundle bundle = new Bundle();
                ModelStoreFragmentViewModel viewModel = (ModelStoreFragmentViewModel) fragment.getViewModel();
                MediaType image = MediaType.IMAGE;
                MediaType selectedType;
                // A single non-blended video model switches the prompt to video instead of
                // returning the selection to the model chooser.
                if (!viewModel.getMultiSelectEnabled() && viewModel.selectedModels.size() == 1) {
                    Set<Map.Entry<Object, PromptModelEntity>> entries = viewModel.selectedModels.entrySet();
                    // Taking the first entry is enough because the size was just checked to be
                    // exactly 1.
                    Map.Entry entry = (Map.Entry) entries.iterator().next();
                    MediaType mediaType = ((PromptModelEntity) entry.getValue()).getMediaType();
                    selectedType = MediaType.VIDEO;
                    if (mediaType == selectedType) {
                        // On this path no fragment result is set; the single model replaces the
                        // manager's selection after toHomeModels converts it.
                        viewModel.getModelsManager().setSelectedModels(viewModel.getModelsManager().toHomeModels(java.util.Collections.singletonList((PromptModelEntity) entry.getValue())));
                    } else {
                        selectedType = image;
                    }
                } else {
                    selectedType = image;
                }
                // selectedType is still IMAGE for multi-select, for zero or several selections,
                // and for one non-video model; e.g. two selected image models skip the check above
                // and both go into the bundle.
                if (selectedType == image) {
                    // The map's values are copied into a new ArrayList because
                    // putParcelableArrayList takes an ArrayList.
                    bundle.putParcelableArrayList("blend_model_list",
                            new ArrayList<>(((ModelStoreFragmentViewModel) fragment.getViewModel()).selectedModels.values()));
                    fragment.getParentFragmentManager().setFragmentResult("MODEL_CHOOSER", bundle);
                }
                // Navigation happens on both paths, after any result has been set on the parent
                // fragment manager.
                fragment.navigateUp();
                return;
            }
            default:
                this.fragment.navigateUp();
                return;
        }
    }
}
