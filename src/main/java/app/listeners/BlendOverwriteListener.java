/*
 * Handles the save button of the overwrite-preset dialog that SaveBlendClickListener builds, by
 * asking the blend activity's view model to overwrite the preset.
 */
package app.listeners;

import android.content.DialogInterface;

import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.viewModels.SaveModelBlendViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BlendOverwriteListener implements DialogInterface.OnClickListener {
    public final SaveModelBlendActivity activity;

    public BlendOverwriteListener(SaveModelBlendActivity saveModelBlendActivity) {
        this.activity = saveModelBlendActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SaveModelBlendActivity saveModelBlendActivity = this.activity;
        int defaultPosition = SaveModelBlendActivity.defaultPosition;
        // The dialog and the clicked button index are ignored. The null check throws before the
        // view model is touched if no activity was supplied.
        Intrinsics.checkNotNullParameter(saveModelBlendActivity, "this$0");
        ((SaveModelBlendViewModel) saveModelBlendActivity.getViewModel()).handlePresetOverwrite();
    }
}
