/*
 * Handles a click on one of several My Creations controls, choosing the action by the clickType
 * fixed at construction. 0 opens collection creation, 1 leaves selection mode, 2 starts a bulk
 * download of the selected prompts, and any other value resets toolbar and header visibility.
 * Every branch works through the fragment: it reads state from the fragment's MyCreationsViewModel
 * and shows or hides views in its MainScreenBaseBinding with the visible and gone extensions.
 */
package app.navigation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.MainScreenBaseBinding;

import java.util.Collection;

public final class MyCreationsClickListener2 implements View.OnClickListener {
   /**
    * Set once per listener instance. Values other than 0, 1 and 2 all fall to the default branch.
    */
   public final int clickType;
   public final MyCreationsFragment fragment;

   public MyCreationsClickListener2(MyCreationsFragment fragment, int clickType) {
      this.clickType = clickType;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.clickType) {
      case 0:
         fragment.navigateToCreateCollection();
         break;
      case 1:
         // Leaves selection mode and clears the selected creations.
         fragment.resetSelectionMode();
         break;
      case 2:
         // bulk download is limited to 100 selected items
         if (((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts.size() > 100) {
            BaseFragment.showToast(fragment, fragment.getString(R.string.bulk_download_max_limit_reached_error));
         } else if (fragment.ensureWriteStoragePermission()) {
            BaseFragment.showToast(fragment, fragment.getString(R.string.download_started));
            ((MyCreationsViewModel) fragment.getViewModel()).bulkDownload(((MyCreationsViewModel) fragment.getViewModel()).selectedPrompts);
            fragment.resetSelectionMode();
            ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
            // For the saved-creations filter, the items of the collection are also reloaded, on
            // top of the general refresh above.
            if (((MyCreationsViewModel) fragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS) {
               ((MyCreationsViewModel) fragment.getViewModel()).getItemsFromCollection(true);
            }
         }
         break;
      default: {
         // For saved creations, the collection layout and bottom bar are shown and selection mode
         // is entered, and ivExtraTwo appears only when a collection is selected. Other filters
         // hide ivExtraTwo and show tvExtraTwo, which the count check below may hide again.
         BookMarkFilter filter = ((MyCreationsViewModel) fragment.getViewModel()).filter;
         if (filter == BookMarkFilter.SAVED_CREATIONS) {
            ConstraintLayout clSelectedCollection = ((MainScreenBaseBinding) fragment.getBinding()).contentLayout;
            ViewExtensionsKt.visible(clSelectedCollection);
            LinearLayout llMoreOptions = ((MainScreenBaseBinding) fragment.getBinding()).llBottom;
            ViewExtensionsKt.visible(llMoreOptions);
            fragment.setSelectionMode(true);
            if (((MyCreationsViewModel) fragment.getViewModel()).selectedCollection == null) {
               AppCompatImageView addView = ((MainScreenBaseBinding) fragment.getBinding()).ivExtraTwo;
               ViewExtensionsKt.gone(addView);
            } else {
               View addView = ((MainScreenBaseBinding) fragment.getBinding()).ivExtraTwo;
               ViewExtensionsKt.visible(addView);
            }
         } else {
            AppCompatImageView addView = ((MainScreenBaseBinding) fragment.getBinding()).ivExtraTwo;
            ViewExtensionsKt.gone(addView);
            View selectView = ((MainScreenBaseBinding) fragment.getBinding()).tvExtraTwo;
            ViewExtensionsKt.visible(selectView);
         }
         ((MyCreationsViewModel) fragment.getViewModel()).refreshCreations(true, false);
         fragment.setOptionsLocked(false);
         Collection collections = ((MyCreationsViewModel) fragment.getViewModel()).collections.getValue();
         // A null LiveData value counts as empty, so the header is shown before any collections
         // arrive.
         if (collections == null || collections.isEmpty()) {
            ConstraintLayout emptyView = ((MainScreenBaseBinding) fragment.getBinding()).headerLayout;
            ViewExtensionsKt.visible(emptyView);
         } else {
            ConstraintLayout emptyView = ((MainScreenBaseBinding) fragment.getBinding()).headerLayout;
            ViewExtensionsKt.gone(emptyView);
         }
         String selectedCollectionId = ((MyCreationsViewModel) fragment.getViewModel()).currentCollection != null ? ((MyCreationsViewModel) fragment.getViewModel()).currentCollection.getCollectionId() : null;
         // A null id and an empty id both leave contentLayout as it was. For saved creations the
         // branch above has already made it visible.
         if (selectedCollectionId != null && selectedCollectionId.length() != 0) {
            ConstraintLayout clSelectedCollection = ((MainScreenBaseBinding) fragment.getBinding()).contentLayout;
            ViewExtensionsKt.visible(clSelectedCollection);
         }
         Integer count = ((MyCreationsViewModel) fragment.getViewModel()).packageManager.getCreationCountLiveData().getValue();
         // With no count yet, tvExtraTwo keeps whatever the filter branch above set.
         if (count != null) {
            // && binds tighter than ||, so tvExtraTwo shows for saved creations with a selected
            // collection, or for any filter when the count is below 2. Example: another filter
            // with count 5 hides it, and count 1 shows it.
            if (((MyCreationsViewModel) fragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS
                  && ((MyCreationsViewModel) fragment.getViewModel()).selectedCollection != null
                  || count.intValue() < 2) {
               ViewExtensionsKt.visible(((MainScreenBaseBinding) fragment.getBinding()).tvExtraTwo);
            } else {
               ViewExtensionsKt.gone(((MainScreenBaseBinding) fragment.getBinding()).tvExtraTwo);
            }
         }
         break;
      }
      }

   }
}
