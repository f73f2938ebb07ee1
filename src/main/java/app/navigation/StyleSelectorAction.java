/*
 * Opens the art style picker as a dialog when its view is clicked. It passes the id of the style
 * currently selected in the inpainting view model under SELECTED_ART_STYLE_ID.
 */
package app.navigation;

import android.os.Bundle;

import com.quanevan.models.Styles;
import com.quanevan.ui.fragment.ArtStylesFragment;
import com.quanevan.ui.fragment.InpaintingFragment;

import android.view.View;

public final class StyleSelectorAction implements View.OnClickListener {
    public final InpaintingFragment fragment;

    public StyleSelectorAction(InpaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Styles selectedStyle = fragment.getViewModel().getAnnouncementManager().getSelectedStyle();
        Integer selectedId = selectedStyle != null
                ? selectedStyle.getId()
                : null;

        Bundle bundle = new Bundle();
        // -1 stands for no selected style, since a Bundle int cannot hold null.
        bundle.putInt("SELECTED_ART_STYLE_ID", selectedId != null ? selectedId : -1);

        ArtStylesFragment artStylesFragment = new ArtStylesFragment();
        artStylesFragment.setArguments(bundle);
        // A new fragment has no tag until it is added, so getTag returns null here and the dialog
        // is shown without a tag.
        artStylesFragment.show(fragment.getParentFragmentManager(), artStylesFragment.getTag());
    }
}
