/*
 * On click, opens the art-style picker as a dialog and passes the id of the edited prompt's
 * current art style in its arguments.
 */
package app.navigation;

import android.view.View;

import android.os.Bundle;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.ArtStylesFragment;
import com.quanevan.ui.fragment.EditPromptFragment;


public final class OpenArtStyleSelectorAction implements View.OnClickListener {
    public final EditPromptFragment fragment;

    public OpenArtStyleSelectorAction(EditPromptFragment editPromptFragment) {
        this.fragment = editPromptFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = ArtStylesFragment.DEFAULT_VALUE3;

        PromptEntity promptEntity = EditPromptFragment.getViewModel(this.fragment).editablePrompt;
        Integer artStyleId = promptEntity != null ? promptEntity.getArtStyleId() : null;
        Bundle bundle = new Bundle();
        // -1 is sent when there is no editable prompt or the prompt has no art style id.
        bundle.putInt("SELECTED_ART_STYLE_ID", artStyleId != null ? artStyleId.intValue() : -1);
        ArtStylesFragment artStylesFragment = new ArtStylesFragment();
        artStylesFragment.setArguments(bundle);
        artStylesFragment.show(this.fragment.getParentFragmentManager(), artStylesFragment.getTag());
    }
}
