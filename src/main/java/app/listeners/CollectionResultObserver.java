/*
 * Reacts to Boolean results for one of two activities, chosen by kind: 0 for the blend-management
 * screen, any other value for the save-to-collection screen. For kind 0, a true value shows a
 * success toast and posts false to the view model's deleting flag. For the other kind, a true
 * value finishes the activity with RESULT_OK and an intent that describes the pending collection
 * ids. False or null values do nothing in either branch.
 */
package app.listeners;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.models.CollectionItem;
import com.quanevan.ui.activity.ManageBlendActivity;
import com.quanevan.ui.activity.SaveToCollectionActivity;
import com.quanevan.ui.viewModels.ManageBlendViewModel;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;
import com.quanevan.utils.ToastType;

import android.app.Activity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CollectionResultObserver implements Observer {

    public final BaseActivity activity;

    /**
     * Picks the branch in onChanged. The activity passed in must be of the type that branch casts
     * to, or onChanged throws ClassCastException.
     */
    public final int kind;

    public CollectionResultObserver(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object result) {
        switch (kind) {
            case 0:
                ManageBlendActivity manageBlendActivity = (ManageBlendActivity) activity;
                Boolean bool = (Boolean) result;
                int i = ManageBlendActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(manageBlendActivity, "this$0");
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    manageBlendActivity.showLongToast(manageBlendActivity.getString(R.string.label_blend_deleted_success), null, ToastType.SUCCESS);
                    ((ManageBlendViewModel) manageBlendActivity.getViewModel()).deleting.postValue(Boolean.FALSE);
                    return;
                }
                return;
            default:
                SaveToCollectionActivity collectionActivity = (SaveToCollectionActivity) activity;
                Boolean bool2 = (Boolean) result;
                int i2 = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    android.content.Intent intent = new android.content.Intent();
                    ArrayList<String> pendingIds = ((SavedToCollectionViewModel) collectionActivity.getViewModel()).pendingCollectionIds;
                    // With no pending ids the intent carries no extras, yet the activity still
                    // finishes with RESULT_OK.
                    if (!(pendingIds == null || pendingIds.isEmpty())) {
                        String collectionName = null;
                        // A name is looked up only when there is exactly one pending id. With two
                        // or more, a blank name is sent beside the count; for example, three ids
                        // give count 3 and an empty name.
                        if (((SavedToCollectionViewModel) collectionActivity.getViewModel()).pendingCollectionIds.size() == 1) {
                            SavedToCollectionViewModel savedToCollectionViewModel = (SavedToCollectionViewModel) collectionActivity.getViewModel();
                            ArrayList<CollectionItem> value = (ArrayList<CollectionItem>) savedToCollectionViewModel.packageManager.collectionsLiveData.getValue();
                            // If the collections list holds no value, or no item matches the id,
                            // the name stays null and a null extra is put.
                            if (value != null) {
                                CollectionItem collectionItem = null;
                                // Linear scan that stops at the first item whose id equals the
                                // single pending id.
                                for (CollectionItem next : value) {
                                    if (Intrinsics.areEqual(next.getCollectionId(), savedToCollectionViewModel.pendingCollectionIds.get(0))) {
                                        collectionItem = next;
                                        break;
                                    }
                                }
                                if (collectionItem != null) {
                                    collectionName = collectionItem.getDisplayName();
                                }
                            }
                        } else {
                            collectionName = "";
                        }
                        intent.putExtra("extras_collection_name", collectionName);
                        intent.putExtra("extras_collection_count", ((SavedToCollectionViewModel) collectionActivity.getViewModel()).pendingCollectionIds.size());
                        // The full id list goes with the count, so the caller gets every pending
                        // id and not just how many there are.
                        intent.putStringArrayListExtra("collection_list", ((SavedToCollectionViewModel) collectionActivity.getViewModel()).pendingCollectionIds);
                    }
                    collectionActivity.setResult(Activity.RESULT_OK, intent);
                    // Finishing right after setResult hands the intent back to whichever activity
                    // started this one for a result.
                    collectionActivity.finish();
                    return;
                }
                return;
        }
    }
}
