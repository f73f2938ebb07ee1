/*
 * Routes item clicks from the creations screen by action code. Code 56 opens the clicked
 * collection: it stores the selection on the screen's view model, resets selection mode, starts
 * loading that collection's items and marks it selected in the adapter. Code 58 checks the current
 * collection count and either toggles a popup or opens the collection edit sheet. Any other action
 * code does nothing.
 */
package app.navigation;

import android.view.Gravity;
import android.widget.PopupWindow;

import app.ui.adapters.CollectionAdapter;
import app.listeners.ItemClickListener;

import com.quanevan.models.CollectionItem;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class MyCreationsItemClickListener implements ItemClickListener {
    public final MyCreationsFragment fragment;

    public MyCreationsItemClickListener(MyCreationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer index, Object model, Object action) {
        // A null model is rejected here for every action, even 58, which never reads it.
        Intrinsics.checkNotNullParameter(model, "model");

        if (action != null && Intrinsics.areEqual(action, 56)) {
            fragment.getBinding().swipeRefresh.setRefreshing(true);

            if (index != null) {
                // A null index keeps whatever selectedIndex the view model already held.
                MyCreationsFragment.viewModelOf(fragment).selectedIndex = index;
            }

            MyCreationsViewModel viewModel = MyCreationsFragment.viewModelOf(fragment);
            // For action 56 the model must be a CollectionItem, or the cast throws
            // ClassCastException.
            CollectionItem item = (CollectionItem) model;

            viewModel.currentCollection = item;
            viewModel.filter =  BookMarkFilter.SAVED_CREATIONS;
            // the reset shows the opened collection's bar and its options
            fragment.resetSelectionMode();
            viewModel.selectedCollection.setValue(item);
            viewModel.getItemsFromCollection(true);

            CollectionAdapter adapter = fragment.myCollectionAdapter;
            // A null adapter raises Kotlin's UninitializedPropertyAccessException, so the throw
            // null is never reached.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myCollectionAdapter");
                throw null;
            }
            adapter.selectedItem = item;
            adapter.notifyDataSetChanged();
        }

        if (Intrinsics.areEqual(action, 58)) {
            Collection collection = MyCreationsFragment.viewModelOf(fragment).collections.getValue();
            // Null and empty lists are treated alike and go straight to
            // the new-collection sheet.
            boolean isNullOrEmpty = (collection == null) || collection.isEmpty();

            // With 100 or more collections the popup is toggled instead
            if (!isNullOrEmpty && collection.size() >= 100) {
                // This first check tolerates a null popup, so the null case reaches the explicit
                // throw below instead of a NullPointerException.
                if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                    fragment.popupWindow.dismiss();
                    return;
                }
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.showAtLocation(fragment.getBinding().coordinatorRoot, Gravity.CENTER, 0, 0);
                return;
            }
            fragment.openEditCollectionSheet(false);
        }
    }
}
