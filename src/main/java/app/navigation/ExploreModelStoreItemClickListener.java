/*
 * Routes grid item clicks in ExploreModelStoreFragment to the model details screen, choosing by
 * the click type passed in. Types 41 and 43 navigate; any other type, including a null or
 * non-Integer one, is ignored.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.ExploreModelStoreFragment;
import com.quanevan.utils.SourceScreen;

public final class ExploreModelStoreItemClickListener implements ItemClickListener {

    public final ExploreModelStoreFragment fragment;

    public ExploreModelStoreItemClickListener(ExploreModelStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Integer position, Object model, Object clickType) {
        if (clickType != null && clickType instanceof Integer) {
            int viewType = (int) clickType;
            // Type 41 navigates only when the model is a PromptModelEntity.
            if (viewType == 41) {
                if (model instanceof PromptModelEntity) {
                    ExploreModelStoreFragment.navigateToModelDetails(fragment, model);
                }
            } else if (viewType == 43) {
                // Type 43 navigates for any model, except when the store was opened from
                // SourceScreen.EDIT_PROMPT.
                if (ExploreModelStoreFragment.getViewModel(fragment).sourceScreen == SourceScreen.EDIT_PROMPT) {
                    return;
                }
                ExploreModelStoreFragment.navigateToModelDetails(fragment, model);
            }
        }
    }
}
