/*
 * Forwards each save event to the publish dialog's listener field with all five values unchanged.
 * The field is read at call time, so a listener set later is still used, and a null field drops
 * the event.
 */
package app.navigation;

import com.quanevan.ui.fragment.PublishModelDialog;

public final class DelegatingCallback implements ModelSaveCallback {
    public final PublishModelDialog fragment;

    public DelegatingCallback(PublishModelDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSave(String str, String str2, String str3, boolean z, boolean z2) {
        ModelSaveCallback modelSaveCallback = this.fragment.listener;
        if (modelSaveCallback != null) {
            modelSaveCallback.onSave(str, str2, str3, z, z2);
        }
    }
}
