/*
 * Handles the two close actions of a SaveToCollectionActivity. Type 0 goes through the
 * back-pressed dispatcher, and any other type finishes the activity directly.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.quanevan.ui.activity.SaveToCollectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SaveToCollectionClickListener implements View.OnClickListener {

    public final int type;
    public final SaveToCollectionActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int requestCode = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                ComponentActivity componentActivity = (ComponentActivity) this.activity;
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run, and they
                // may intercept back before the activity closes.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                int requestCode = SaveToCollectionActivity.DEFAULT_REQUEST_CODE;
                Activity activity = (Activity) this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Calling finish directly bypasses any registered back callbacks, so nothing can
                // intercept the close.
                activity.finish();
                return;
            }
        }
    }

    public SaveToCollectionClickListener(SaveToCollectionActivity saveToCollectionActivity, int type) {
        this.type = type;
        this.activity = saveToCollectionActivity;
    }
}
