/*
 * Forwards item clicks from a model list to a generate fragment. Only items that are
 * PromptModelEntity instances reach the fragment's model-click handler; other item types are
 * ignored, and a null item fails the non-null check first.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.ui.fragment.GenerateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateModelSelectedListener implements ItemClickListener {
    public final GenerateFragment fragment;

    public GenerateModelSelectedListener(GenerateFragment generateFragment) {
        this.fragment = generateFragment;
    }

    @Override
    public final void onItemClick(Integer num, Object obj, Object obj2) {
        // The position and the third argument are not read; only the clicked item decides the
        // outcome.
        Intrinsics.checkNotNullParameter(obj, "model");
        if (obj instanceof PromptModelEntity) {
            GenerateFragment.handleModelClick(this.fragment, (PromptModelEntity) obj);
        }
    }
}
