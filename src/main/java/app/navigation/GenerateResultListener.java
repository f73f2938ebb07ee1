/*
 * Handles fragment results for GenerateFragment, with mode choosing the handler: mode 0 takes a
 * model selection carrying either prompt text or a blend model list, and any other mode takes a
 * feature subtype choice. Both handlers check that the fragment's view binding is initialized
 * first, so a result arriving without a binding is dropped.
 */
package app.navigation;

import com.quanevan.models.PromptModelEntity;

import android.os.Bundle;

import app.databinding.FragmentGenerateBinding;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.utils.FeatureSelection;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

public final class GenerateResultListener implements FragmentResultListener {
    public final int mode;
    public final GenerateFragment owner;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.mode) {
            case 0: {
                GenerateFragment fragment = this.owner;
                if (fragment.isBindingInitialized()) {
                    CharSequence text = ((FragmentGenerateBinding) fragment.getViewBinding()).descriptionInput.getText();
                    // A null or empty description queues GenerateFragmentRunnable mode 2 on the
                    // content layout, which runs only after this method returns and the prompt
                    // update below has been applied.
                    if (text == null || text.length() == 0) {
                        ((FragmentGenerateBinding) fragment.getViewBinding()).contentLayout.post(new GenerateFragmentRunnable(fragment, 2));
                    }
                    // Prompt text wins: when selected_model_text is present, a blend_model_list in
                    // the same bundle is ignored.
                    String string = bundle.getString("selected_model_text");
                    if (string != null) {
                        ((GenerateViewModel) fragment.getViewModel()).updatePromptText(string);
                    } else {
                        ArrayList parcelableArrayList = bundle.getParcelableArrayList("blend_model_list");
                        if (parcelableArrayList != null) {
                            // prepareBlendModels runs before the list reaches the view model.
                            fragment.prepareBlendModels();
                            ((GenerateViewModel) fragment.getViewModel()).updatePromptModels((ArrayList<PromptModelEntity>) parcelableArrayList);
                        }
                    }
                }
                return;
            }
            default: {
                GenerateFragment fragment = this.owner;
                if (fragment.isBindingInitialized()) {
                    String string = bundle.getString("extras_feature_subtype");
                    // areEqual accepts a null subtype, which takes the else branch and is passed
                    // on to updateSubFeature.
                    if (Intrinsics.areEqual(string, FeatureSelection.MAGIC_EDIT.getFeatureName())) {
                        ((GenerateViewModel) fragment.getViewModel()).proceedWithMagicEditFlow();
                    } else {
                        ((GenerateViewModel) fragment.getViewModel()).announcementManager.updateSubFeature(string);
                        // The fragment is told of the change only after the announcement manager
                        // holds the new subtype.
                        fragment.onFeatureSubtypeChanged();
                    }
                }
                return;
            }
        }
    }

    public GenerateResultListener(GenerateFragment owner, int id) {
        this.mode = id;
        this.owner = owner;
    }
}
