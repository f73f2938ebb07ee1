/*
 * Handles fragment results for the explore model store screen, choosing its behavior by the kind
 * given to the constructor. Kind 0 runs a model search in the fragment's view model using the
 * bundle's communitySearch text. Every other kind does one of two things. A model selection is
 * passed up to the parent fragment manager and the screen navigates up. A returned model entity
 * makes both store lists redraw.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.base.BaseFragment;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ExploreModelStoreFragment;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;

public final class FragmentResultHandler implements FragmentResultListener {
    /**
     * 0 selects the search branch; every other value selects the selection and refresh branch.
     */
    public final int kind;
    public final ExploreModelStoreFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                String communitySearch = bundle.getString("communitySearch");
                // Null or empty text skips the search, so an empty result leaves the current list
                // unchanged.
                if (communitySearch != null && communitySearch.length() != 0) {
                    ((ModelStoreFragmentViewModel) fragment.getViewModel()).searchModels(communitySearch);
                }
                return;
            }
            default: {
                ExploreModelStoreFragment fragment = this.fragment;
                if (bundle.getSerializable("selected_model_id") != null) {
                    // Forward the chosen model to the parent and leave this screen
                    fragment.getParentFragmentManager().setFragmentResult("MODEL_CHOOSER", bundle);
                    fragment.navigateUp();
                }
                if (bundle.getParcelable("model_entity") != null
                        && (PromptModelEntity) bundle.getParcelable("model_entity") != null) {
                    // Both the store adapter and the community search adapter rebind all their
                    // rows, not just the changed item.
                    RecyclerView.Adapter storeAdapter = fragment.storeAdapter;
                    storeAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter communitySearchAdapter = fragment.communitySearchAdapter;
                    communitySearchAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    public FragmentResultHandler(ExploreModelStoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
