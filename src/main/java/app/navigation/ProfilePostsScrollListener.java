/*
 * Requests the next page of profile posts when scrolling reaches the end of a flexbox list. The
 * load starts only if the view model is not loading, has a non-null nextMarker, and the swipe
 * refresh indicator is not already showing. The indicator is switched on before loadPosts(false),
 * so later scroll events fail the refreshing check while it stays on.
 */
package app.navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.ProfilePostsFragment;
import com.quanevan.ui.viewModels.ProfilePostsVM;
import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilePostsScrollListener extends RecyclerView.OnScrollListener {
  public final FlexboxLayoutManager layoutManager;
  public final ProfilePostsFragment fragment;

  public ProfilePostsScrollListener(FlexboxLayoutManager layoutManager, ProfilePostsFragment fragment) {
    this.layoutManager = layoutManager;
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onScrolled(recyclerView, dx, dy);
    int childCount = this.layoutManager.getChildCount();
    int itemCount = this.layoutManager.getItemCount();
    int findFirstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
    // Example: 6 attached children from first visible position 14 of 20 items gives 20 >= 20, so
    // the end is reached. A negative first position is rejected by the second test.
    if (childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
      if (Intrinsics.areEqual(ProfilePostsFragment.getViewModel(this.fragment).isLoading.getValue(), Boolean.FALSE) && ProfilePostsFragment.getViewModel(this.fragment).nextMarker != null) {
        if (!ProfilePostsFragment.getBinding(this.fragment).swipeRefreshLayout.isRefreshing()) {
          ProfilePostsFragment.getBinding(this.fragment).swipeRefreshLayout.setRefreshing(true);
          ProfilePostsFragment.getViewModel(this.fragment).loadPosts(false);
        }
      }
    }
  }
}
