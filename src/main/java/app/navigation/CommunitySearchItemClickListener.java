/*
 * Handles clicks on the model store's community search results by action code, like the store's
 * card listener but against communitySearchAdapter and the getModelStoreViewModel accessor. Only
 * codes 41 (select) and 43 (details) act.
 */
package app.navigation;

import android.content.Intent;

import app.textview.AnalyticsLogger;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;
import com.quanevan.utils.SourceScreen;

import app.listeners.ItemClickListener;

/**
 * Listener for model store recycler items to perform the onClick action
 */
public final class CommunitySearchItemClickListener implements ItemClickListener {
  public final ModelStoreFragment modelStoreFragment;


  /**
   * Constructor to set the model store fragment for this listener
   * @param fragment  model store fragment instance which is being used
   */
  public CommunitySearchItemClickListener(ModelStoreFragment fragment) {
    modelStoreFragment = fragment;
  }

  @Override
  public final void onItemClick(Integer position, Object model, Object action) {
    // Null or non-Integer actions, and codes other than 41 and 43, are ignored.
    if (action != null && action instanceof Integer) {
      switch ((int) action) {
        // select model
        case 41:
          // Here code 41 needs a PromptModelEntity even from the explore screen; other model types
          // do nothing.
          if (model instanceof PromptModelEntity) {
            // if model selected from explore fragment
            if (ModelStoreFragment.getModelStoreViewModel(modelStoreFragment).sourceScreen == SourceScreen.EXPLORE_SCREEN) {
              ModelStoreFragment.redirectToCommunityDetails(modelStoreFragment, model);

            } else if (ModelStoreFragment.getModelStoreViewModel(modelStoreFragment).getUserTierLevel() == 0 &&
                ((PromptModelEntity) model).isPayWalled()) {
              // pay walled model on tier level 0 opens the purchase screen
              Intent intent = new Intent(modelStoreFragment.getActivity(), PlanPurchaseActivity.class);
              modelStoreFragment.startActivity(intent);

            } else if (ModelStoreFragment.getModelStoreViewModel(modelStoreFragment).getMultiSelectEnabled()) {
              // multi model selection
              modelStoreFragment.onModelClicked(
                  (PromptModelEntity) model,
                  position
              );
              // communitySearchAdapter is used without a null check, so it must be set before
              // results can be clicked.
              modelStoreFragment.communitySearchAdapter.notifyDataSetChanged();

            } else {

              // single model select
              modelStoreFragment.communitySearchAdapter.selectedModelId =
                  (((PromptModelEntity) model).getCustomModelId()) == null ?
                      ((PromptModelEntity) model).getModelId() : (((PromptModelEntity) model).getCustomModelId());

              ModelStoreFragment.showSelectedModel(modelStoreFragment, ((PromptModelEntity) model).getModelBadgeName());
              ModelStoreFragment.getModelStoreViewModel(modelStoreFragment).toggleModelSelection(
                  (PromptModelEntity) model, position
              );

              modelStoreFragment.communitySearchAdapter.notifyDataSetChanged();
              ModelStoreFragmentViewModel viewModel = ModelStoreFragment.getModelStoreViewModel(modelStoreFragment);
              // The logged event always carries the numeric model id, even when the highlight used
              // a custom id.
              AnalyticsLogger.logEvent(viewModel.getAnalyticsManager(), "interaction", "model_gallery", "open",
                  null, new Object[0], ((PromptModelEntity) model).getModelId(), 8);

            }
          }

          break;
        // open model details
        case 43:
          // Outside the edit-prompt screen, any model type is passed on to the details page.
          if (ModelStoreFragment.getModelStoreViewModel(modelStoreFragment).sourceScreen !=
              SourceScreen.EDIT_PROMPT)
            ModelStoreFragment.redirectToCommunityDetails(modelStoreFragment, model);
          break;

      }
    }
  }

}
