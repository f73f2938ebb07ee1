/*
 * Pinch-to-zoom for the creations grid. Each gesture steps the GridLayoutManager span count one
 * place along the view model's page-size list. A counter in the view model lets only the first
 * qualifying scale event of a gesture act, and onScaleEnd resets it. The new span count goes to
 * the adapter's display mode and to the view model, and then the list is relaid out and rebound.
 */
package app.navigation;

import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainScreenBaseBinding;
import app.ui.adapters.PromptAdapter;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MyCreationsScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MyCreationsFragment fragment;

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        Log.i("MyCreationFragment", "onScale()");
        MyCreationsFragment myCreationsFragment = this.fragment;
        int defaultValue = MyCreationsFragment.DEFAULT_VALUE;
        Log.i("MyCreationFragment", "currspan " + (scaleGestureDetector.getCurrentSpan() - scaleGestureDetector.getPreviousSpan()) + " time " + scaleGestureDetector.getTimeDelta() + " ");
        // Events are ignored until the fingers are more than 50 px apart and more than 10 ms have
        // passed since the previous event.
        if (scaleGestureDetector.getCurrentSpan() > 50.0f && scaleGestureDetector.getTimeDelta() > 10L) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            GridLayoutManager layoutManager = myCreationsFragment.gridLayoutManager;
            // The layout manager is a late-initialised property; reading it before the fragment
            // sets it throws.
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            }
            int spanCount = layoutManager.getSpanCount();
            Log.i("MyCreationFragment", "zoomcount " + ((MyCreationsViewModel) myCreationsFragment.getViewModel()).getLastIndex() + " scalefactor " + scaleFactor);
            // Position of the current span count among the zoom levels: 2 -> 0, 3 -> 1, 5 -> 2, otherwise 3
            int spanIndex = 3;
            if (spanCount != 2) {
                if (spanCount != 3) {
                    if (spanCount == 5) {
                        spanIndex = 2;
                    }
                } else {
                    spanIndex = 1;
                }
            } else {
                spanIndex = 0;
            }
            // lastIndex counts qualifying events in this gesture, so the span changes only on the
            // first one; later events in the same pinch fall through.
            if (((MyCreationsViewModel) myCreationsFragment.getViewModel()).getLastIndex() < 1) {
                Log.i("MyCreationFragment", "iszooming");
                // Fingers closing (factor below 1) move to the next, denser entry; for example,
                // from 3 columns the index is 1, so the span becomes getPageSizes()[2]. The index
                // only lines up if the list holds the span counts in the order 2, 3, 5.
                if (scaleFactor < 1.0f) {
                    if (spanCount == ((MyCreationsViewModel) myCreationsFragment.getViewModel()).getPageSizes().get(((MyCreationsViewModel) myCreationsFragment.getViewModel()).getPageSizes().size() - 1).intValue()) {
                        // Already at the last entry, so there is nothing denser.
                        return super.onScale(scaleGestureDetector);
                    }
                    GridLayoutManager zoomManager = myCreationsFragment.gridLayoutManager;
                    if (zoomManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    List<Integer> spanCounts = ((MyCreationsViewModel) myCreationsFragment.getViewModel()).getPageSizes();
                    zoomManager.setSpanCount(spanCounts.get(spanIndex + 1).intValue());
                } else if (scaleFactor > 1.0f) {
                    // Fingers spreading move to the previous entry, unless the first entry is
                    // already in use.
                    if (spanCount == ((MyCreationsViewModel) myCreationsFragment.getViewModel()).getPageSizes().get(0).intValue()) {
                        return super.onScale(scaleGestureDetector);
                    }
                    GridLayoutManager zoomManager = myCreationsFragment.gridLayoutManager;
                    if (zoomManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    List<Integer> spanCounts = ((MyCreationsViewModel) myCreationsFragment.getViewModel()).getPageSizes();
                    zoomManager.setSpanCount(spanCounts.get(spanIndex - 1).intValue());
                }
                // A factor of exactly 1.0 changes nothing above, yet the steps below still run and
                // rebind the list.
                PromptAdapter myCreationsAdapter = myCreationsFragment.myCreationsAdapter;
                if (myCreationsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCreationsAdapter");
                    throw null;
                }
                GridLayoutManager adapterManager = myCreationsFragment.gridLayoutManager;
                if (adapterManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                myCreationsAdapter.displayMode = adapterManager.getSpanCount();
                MyCreationsViewModel myCreationsViewModel = (MyCreationsViewModel) myCreationsFragment.getViewModel();
                GridLayoutManager savedManager = myCreationsFragment.gridLayoutManager;
                if (savedManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                int newSpanCount = savedManager.getSpanCount();
                // The view model records the new span count as well, so the current zoom level is
                // available outside this listener.
                myCreationsViewModel.getDateRangeType().setValue(newSpanCount);
                RecyclerView recyclerView = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).rvSecondary;
                GridLayoutManager recyclerManager = myCreationsFragment.gridLayoutManager;
                if (recyclerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                // The layout manager is set again, then a layout is requested, so the RecyclerView
                // measures with the new span count; notifyDataSetChanged then rebinds every item
                // with the new display mode.
                recyclerView.setLayoutManager(recyclerManager);
                ((MainScreenBaseBinding) myCreationsFragment.getBinding()).rvSecondary.requestLayout();
                RecyclerView.Adapter adapter = myCreationsFragment.myCreationsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCreationsAdapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
            }
            MyCreationsViewModel zoomViewModel = (MyCreationsViewModel) myCreationsFragment.getViewModel();
            // This runs for every qualifying event, whether or not the span changed, which keeps
            // the gesture locked after its first step.
            zoomViewModel.setLastIndex(zoomViewModel.getLastIndex() + 1);
        }
        // The base onScale returns false, so the detector keeps accumulating movement and
        // scaleFactor stays relative to the start of the gesture.
        return super.onScale(scaleGestureDetector);
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        Log.i("MyCreationFragment", "onScaleEnd()");
        // Resets the counter so the next pinch can change the span again.
        MyCreationsFragment.getViewModelFor(this.fragment).setLastIndex(0);
        super.onScaleEnd(scaleGestureDetector);
    }

    public MyCreationsScaleListener(MyCreationsFragment myCreationsFragment) {
        this.fragment = myCreationsFragment;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        Log.i("MyCreationFragment", "onScaleBegin()");
        // The base implementation returns true, which lets the detector go on to deliver onScale
        // events.
        return super.onScaleBegin(scaleGestureDetector);
    }
}
