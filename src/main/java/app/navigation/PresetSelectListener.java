/*
 * Handles a click in the fragment's presets list. It sets extraFlag true on the preset at the
 * clicked position and false on all the others, then makes the adapter redraw.
 */
package app.navigation;

import app.listeners.OnModelClickListener;
import app.ui.adapters.PresetsAdapter;
import com.quanevan.models.NegativePromptPresets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PresetSelectListener implements OnModelClickListener {
    public final NegativePresetsFragment fragment;

    @Override
    public void onItemClick(Integer position, Object model, Object partialModel) {
        // A null model throws before anything else happens.
        Intrinsics.checkNotNullParameter(model, "model");

        NegativePresetsFragment fragment = this.fragment;
        // A null position leaves the presets untouched.
        if (position != null) {
            int i = position.intValue();
            PresetsAdapter adapter = fragment.presetAdapter;
            if (adapter != null) {
                // Mark only the preset at the clicked position as selected
                ArrayList presets = new ArrayList(adapter.presets);
                int index = 0;
                // For a click at position 2 over four presets, the flags become false, false,
                // true, false. A position outside the list leaves every flag false.
                for (Object next : presets) {
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow, which the Kotlin helper turns
                    // into an exception.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    ((NegativePromptPresets) next).extraFlag = i == index;
                    index = nextIndex;
                }

                // The copy is what makes clear-then-refill work, since adding the cleared list to
                // itself would leave it empty. The elements are the same objects, so they keep the
                // flags set above.
                adapter.presets.clear();
                adapter.presets.addAll(presets);
                adapter.notifyDataSetChanged();
            } else {
                // Reached when the fragment's presetAdapter is still null; it throws Kotlin's
                // uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("presetAdapter");
            }
        }
    }

    public PresetSelectListener(NegativePresetsFragment fragment) {
        this.fragment = fragment;
    }
}
