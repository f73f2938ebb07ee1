/*
 * Turns a click on a block-user dialog into navigation to that user's profile, then cancels the
 * dialog. listenerId picks the host fragment type. For 0 the fragment is used as a ResultFragment,
 * and for any other value as a SharedPromptFragment. Either way a directions object is filled with
 * username, userid and the BLOCK_USER_FROM_COMMENTS source screen, and handed to the fragment's
 * NavController. The constructor does not check that the fragment matches the id, so a mismatch
 * only shows up as a ClassCastException on click.
 */
package app.navigation;

import android.content.DialogInterface;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBlockUserListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch: 0 for a ResultFragment host, every other value for a
     * SharedPromptFragment host.
     */
    public final int listenerId;
    public final BaseFragment fragment;
    public final String userId;
    public final String username;

    public ConfirmBlockUserListener(BaseFragment baseFragment, String username, String userId, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = baseFragment;
        this.username = username;
        this.userId = userId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.listenerId) {
            case 0:
                // Throws ClassCastException here if the constructor got id 0 with a fragment of
                // another type.
                ResultFragment resultFragment = (ResultFragment) this.fragment;
                int resultFlag = ResultFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                // Open the profile of the user to block.
                PreviewToProfileDirections actionPreviewToProfile = new PreviewToProfileDirections();
                actionPreviewToProfile.arguments.put("username", this.username);
                actionPreviewToProfile.setSourceScreen(SourceScreen.BLOCK_USER_FROM_COMMENTS);
                actionPreviewToProfile.arguments.put("userid", this.userId);
                NavHostFragment.findNavController(resultFragment).navigate(actionPreviewToProfile);
                // Cancel runs only after navigate returns, so a navigation exception leaves the
                // dialog open.
                dialogInterface.cancel();
                return;
            default:
                // Any id other than 0 lands here, so an unexpected id still requires a
                // SharedPromptFragment.
                SharedPromptFragment sharedPromptFragment = (SharedPromptFragment) this.fragment;
                int sharedPromptFlag = SharedPromptFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(sharedPromptFragment, "this$0");
                SharedPromptToProfileAction actionSharedPromptToProfile = new SharedPromptToProfileAction();
                actionSharedPromptToProfile.arguments.put("username", this.username);
                actionSharedPromptToProfile.setSourceScreen(SourceScreen.BLOCK_USER_FROM_COMMENTS);
                actionSharedPromptToProfile.arguments.put("userid", this.userId);
                NavHostFragment.findNavController(sharedPromptFragment).navigate(actionSharedPromptToProfile);
                dialogInterface.cancel();
                return;
        }
    }
}
