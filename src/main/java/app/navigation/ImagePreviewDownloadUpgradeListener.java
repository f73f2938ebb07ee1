/*
 * Click handler for two buttons on the image preview screen, chosen by kind. Kind 0 gathers the
 * preview view model's source screen, prompt, creation id, source prompt and source id into
 * arguments and shows a DownloadFragment dialog. Any other kind logs an analytics event and opens
 * the plan purchase activity with a slide animation. All data is read from the fragment's view
 * model at click time.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.DownloadFragment;
import com.quanevan.ui.fragment.ImagePreviewFragment;
import com.quanevan.ui.viewModels.ImagePreviewViewModel;
import com.quanevan.utils.SourceScreen;

import app.textview.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewDownloadUpgradeListener implements View.OnClickListener {
    /**
     * 0 selects the download dialog; every other value selects the upgrade path.
     */
    public final int kind;
    public final ImagePreviewFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImagePreviewFragment fragment = this.fragment;
                // When the fragment reports that no dialog can be shown, the click does nothing.
                if (fragment.canShowDialog()) {
                    SourceScreen sourceScreen = ((ImagePreviewViewModel) fragment.requireViewModel()).sourceScreen;
                    // checkNotNull throws NullPointerException if the view model has no source
                    // screen or prompt, so the dialog never opens without them.
                    Intrinsics.checkNotNull(sourceScreen);
                    PromptEntity promptEntity = ((ImagePreviewViewModel) fragment.requireViewModel()).getPrompt();
                    Intrinsics.checkNotNull(promptEntity);
                    ImageEntity imageEntity = ((ImagePreviewViewModel) fragment.requireViewModel()).image;
                    String creationId;
                    // Fall back to the video's creation id when there is no image one
                    if (imageEntity == null || (creationId = imageEntity.getCreationId()) == null) {
                        // Example: an image with no id and a video that has one yields the video's
                        // id; with no video either, creation_id is stored as null.
                        VideoEntity videoEntity = ((ImagePreviewViewModel) fragment.requireViewModel()).video;
                        if (videoEntity != null) {
                            creationId = videoEntity.getCreationId();
                        } else {
                            creationId = null;
                        }
                    }
                    PromptEntity rootPromptEntity = ((ImagePreviewViewModel) fragment.requireViewModel()).getSourcePrompt();
                    String eventPath = ((ImagePreviewViewModel) fragment.requireViewModel()).getSourceId();
                    // These keys must match what DownloadFragment reads from its arguments.
                    Bundle bundle = new Bundle();
                    DownloadFragment dialog = new DownloadFragment();
                    bundle.putSerializable("source_screen", sourceScreen);
                    bundle.putParcelable("prompt_entity", promptEntity);
                    bundle.putString("creation_id", creationId);
                    bundle.putParcelable("root_prompt_entity", rootPromptEntity);
                    bundle.putString("event_path", eventPath);
                    dialog.setArguments(bundle);
                    // getTag() is still null here because the new dialog has not been added yet,
                    // so it is shown without a tag.
                    dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                }
                return;
            }
            default: {
                ImagePreviewFragment fragment = this.fragment;
                AnalyticsLogger.logEvent(((ImagePreviewViewModel) fragment.requireViewModel()).getAnalyticsManager(), "cta_click",
                        "expand_image", "open_plan", null, new Object[0], null, 40);
                fragment.startActivity(new Intent(fragment.requireActivity(), PlanPurchaseActivity.class));
                // overridePendingTransition applies to the activity just started, so it must
                // follow startActivity.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            }
        }
    }

    public ImagePreviewDownloadUpgradeListener(ImagePreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
