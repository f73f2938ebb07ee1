/*
 * Dismisses the held presets bottom sheet when its action callback fires; the sheet reference is
 * fixed at construction.
 */
package app.navigation;

import com.quanevan.ui.fragment.BlendPresetsBottomSheet;

public final class DialogDismissAction implements BlendDetailsCallback {
    public final BlendPresetsBottomSheet dialog;

    public DialogDismissAction(BlendPresetsBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAction() {
        dialog.dismiss();
    }
}
