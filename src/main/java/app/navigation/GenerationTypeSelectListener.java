/*
 * Handles a tap on a generation type in the add-image feature bottom sheet by updating its view
 * model. It clears the view model's isVisible flag, copies the tapped model's name into query,
 * marks the matching entries of generationTypeList as selected, clears every selection in
 * generationTypes and sets the package manager's media type to VIDEO. Both lists are changed in
 * place and then re-posted so observers see the change.
 */
package app.navigation;

import androidx.lifecycle.MutableLiveData;

import app.listeners.ItemClickListener;
import com.quanevan.models.GenerationType;
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;
import com.quanevan.ui.viewModels.AddImageFeatureSelectBSVM;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.manager.GeneratePackageManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class GenerationTypeSelectListener implements ItemClickListener {
    public final AddImageFeatureSelectBottomSheet fragment;

    public GenerationTypeSelectListener(AddImageFeatureSelectBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer num, Object obj, Object obj2) {
        // A null model throws here; a model that is not a GenerationType fails the cast below with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(obj, "model");
        AddImageFeatureSelectBottomSheet addImageFeatureSelectBottomSheet = this.fragment;
        int i = AddImageFeatureSelectBottomSheet.DEFAULT_VALUE2;
        AddImageFeatureSelectBSVM addImageFeatureSelectBSVM = (AddImageFeatureSelectBSVM) addImageFeatureSelectBottomSheet.getViewModel();
        GenerationType generationType = (GenerationType) obj;
        addImageFeatureSelectBSVM.isVisible = false;
        String modelName = generationType.getModelName();
        // A null model name becomes an empty query rather than null.
        addImageFeatureSelectBSVM.query = modelName == null ? "" : modelName;
        ArrayList arrayList = (ArrayList) addImageFeatureSelectBSVM.generationTypeList.getValue();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                GenerationType generationType2 = (GenerationType) it.next();
                // Every entry whose type equals the tapped one's is selected, so duplicate types
                // all end up selected; areEqual also matches two null types.
                generationType2.setSelected(Intrinsics.areEqual(generationType.getType(), generationType2.getType()));
            }
        }
        MutableLiveData generationTypeListData = addImageFeatureSelectBSVM.generationTypeList;
        // Posting the same list object back is what notifies observers after the in-place
        // setSelected calls; postValue delivers on the main thread later, not immediately.
        generationTypeListData.postValue(generationTypeListData.getValue());
        ArrayList<GenerationType> arrayList2 = (ArrayList) addImageFeatureSelectBSVM.generationTypes.getValue();
        if (arrayList2 != null) {
            for (GenerationType generationType3 : arrayList2) {
                generationType3.setSelected(false);
            }
        }
        MutableLiveData generationTypesData = addImageFeatureSelectBSVM.generationTypes;
        generationTypesData.postValue(generationTypesData.getValue());
        GeneratePackageManager generatePackageManager = ((AddImageFeatureSelectBSVM) this.fragment.getViewModel()).packageManager;
        MediaType mediaType = MediaType.VIDEO;
        Intrinsics.checkNotNullParameter(mediaType, "value");
        // The media type is VIDEO whichever item was tapped.
        generatePackageManager.setMediaType(mediaType);
    }
}
