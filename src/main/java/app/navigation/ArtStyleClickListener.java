/*
 * Handles taps on art style items. Event code 63 opens the plan purchase screen. Any other event
 * selects the tapped style in the view model and posts the selected style to the parent fragment
 * manager under the ART_STYLE_CHOOSER key. It then closes the fragment only if the tapped style is
 * now selected.
 */
package app.navigation;

import android.os.Bundle;

import app.listeners.ItemClickListener;
import com.quanevan.models.Styles;
import com.quanevan.ui.fragment.ArtStylesFragment;
import com.quanevan.ui.viewModels.ArtStylesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ArtStyleClickListener implements ItemClickListener {

    public final ArtStylesFragment fragment;

    public ArtStyleClickListener(ArtStylesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object whatEvent) {
        Styles styles;
        Intrinsics.checkNotNullParameter(model, "model");
        // Intrinsics.areEqual boxes 63 and compares with equals, so a null or non-Integer event
        // code takes the selection branch.
        if (Intrinsics.areEqual(whatEvent, 63)) {
            fragment.openPlanPurchase(true);
        } else {
            styles = (Styles) model;
            ArtStylesViewModel artStylesViewModel = fragment.getViewModel();
            artStylesViewModel.selectStyle(position, styles.getId());

            Bundle bundle = new Bundle();
            bundle.putParcelable("art_style", fragment.getViewModel().getSelectedStyle());
            fragment.getParentFragmentManager()
                    .setFragmentResult("ART_STYLE_CHOOSER", bundle);

            // The result bundle is posted whether or not the style ends up selected; only the
            // dismissal depends on the flag.
            if (styles.getSelected()) {
                fragment.dismiss();
            }
        }
    }
}
