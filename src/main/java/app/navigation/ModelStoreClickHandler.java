/*
 * Click listener shared by several views of a model store screen, where the int mode picks the
 * action. Mode 0 toggles search mode based on whether the comment card layout is showing. Mode 1
 * opens a dialog listing the currently selected models. Any other mode clears the search text and
 * query and then clicks the card layout.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import com.quanevan.ui.fragment.BlendModelListFragment;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.fragment.ModelStoreListener;
import com.quanevan.ui.viewModels.ModelStoreFragmentViewModel;

import app.databinding.ContentFeedBinding;

import java.util.ArrayList;

public final class ModelStoreClickHandler implements View.OnClickListener {
    public final int mode;
    public final ModelStoreFragment fragment;

    public ModelStoreClickHandler(ModelStoreFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // mode tells which of the fragment's views this listener was attached to
        switch (mode) {
            case 0:
                // Search mode is set to the opposite of the layout's visibility: if the layout is
                // shown, search mode is turned off; if hidden, it is turned on.
                if (((ContentFeedBinding) fragment.getBinding()).commentCardLayout.isShown()) {
                    fragment.setSearchMode(false);
                } else {
                    fragment.setSearchMode(true);
                }
                return;
            case 1: {
                BlendModelListFragment dialog = new BlendModelListFragment();
                dialog.setListener(new ModelStoreListener(fragment));
                Bundle bundle = new Bundle();
                ModelStoreFragmentViewModel viewModel = (ModelStoreFragmentViewModel) fragment.getViewModel();
                // The values of the selected-models map are copied into a new ArrayList because
                // putParcelableArrayList takes an ArrayList. The dialog gets a snapshot, so
                // selection changes made afterwards don't reach it.
                bundle.putParcelableArrayList("blend_model_list", new ArrayList<>(viewModel.selectedModels.values()));
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), BlendModelListFragment.class.getName());
                return;
            }
            // Text and query are cleared before performClick, so the search panel's toggle closes it
            // with an empty query.
            default:
                ((ContentFeedBinding) fragment.getBinding()).shortDescriptionText.setText("");
                ((ModelStoreFragmentViewModel) fragment.getViewModel()).searchQuery = "";
                ((ContentFeedBinding) fragment.getBinding()).commentCardLayout.performClick();
                return;
        }
    }
}
