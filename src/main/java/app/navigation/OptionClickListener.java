/*
 * A single click listener shared by three screens. It picks its behaviour from the type passed at
 * construction and casts host to the fragment that behaviour expects, so a host of the wrong class
 * throws ClassCastException on click. Type 0 opens this app's store listing through a chooser, or
 * shows a toast when nothing can open it. Type 1 reports a choice back to the parent fragment
 * manager. Any other value opens the download sheet for the video being previewed.
 */
package app.navigation;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.models.generateImage.VideoEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.DownloadFragment;
import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.fragment.VideoPreviewFragment;
import com.quanevan.ui.viewModels.VideoPreviewFragmentViewModel;
import com.quanevan.utils.SourceScreen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {

    public final int type;
    public final Fragment host;

    public OptionClickListener(Fragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                UpdateAppDialogFragment dialogFragment = (UpdateAppDialogFragment) host;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                String packageName = dialogFragment.requireActivity().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The URI is built from the running app's own package name, so the link always
                // points at this app's listing.
                intent.setData(Uri.parse("market://details?id=" + packageName));
                List<ResolveInfo> list = dialogFragment.requireActivity().getPackageManager().queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(list, "packageManager.queryIntentActivities(intent, 0)");
                // An empty list means no installed activity handles the URI, so a toast replaces a
                // chooser that would have nothing to offer.
                if (list.size() > 0) {
                    dialogFragment.startActivity(Intent.createChooser(intent, dialogFragment.getString(R.string.open_with)));
                } else {
                    dialogFragment.showToastMessage(dialogFragment.getString(R.string.could_not_open_link));
                }
                // Runs in both branches, so the dialog closes whether or not the link opened.
                dialogFragment.dismiss();
                break;
            }
            case 1: {
                UploadImageBottomSheet bottomSheet = (UploadImageBottomSheet) host;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                Bundle bundle = new Bundle();
                // The boolean is boxed and stored as a Serializable. The receiver of the
                // UPLOAD_IMAGE_BOTTOM_SHEET result must read it under the same key.
                bundle.putSerializable("add_from_my_uploads", true);
                bottomSheet.getParentFragmentManager().setFragmentResult("UPLOAD_IMAGE_BOTTOM_SHEET", bundle);
                bottomSheet.dismiss();
                break;
            }
            default: {
                VideoPreviewFragment previewFragment = (VideoPreviewFragment) host;
                Intrinsics.checkNotNullParameter(previewFragment, "this$0");
                // When the permission check returns false, this click does nothing.
                if (previewFragment.ensureWriteStoragePermission()) {
                    SourceScreen sourceScreen = ((VideoPreviewFragmentViewModel) previewFragment.getViewModel()).sourceScreen;
                    // sourceScreen and prompt must already be set on the view model, and
                    // checkNotNull throws if either is null. creationId, previousPrompt and
                    // downloadKey may be null and are passed on as they are.
                    Intrinsics.checkNotNull(sourceScreen);
                    PromptEntity prompt = ((VideoPreviewFragmentViewModel) previewFragment.getViewModel()).prompt;
                    Intrinsics.checkNotNull(prompt);
                    VideoEntity videoEntity = ((VideoPreviewFragmentViewModel) previewFragment.getViewModel()).selectedVideo;
                    String creationId = videoEntity != null ? videoEntity.getCreationId() : null;
                    PromptEntity previousPrompt = ((VideoPreviewFragmentViewModel) previewFragment.getViewModel()).previousPrompt;
                    String eventPath = ((VideoPreviewFragmentViewModel) previewFragment.getViewModel()).downloadKey;
                    Bundle bundle = new Bundle();
                    DownloadFragment downloadFragment = new DownloadFragment();
                    bundle.putSerializable("source_screen", sourceScreen);
                    bundle.putParcelable("prompt_entity", prompt);
                    bundle.putString("creation_id", creationId);
                    bundle.putParcelable("root_prompt_entity", previousPrompt);
                    bundle.putString("event_path", eventPath);
                    downloadFragment.setArguments(bundle);
                    // A newly created fragment has no tag yet, so getTag() returns null here and
                    // the sheet is shown without one.
                    downloadFragment.show(previewFragment.getParentFragmentManager(), downloadFragment.getTag());
                }
                break;
            }
        }
    }
}
