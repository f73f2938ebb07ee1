/*
 * Requests the next page of notifications while the user scrolls the list, judged from the layout
 * manager's item counts and the fragment's view model state.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.ui.fragment.NotificationListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationScrollListener extends RecyclerView.OnScrollListener {
   public final LinearLayoutManager layoutManager;
   public final NotificationListFragment notificationFragment;

   public NotificationScrollListener(LinearLayoutManager layoutManager, NotificationListFragment notificationFragment) {
      super();
      this.layoutManager = layoutManager;
      this.notificationFragment = notificationFragment;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      // Example: 20 items with 5 visible starting at position 15 gives 15 + 5 >= 20, so a page is
      // requested; the same list starting at position 10 does not.
      int visibleItemCount = this.layoutManager.getChildCount();
      int totalItemCount = this.layoutManager.getItemCount();
      int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
      // Request the next page once the end of the list comes into view
      if (!NotificationListFragment.getViewModel(this.notificationFragment).isLoading && NotificationListFragment.getViewModel(this.notificationFragment).getNextCursor() != null && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
         // The refresh indicator is shown before the request starts.
         NotificationListFragment.getBinding(this.notificationFragment).swipeRefreshLayout.setRefreshing(true);
         NotificationListFragment.getViewModel(this.notificationFragment).getNotificationList(false);
      }

   }
}
