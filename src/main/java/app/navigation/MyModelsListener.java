/*
 * Listener for the my-models screen with two roles. A swipe refresh asks the view model to fetch
 * the custom models again. A fragment result carrying an edited model's id, name and description
 * is written into the view model. The matching item in the adapter is then refreshed.
 */
package app.navigation;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.models.customModel.CustomModel;
import com.quanevan.ui.fragment.MyModelsFragment;
import com.quanevan.ui.viewModels.MyModelsViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.fragment.app.FragmentResultListener;

public final class MyModelsListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener {
    public final MyModelsFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        MyModelsFragment myModelsFragment = this.fragment;
        int defaultValue = MyModelsFragment.defaultInt;
        Intrinsics.checkNotNullParameter(myModelsFragment, "this$0");
        MyModelsViewModel myModelsViewModel = (MyModelsViewModel) myModelsFragment.getViewModel();
        myModelsViewModel.fetchCustomModels();
    }

    @Override // FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        MyModelsFragment myModelsFragment = this.fragment;
        int defaultValue = MyModelsFragment.defaultInt;
        Intrinsics.checkNotNullParameter(myModelsFragment, "this$0");
        // The request key is only null-checked; the result is handled the same whatever its key.
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "result");
        ((MyModelsViewModel) myModelsFragment.getViewModel()).selectedModelId = bundle.getString("EXTRAS_CUSTOM_MODEL_ID");
        ((MyModelsViewModel) myModelsFragment.getViewModel()).modelName = bundle.getString("extras_custom_model_name");
        ((MyModelsViewModel) myModelsFragment.getViewModel()).modelDescription = bundle.getString("extras_custom_model_description", "");
        CustomModel updateSelectedModel = ((MyModelsViewModel) myModelsFragment.getViewModel()).updateSelectedModel();
        ArrayList<CustomModel> models = (ArrayList<CustomModel>) ((MyModelsViewModel) myModelsFragment.getViewModel()).customModelManager.getCustomModels().getValue();
        // position is null only when the models LiveData has no value yet, and then no adapter
        // update is made.
        Integer position = models != null ? Integer.valueOf(models.indexOf(updateSelectedModel)) : null;
        if (position != null) {
            RecyclerView.Adapter myModelsAdapter = myModelsFragment.myModelsAdapter;
            if (myModelsAdapter != null) {
                // The updated model is passed as the payload, so the adapter can do a partial bind
                // of that single row.
                myModelsAdapter.notifyItemChanged(position.intValue(), updateSelectedModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myModelsAdapter");
                throw null;
            }
        }
    }

    public MyModelsListener(MyModelsFragment myModelsFragment) {
        this.fragment = myModelsFragment;
    }
}
