/*
 * Observes LiveData for a SaveToCollectionActivity, with the branch picked by the type given at
 * construction. Type 0 watches a Boolean and closes the screen with a result on success. Any other
 * type watches an ErrorOrFailResponse, shows its message in a toast and then clears the view
 * model's error value.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quanevan.base.BaseActivity;
import com.quanevan.base.ErrorOrFailResponse;
import com.quanevan.ui.activity.SaveToCollectionActivity;
import com.quanevan.ui.viewModels.SavedToCollectionViewModel;
import com.quanevan.utils.ToastType;

import kotlin.jvm.internal.Intrinsics;

public final class SaveToCollectionObserver implements Observer {

    public final int type;
    public final SaveToCollectionActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                int requestCode = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Activity activity = (Activity) this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only an explicit TRUE closes the screen, with RESULT_OK and an empty
                // intent. False and null are ignored.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return;
                }
                return;
            }
            default: {
                int requestCode = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                BaseActivity baseActivity = (BaseActivity) this.activity;
                ErrorOrFailResponse errorOrFailResponse = (ErrorOrFailResponse) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // The null check matters because this branch posts null itself; that later null
                // update reaches this method and is skipped.
                if (errorOrFailResponse != null) {
                    baseActivity.showLongToast(errorOrFailResponse.getMsg(), null, ToastType.NORMAL);
                    SavedToCollectionViewModel savedToCollectionViewModel = (SavedToCollectionViewModel) baseActivity.getViewModel();
                    // postValue clears the error asynchronously, so LiveData does not deliver the
                    // same message again when an observer is attached anew, for example after a
                    // configuration change.
                    savedToCollectionViewModel.errorResponse.postValue(null);
                    return;
                }
                return;
            }
        }
    }

    public SaveToCollectionObserver(SaveToCollectionActivity saveToCollectionActivity, int type) {
        this.type = type;
        this.activity = saveToCollectionActivity;
    }
}
