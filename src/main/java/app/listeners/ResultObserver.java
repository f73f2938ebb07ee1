/*
 * Observes results for three activities and picks the branch by kind: 0 shows a manage-blend error
 * message, 1 finishes the save-blend activity with success, and any other code refreshes the
 * save-to-collection list. Each branch casts the stored activity and the value to the types it
 * expects. The third branch drops the placeholder item whose id is -1 before filling the adapter,
 * and when nothing is left it may ask the view model to create a default collection.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.app.Activity;
import androidx.lifecycle.Observer;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.ErrorOrFailResponse;
import com.quanevan.models.CollectionItem;
import com.quanevan.ui.activity.ManageBlendActivity;
import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.activity.SaveToCollectionActivity;
import com.quanevan.ui.viewModels.ManageBlendViewModel;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ToastType;

import app.databinding.CollectionBaseBinding;
import app.ui.adapters.CollectionItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ResultObserver implements Observer {

    public final BaseActivity activity;

    public final int kind;

    public ResultObserver(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ManageBlendActivity manageBlendActivity = (ManageBlendActivity) activity;
                ErrorOrFailResponse errorOrFailResponse = (ErrorOrFailResponse) value;
                int i = ManageBlendActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(manageBlendActivity, "this$0");
                // Null is skipped. After the toast, the error is posted back to null, so the same
                // message is not shown again if the value is delivered again.
                if (errorOrFailResponse != null) {
                    manageBlendActivity.showLongToast(errorOrFailResponse.getMsg(), null, ToastType.NORMAL);
                    ((ManageBlendViewModel) manageBlendActivity.getViewModel()).errorResponse.postValue(null);
                }
                return;
            case 1:
                SaveModelBlendActivity saveBlendActivity = (SaveModelBlendActivity) activity;
                Boolean bool = (Boolean) value;
                int i2 = SaveModelBlendActivity.defaultPosition;
                Intrinsics.checkNotNullParameter(saveBlendActivity, "this$0");
                // The Boolean is not read: every emitted value, true or false, finishes with
                // RESULT_OK and create_model_success set.
                android.content.Intent intent = new android.content.Intent();
                intent.putExtra("create_model_success", true);
                saveBlendActivity.setResult(Activity.RESULT_OK, intent);
                saveBlendActivity.finish();
                return;
            default:
                SaveToCollectionActivity collectionActivity = (SaveToCollectionActivity) activity;
                ArrayList arrayList = (ArrayList) value;
                int i3 = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(collectionActivity, "this$0");
                // The save button is refreshed on every result, including empty or null ones,
                // before the list is checked.
                collectionActivity.updateSaveButton();
                if (!(arrayList == null || arrayList.isEmpty())) {
                    ArrayList shownItems =  new ArrayList();
                    for (Object t : arrayList) {
                        // Items with id -1 are left out of the shown list. For example, ids -1, a,
                        // b display only a and b, while -1 alone counts as empty.
                        if (!(Intrinsics.areEqual(((CollectionItem) t).getCollectionId(), "-1"))) {
                            shownItems.add(t);
                        }
                    }
                    if (!shownItems.isEmpty()) {
                        ConstraintLayout constraintLayout = ((CollectionBaseBinding) collectionActivity.getBinding()).clCollectionEmptyFeed;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clCollectionEmptyFeed");
                        ViewExtensionsKt.hideView(constraintLayout);
                        CollectionItemAdapter collectionItemAdapter = collectionActivity.saveToCollectionAdapter;
                        // The adapter must be set up before any result arrives; otherwise this
                        // throws for the uninitialized property.
                        if (collectionItemAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("saveToCollectionAdapter");
                            throw null;
                        }
                        // Clearing and then adding replaces the adapter's whole contents, and
                        // notifyDataSetChanged redraws every row.
                        collectionItemAdapter.collectionList.clear();
                        collectionItemAdapter.collectionList.addAll(shownItems);
                        collectionItemAdapter.notifyDataSetChanged();
                        return;
                    } else if (!collectionActivity.finishOnDestroy) {
                        return;
                    }
                } else if (!collectionActivity.finishOnDestroy) {
                    return;
                }
                // With no collection to show, a default collection is created once. The flag is
                // cleared first, so a further empty result does not create another.
                collectionActivity.finishOnDestroy = false;
                ((SavedToCollectionViewModel) collectionActivity.getViewModel()).createDefaultCollection();
                return;
        }
    }

}
