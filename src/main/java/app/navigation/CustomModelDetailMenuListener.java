/*
 * Reads the current custom model from the detail screen's view model. By the action given at
 * construction, it shows one of two bottom sheets on the activity's fragment manager. The detail
 * fragment receives the edit sheet's save callback and is handed to the option listener.
 */
package app.navigation;

import android.view.View;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.CustomModelDetailFragment;
import com.quanevan.ui.fragment.CustomModelOptionListener;
import com.quanevan.ui.fragment.MyModelsEditInfoFragment;
import com.quanevan.utils.ModelPublishState;

import java.util.ArrayList;

/**
 * Clicks of the custom model detail screen: 0 and 1 (the pencils beside the name and the
 * description) open the name/description sheet, any other value opens the model's option sheet,
 * whose choices CustomModelOptionListener carries out.
 */
public final class CustomModelDetailMenuListener implements View.OnClickListener {
    public final CustomModelDetailFragment fragment;
    public final int action;

    public CustomModelDetailMenuListener(CustomModelDetailFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        CustomModel model = CustomModelDetailFragment.getViewModel(fragment).customModel;
        // Before the model has loaded, the click does nothing.
        if (model == null) {
            return;
        }
        switch (action) {
            case 0:
            case 1: {
                // A null description is passed as an empty string, so the sheet starts with an
                // empty field.
                String description = model.getModelDescription() == null ? "" : model.getModelDescription();
                MyModelsEditInfoFragment sheet = MyModelsEditInfoFragment.Factory.newInstance(model.getModelId(), model.getModelName(), description, false);
                // The detail fragment is the save callback, so saves made in the sheet return to
                // this screen.
                sheet.saveCallback = fragment;
                sheet.show(fragment.requireActivity().getSupportFragmentManager(), sheet.getTag());
                return;
            }
            default: {
                // The same entries as the model's sheet in My models; an approved or pending model
                // cannot be published again.
                ArrayList<OptionSheetItem> items = new ArrayList<>();
                // published covers both approved and pending; for these, Publish is shown in grey
                // and its fifth argument is false. Every other state shows it in the primary color
                // with true.
                boolean published = model.getModelPublishState() == ModelPublishState.APPROVED || model.getModelPublishState() == ModelPublishState.PENDING;
                items.add(new OptionSheetItem("Publish", false, published ? R.color.grey_200 : R.color.colorPrimary, null, !published, null));
                items.add(new OptionSheetItem("Edit Info", false, R.color.colorPrimary, "", true, null));
                items.add(new OptionSheetItem("Update Preview Image", false, R.color.colorPrimary, "", true, null));
                items.add(new OptionSheetItem("Delete Model", false, R.color.colorNoteRed, "", true, null));
                BottomSheetOptionsFragment sheet = new BottomSheetOptionsFragment(items, new CustomModelOptionListener(fragment), null);
                sheet.show(fragment.requireActivity().getSupportFragmentManager(), sheet.getTag());
            }
        }
    }
}
