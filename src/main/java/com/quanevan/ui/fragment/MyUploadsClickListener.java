/*
 * Handles taps in the uploads list. A tap may show an error toast, toggle or clear a multi-select,
 * or open the image source sheet for one upload. It may also open the upload sheet that adds
 * images to the library. The choice depends on the action code, on whether the item has an id, and
 * on the ViewModel flags hasAddTile, needsRefresh and selectedCount.
 */
package com.quanevan.ui.fragment;

import com.quanevan.base.BaseFragment;
import com.quanevan.models.MyUploads;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.ui.viewModels.MyUploadsViewModel;
import com.quanevan.utils.Action;
import com.quanevan.utils.SourceScreen;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class MyUploadsClickListener implements ItemClickListener {
    public final MyUploadsFragment fragment;

    public MyUploadsClickListener(MyUploadsFragment myUploadsFragment) {
        this.fragment = myUploadsFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
        Intrinsics.checkNotNullParameter(model, "model");
        MyUploads myUploads = (MyUploads) model;
        Long id = myUploads.getId();
        // The long id is narrowed to int, and a null id counts as -1; an item with id -1 while
        // hasAddTile is true skips every branch and goes straight to the upload sheet at the end.
        if ((id != null ? (int) id.longValue() : -1) != -1 || !MyUploadsFragment.viewModelOf(this.fragment).hasAddTile) {
            if (Intrinsics.areEqual(action, 30)) {
                MyUploadsFragment myUploadsFragment = this.fragment;
                String errorMessage = myUploads.getErrorMessage();
                // A null error message shows an empty toast rather than failing.
                BaseFragment.showToast(myUploadsFragment, errorMessage == null ? "" : errorMessage);
                return;
            } else if (Intrinsics.areEqual(action, 2)) {
                if (MyUploadsFragment.viewModelOf(this.fragment).hasAddTile) {
                    return;
                }
                MyUploadsViewModel viewModel = MyUploadsFragment.viewModelOf(this.fragment);
                // Outside hasAddTile mode, action 2 resets the selection state before toggling
                // this item, so the selection starts over.
                viewModel.needsRefresh = true;
                viewModel.selectedCount = 0;
                MyUploadsFragment.viewModelOf(this.fragment).toggleSelection(myUploads);
                return;
            } else if (!Intrinsics.areEqual(action, 21)) {
                if (MyUploadsFragment.viewModelOf(this.fragment).hasAddTile) {
                    // In hasAddTile mode the count is reset only when nothing is selected yet; an
                    // existing selection keeps growing.
                    if (MyUploadsFragment.viewModelOf(this.fragment).selectedCount <= 0) {
                        MyUploadsViewModel viewModel = MyUploadsFragment.viewModelOf(this.fragment);
                        viewModel.needsRefresh = true;
                        viewModel.selectedCount = 0;
                    }
                    MyUploadsFragment.viewModelOf(this.fragment).toggleSelection(myUploads);
                    return;
                } else if (!MyUploadsFragment.viewModelOf(this.fragment).needsRefresh) {
                    MyUploadsViewModel viewModel = MyUploadsFragment.viewModelOf(this.fragment);
                    ImageEntity myUploadImage = myUploads.getMyUploadImage();
                    viewModel.currentFilter = myUploadImage != null ? myUploadImage.getImageUrl() : null;
                    this.fragment.showImageSourceSheet();
                    return;
                } else {
                    MyUploadsFragment.viewModelOf(this.fragment).toggleSelection(myUploads);
                    return;
                }
            } else if (!MyUploadsFragment.viewModelOf(this.fragment).hasAddTile) {
                return;
            } else {
                // Action 21 in hasAddTile mode clears the selection and then falls through to open
                // the upload sheet.
                MyUploadsFragment.viewModelOf(this.fragment).clearSelection();
            }
        }
        UploadImageBottomSheet newInstance = UploadImageBottomSheet.UploadImageBottomSheetFactory.INSTANCE.newInstance(SourceScreen.MY_UPLOADS_MULTI_SELECT, Action.UPLOAD_TO_LIBRARY);
        newInstance.show(this.fragment.getParentFragmentManager(), newInstance.getTag());
    }
}
