/*
 * Loads the next page of models as the grid reaches its end. On each scroll it checks the
 * fragment's view model and calls fetchModels(false) once the last item is on screen, no load is
 * in progress and a next marker exists.
 */
package app.navigation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.ModelFilterFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelFilterScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final ModelFilterFragment fragment;

    public ModelFilterScrollListener(GridLayoutManager layoutManager, ModelFilterFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Loading must equal FALSE exactly, so a null value blocks fetching just as TRUE does. A
        // null nextMarker means there is no further page to request.
        if (Intrinsics.areEqual(ModelFilterFragment.viewModelOf(fragment).getLoading().getValue(), Boolean.FALSE) &&
                ModelFilterFragment.viewModelOf(fragment).nextMarker != null) {
            // Example: 8 children on screen starting at position 12 of 20 items gives 8 + 12 = 20
            // >= 20, so a fetch runs. Position -1, which is reported when nothing is visible, is
            // skipped.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                if (pastVisibleItems >= 0) {
                    ModelFilterFragment.viewModelOf(fragment).fetchModels(false);
                }
            }
        }
    }
}
