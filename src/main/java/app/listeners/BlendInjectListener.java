package app.listeners;

import android.content.Context;

import com.quanevan.ui.activity.SaveModelBlendActivity;

public final class BlendInjectListener implements c.b_2 {
    public final HiltBlendActivityBase owner;

    public BlendInjectListener(HiltBlendActivityBase hiltBlendActivityBase) {
        this.owner = hiltBlendActivityBase;
    }

    @Override
    public final void a(Context context) {
        HiltBlendActivityBase owner = this.owner;
        // The flag is set before injecting, so injection runs at most once per activity, even if
        // the context becomes available again.
        if (!owner.injected) {
            owner.injected = true;
            LoraBlendController controller = (LoraBlendController) owner.e();
            // the cast checks that the owner is the blend activity
            SaveModelBlendActivity activity = (SaveModelBlendActivity) owner;
            controller.injectMembers();
        }
    }
}
