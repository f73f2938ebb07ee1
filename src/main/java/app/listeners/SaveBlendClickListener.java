/*
 * Handles two click actions on the save-blend screen, picked by the type given at construction.
 * Type 0 clears the blend adapter's selection and hides the row of action buttons. Any other type
 * opens a confirmation dialog whose save button passes control to BlendOverwriteListener, and so
 * to the view model's preset overwrite.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanevan.R;
import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.SaveBlendBase;
import app.ui.adapters.ModelBlendAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SaveBlendClickListener implements View.OnClickListener {
    public final int type;
    public final SaveModelBlendActivity activity;

    public SaveBlendClickListener(SaveModelBlendActivity saveModelBlendActivity, int type) {
        this.type = type;
        this.activity = saveModelBlendActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        SaveModelBlendActivity saveModelBlendActivity = this.activity;
        // Any non-zero type, not just 1, takes the overwrite-confirmation path.
        if (type != 0) {
            BlendOverwriteListener blendOverwriteListener = new BlendOverwriteListener(saveModelBlendActivity);
            CancelDialogClickListener cancelDialogClickListener = new CancelDialogClickListener(0);
            int defaultPosition = SaveModelBlendActivity.defaultPosition;
            Intrinsics.checkNotNullParameter(saveModelBlendActivity, "this$0");
            AlertDialog.Builder builder = new AlertDialog.Builder(saveModelBlendActivity);
            builder.setTitle(R.string.label_are_you_sure).setMessage(R.string.label_overwrite_preset).setPositiveButton(R.string.save, blendOverwriteListener);
            builder.setNegativeButton(R.string.cancel, cancelDialogClickListener);
            // The dialog cannot be dismissed by a back press or an outside tap, so the user has to
            // answer with one of its two buttons.
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
            // The buttons exist only after show(), so they are fetched and recoloured after it:
            // the save button in the error colour and cancel in the primary colour. -1 and -2 are
            // the positive and negative button ids.
            Button positiveButton = alert.getButton(-1);
            Intrinsics.checkNotNullExpressionValue(positiveButton, "alert.getButton(DialogInterface.BUTTON_POSITIVE)");
            Button negativeButton = alert.getButton(-2);
            Intrinsics.checkNotNullExpressionValue(negativeButton, "alert.getButton(DialogInterface.BUTTON_NEGATIVE)");
            positiveButton.setTextColor(ContextCompat.getColor(saveModelBlendActivity, R.color.colorError));
            negativeButton.setTextColor(ContextCompat.getColor(saveModelBlendActivity, R.color.colorPrimary));
            return;
        }
        int defaultPosition = SaveModelBlendActivity.defaultPosition;
        Intrinsics.checkNotNullParameter(saveModelBlendActivity, "this$0");
        ModelBlendAdapter modelBlendAdapter = saveModelBlendActivity.modelBlendAdapter;
        // If the adapter has not been assigned yet, the click ends with an uninitialized-property
        // exception and the buttons stay visible.
        if (modelBlendAdapter != null) {
            // clear the selection and hide the action buttons
            modelBlendAdapter.selectedPosition = -1;
            // A full refresh makes every row rebind against the cleared position.
            modelBlendAdapter.notifyDataSetChanged();
            LinearLayoutCompat linearLayoutCompat = ((SaveBlendBase) saveModelBlendActivity.getBinding()).llButtons;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.llButtons");
            ViewExtensionsKt.hideView(linearLayoutCompat);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelBlendAdapter");
        throw null;
    }
}
