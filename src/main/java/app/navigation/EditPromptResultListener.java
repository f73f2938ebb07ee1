/*
 * Applies fragment results delivered to an EditPromptFragment, with the handling chosen at
 * construction by resultType. Type 0 reads the feature subtype, generated image, repo id and
 * creation id extras plus an aspect ratio id. It updates the ratio label, passes the image values
 * to EditPromptViewModel and refreshes the preview. Every other type only updates the ratio label.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;

/**
 * Receives fragment results for EditPromptFragment; resultType selects how the result is applied.
 */
public final class EditPromptResultListener implements FragmentResultListener {

    public final int resultType;
    public final EditPromptFragment fragment;

    public EditPromptResultListener(EditPromptFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (resultType) {
            case 0:
                // While the activity is detached, case 0 ignores the result entirely, so a result
                // that arrives then is lost.
                if (fragment.isActivityAttached()) {
                    String featureSubtype = result.getString("extras_feature_subtype");
                    String imageRepoValue = result.getString("extras_generate_image_uri");
                    String imageRepoId = result.getString("EXTRAS_IMAGE_REPO_ID");
                    String creationId = result.getString("EXTRAS_CREATION_ID");
                    // getInt returns 0 when aspect_ratio_id is absent, so a result without it
                    // still updates the label with 0.
                    fragment.updateAspectRatioText(result.getInt("aspect_ratio_id"));
                    ((EditPromptViewModel) fragment.getViewModel()).applyImageResult(imageRepoValue, featureSubtype, imageRepoId, creationId);
                    // Runs after applyImageResult, so the preview refresh follows the view model
                    // receiving the new image values.
                    fragment.updateImagePreview(fragment);
                }
                break;
            default:
                // Unlike case 0, this branch does not check attachment before touching the
                // fragment.
                int aspectRatioId = result.getInt("aspect_ratio_id");
                fragment.updateAspectRatioText(aspectRatioId);
                break;
        }
    }
}
