/*
 * Runs a one-time step when the blend activity's context becomes available. It fetches the
 * activity's generated component, casts it to LoraBlendController and calls injectMembers on it.
 * The owner's injected flag is set before the work starts, so later context callbacks do not
 * repeat it.
 */
package app.listeners;

import android.content.Context;

import com.quanevan.ui.activity.SaveModelBlendActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BlendInjectListener implements OnContextAvailableListener {
    public final HiltBlendActivityBase owner;

    public BlendInjectListener(HiltBlendActivityBase hiltBlendActivityBase) {
        this.owner = hiltBlendActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBlendActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            LoraBlendController controller = (LoraBlendController) owner.generatedComponent();
            // the cast checks that the owner is the blend activity
            SaveModelBlendActivity activity = (SaveModelBlendActivity) owner;
            controller.injectMembers();
        }
    }
}
