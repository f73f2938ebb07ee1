/*
 * Click handler for a generation-type list in AddImageFeatureSelectBottomSheet. It flips the
 * selection flags in the view model's two LiveData lists, stores the chosen entry's model name as
 * input text, and sets the package manager's media type. Items are changed in place, and each list
 * is then re-posted so that observers redraw.
 */
package app.navigation;

import app.listeners.OnModelClickListener;
import com.quanevan.models.GenerationType;
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;
import com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.manager.GeneratePackageManager;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public final class BottomSheetSelectListener implements OnModelClickListener {

    public final AddImageFeatureSelectBottomSheet fragment;

    public BottomSheetSelectListener(AddImageFeatureSelectBottomSheet fragment) {
        this.fragment = fragment;
    }

    // Marks the clicked generation type as selected, clears the other list and switches to image media.
    @Override
    public void onItemClick(Integer position, Object model, Object clickType) {
        // The clicked model must be a GenerationType, or the cast throws ClassCastException.
        GenerationType modelEntity = (GenerationType) model;
        AddImageFeatureSelectBSVM viewModel = (AddImageFeatureSelectBSVM) fragment.getViewModel();
        ArrayList<GenerationType> generationTypes = (ArrayList<GenerationType>) viewModel.generationTypes.getValue();
        if (generationTypes != null) {
            for (GenerationType type : generationTypes) {
                // Selection is matched by getType equality, not identity, so every entry sharing
                // the clicked type becomes selected.
                boolean selected = Objects.equals(modelEntity.getType(), type.getType());
                type.setSelected(selected);
                String modelName = type.getModelName();
                if (modelName == null) {
                    // A null model name becomes an empty string. If several entries match, the
                    // last one's name ends up in inputText, and if none match, inputText keeps its
                    // old value.
                    modelName = "";
                }
                if (selected) {
                    viewModel.inputText = modelName;
                }
            }
        }
        MutableLiveData generationTypesData = viewModel.generationTypes;
        // Re-posts the same list instance; the items were mutated in place, so this is what
        // notifies observers.
        generationTypesData.postValue(generationTypesData.getValue());
        ArrayList<GenerationType> otherTypes = (ArrayList<GenerationType>) viewModel.generationTypeList.getValue();
        if (otherTypes != null) {
            for (GenerationType type : otherTypes) {
                type.setSelected(false);
            }
        }
        MutableLiveData otherTypesData = viewModel.generationTypeList;
        // Also runs when either list is null, posting null back unchanged.
        otherTypesData.postValue(otherTypesData.getValue());
        AddImageFeatureSelectBSVM viewModel1 = (AddImageFeatureSelectBSVM) fragment.getViewModel();
        GeneratePackageManager packageManager = viewModel1.packageManager;
        // Runs unconditionally, even when both lists were empty or null.
        packageManager.setMediaType(MediaType.IMAGE);
    }
}
