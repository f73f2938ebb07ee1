/*
 * Runs a one-time step when the save-to-collection activity's context becomes available. The
 * activity's generated component is cast to ActionCallback and its run method is called. The
 * injected flag on the owner is set first, so a second context callback on the same instance is
 * skipped.
 */
package app.listeners;

import android.content.Context;

import com.quanevan.ui.activity.SaveToCollectionActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class CollectionInjectListener implements OnContextAvailableListener {
    public final HiltCollectionActivityBase owner;

    public CollectionInjectListener(HiltCollectionActivityBase hiltCollectionActivityBase) {
        this.owner = hiltCollectionActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltCollectionActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            ActionCallback actionCallback = (ActionCallback) owner.generatedComponent();
            // the cast checks that the owner is the collection activity
            SaveToCollectionActivity activity = (SaveToCollectionActivity) owner;
            actionCallback.run();
        }
    }
}
