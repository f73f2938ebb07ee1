/*
 * Click listener for the model store detail screen that picks its behaviour from actionId. Id 0
 * opens the profile of the model's user. Every other id opens a bottom sheet with a single Report
 * option, and the fragment's option listener handles the choice.
 */
package app.navigation;

import android.view.View;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.ModelStoreDetailFragment;
import com.quanevan.ui.fragment.ModelStoreDetailOptionListener;
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ModelStoreDetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final ModelStoreDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int action = this.actionId;
        if (action == 0) {
            ModelStoreDetailFragment modelStoreDetailFragment = this.fragment;
            int defaultValue = ModelStoreDetailFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(modelStoreDetailFragment, "this$0");
            UserEntity value = ((ModelStoreDetailsViewModel) modelStoreDetailFragment.getViewModel()).getUserLiveData().getValue();
            // Nothing happens while the user is still null, that is not yet loaded, or when the
            // user is the signed-in one.
            if (value != null && !((ModelStoreDetailsViewModel) modelStoreDetailFragment.getViewModel()).isCurrentUser(value)) {
                modelStoreDetailFragment.openUserProfile(value);
            }
        } else {
            ModelStoreDetailFragment modelStoreDetailFragment = this.fragment;
            int defaultValue = ModelStoreDetailFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(modelStoreDetailFragment, "this$0");
            ModelStoreDetailsViewModel modelStoreDetailsViewModel = (ModelStoreDetailsViewModel) modelStoreDetailFragment.getViewModel();
            ArrayList<OptionSheetItem> arrayList = new ArrayList<>();
            // The sheet lists exactly one entry, labelled "Report".
            arrayList.add(new OptionSheetItem("Report", false, R.color.colorNoteRed, "", true, null));
            BottomSheetOptionsFragment bottomSheetOptionsFragment = new BottomSheetOptionsFragment(arrayList, new ModelStoreDetailOptionListener(modelStoreDetailFragment), null);
            // Shown on the activity's support fragment manager and tagged with the sheet's own
            // tag.
            bottomSheetOptionsFragment.show(modelStoreDetailFragment.requireActivity().getSupportFragmentManager(), bottomSheetOptionsFragment.getTag());
        }
    }

    public ModelStoreDetailClickListener(ModelStoreDetailFragment modelStoreDetailFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = modelStoreDetailFragment;
    }
}
