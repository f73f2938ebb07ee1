/*
 * Dispatches clicks on the generate screen by a code fixed at construction: 0 opens the model
 * chooser, 1 shows the art style picker preselected with the current style, 2 passes the stored
 * prompt input on as the prompt text, 3 empties the name input and the negative prompt, 4 shows
 * the seed help popup, and any other code shows the blend info popup if one exists.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.quanevan.R;
import com.quanevan.models.Styles;
import com.quanevan.ui.fragment.ArtStylesFragment;
import com.quanevan.ui.fragment.GenerateFragment;

public final class GenerateClickListener2 implements View.OnClickListener {
    public final GenerateFragment fragment;
    public final int action;

    public GenerateClickListener2(GenerateFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> fragment.navigateToModelChooser();
            case 1 -> {
                Styles selectedStyle = fragment.getViewModel().announcementManager.getSelectedStyle();
                Integer currentSelectedArtStyle = selectedStyle != null ? selectedStyle.getId() : null;
                Bundle bundle = new Bundle();
                // With no selected style the picker receives -1 instead of an id, since a Bundle
                // int cannot hold null.
                bundle.putInt("SELECTED_ART_STYLE_ID", currentSelectedArtStyle != null ? currentSelectedArtStyle : -1);
                ArtStylesFragment artStylesFragment = new ArtStylesFragment();
                artStylesFragment.setArguments(bundle);
                artStylesFragment.show(fragment.getParentFragmentManager(), artStylesFragment.getTag());
            }
            case 2 -> {
                // The input is copied before the field is cleared, so the text passed on below is
                // the value from before this click; it may be null.
                String localPrompt = fragment.getViewModel().promptInput;
                fragment.getViewModel().isPromptEnhanced = false;
                fragment.getViewModel().promptInput = null;
                fragment.getViewModel().packageManager.setPromptText(localPrompt);
            }
            case 3 -> {
                fragment.getBinding().nameInput.setText("");
                // The negative prompt live data is reset to an empty string, not null.
                fragment.getViewModel().packageManager.negativePromptTextLiveData.setValue("");
            }
            case 4 -> {
                String seedDetail = fragment.getString(R.string.seed_descrip);
                fragment.createMoreModelsPopup(seedDetail).showAsDropDown(fragment.getBinding().menuLayout.ivLockSeeds);
            }
            default -> {
                PopupWindow blendInfoPopupWindow = fragment.blendInfoPopupWindow;
                // Skipped while the fragment's popup field is null.
                if (blendInfoPopupWindow != null) {
                    blendInfoPopupWindow.showAsDropDown(fragment.getBinding().shareLayout.actionText);
                }
            }
        }

    }
}
