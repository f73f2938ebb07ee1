/*
 * Forwards item clicks from a list to the generate screen. Only PromptModelEntity items reach
 * handleModelClick, and the index and payload are never read.
 */
package app.navigation;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.GenerateFragment;

import app.listeners.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PromptModelSelectListener implements ItemClickListener {
    public final GenerateFragment fragment;

    public PromptModelSelectListener(GenerateFragment generateFragment) {
        this.fragment = generateFragment;
    }

    @Override // app.listeners.ItemClickListener
    public final void onItemClick(Integer index, Object model, Object payload) {
        // A null model throws here, before the type check. A non-null model of any other type is
        // ignored.
        Intrinsics.checkNotNullParameter(model, "model");
        if (model instanceof PromptModelEntity) {
            GenerateFragment.handleModelClick(this.fragment, (PromptModelEntity) model);
        }
    }
}
