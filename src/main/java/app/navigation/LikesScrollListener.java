/*
 * Requests the next page of likes when the list in a likes bottom sheet is scrolled to its end,
 * reading positions from the layout manager and paging state from the fragment's view model.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FollowersContentBinding;
import com.quanevan.ui.fragment.LikesFragmentBottomSheet;
import com.quanevan.ui.viewModels.LikesViewModel;

public final class LikesScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final LikesFragmentBottomSheet likesBottomSheetFragment;

    public LikesScrollListener(LinearLayoutManager llmanager, LikesFragmentBottomSheet fragment) {
        this.layoutManager = llmanager;
        this.likesBottomSheetFragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        LikesFragmentBottomSheet fragment = this.likesBottomSheetFragment;
        // Load the next page once the end of the list is reached and more pages remain
        if (!((LikesViewModel) fragment.getViewModel()).loading && Boolean.FALSE.equals(((LikesViewModel) fragment.getViewModel()).loadingState.getValue()) && ((LikesViewModel) fragment.getViewModel()).marker != null && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
            ((FollowersContentBinding) this.likesBottomSheetFragment.getBinding()).refreshLayout.setRefreshing(true);
            ((LikesViewModel) this.likesBottomSheetFragment.getViewModel()).getLikes(false);
        }
    }
}
