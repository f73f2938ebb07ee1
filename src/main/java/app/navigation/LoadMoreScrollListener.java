/*
 * Once scrolling settles with the last fully visible row past the first, it switches off the
 * waiting adapter's joyride flag, redraws row 0 and asks the fragment's view model to show the
 * waiting joyride. The layout manager and fragment come in through the constructor. The adapter is
 * read fresh from the fragment on each scroll-state change. When it is null, the handler throws an
 * uninitialized-property exception instead of acting.
 */
package app.navigation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.SharePostAdapter;
import com.quanevan.ui.fragment.WaitingFragment;
import com.quanevan.ui.viewModels.WaitingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final WaitingFragment fragment;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(LinearLayoutManager linearLayoutManager, WaitingFragment waitingFragment) {
        this.layoutManager = linearLayoutManager;
        this.fragment = waitingFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state, so this runs once a fling or drag has stopped, not
        // on every frame. The position test skips -1, which is returned when no row is fully
        // visible. It also skips 0, where only the first row is fully on screen. For example, with
        // rows 0 to 3 fully visible the position is 3, so the branch runs.
        if (newState == 0 && this.layoutManager.findLastCompletelyVisibleItemPosition() > 0) {
            SharePostAdapter waitingAdapter = this.fragment.waitingAdapter;
            if (waitingAdapter != null) {
                // The flag is cleared before notifyItemChanged(0), so the rebind of row 0 sees it
                // already false.
                waitingAdapter.showJoyride = false;
                if (waitingAdapter != null) {
                    waitingAdapter.notifyItemChanged(0);
                    ((WaitingViewModel) this.fragment.getViewModel()).showWaitingJoyRide();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("waitingAdapter");
                throw null;
            }
            // Reached only when the fragment's waitingAdapter is still null at the moment
            // scrolling stops.
            Intrinsics.throwUninitializedPropertyAccessException("waitingAdapter");
            throw null;
        }
    }
}
