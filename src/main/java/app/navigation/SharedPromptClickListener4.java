/*
 * Handles the clicks on the shared prompt screen, with one listener instance per control and the
 * index fixed at construction choosing the action. Each action reads state from the fragment's
 * SharedPromptViewModel: the prompt, the post owner, the creation details pair or the source tag.
 * Depending on the index, it opens the edit details sheet, opens a user profile, navigates to the
 * video preview, plays the like animation and records a like, or redirects to the owner's profile
 * by username.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import app.databinding.ScreenContentBinding;
import app.textview.ViewAnimations;

import com.quanevan.models.prompt.CreationDetailsResponse;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.EditDetailsBottomSheetFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

public final class SharedPromptClickListener4 implements View.OnClickListener {
    public final int index;
    public final SharedPromptFragment fragment;

    public SharedPromptClickListener4(SharedPromptFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // The index given by the fragment selects which click action runs.
    @Override
    public final void onClick(View view) {
        SharedPromptFragment this$0;
        int index = this.index;
        UserEntity userEntity = null;
        switch (index) {
            case 0:
                this$0 = this.fragment;
                int editPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PromptEntity promptEntity = ((SharedPromptViewModel) this$0.getViewModel()).prompt;
                Bundle bundle = new Bundle();
                // putParcelable accepts a null prompt, so the edit sheet opens even when the view
                // model holds none.
                bundle.putParcelable("PROMPT_ENTITY", promptEntity);
                EditDetailsBottomSheetFragment fragment = new EditDetailsBottomSheetFragment();
                fragment.setArguments(bundle);
                fragment.show(this$0.getParentFragmentManager(), fragment.getTag());
                return;
            case 1:
                this$0 = this.fragment;
                int creatorPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The creation details sit in the second element of the live data pair. If the
                // pair or its details are missing, userEntity stays null and openUserProfile
                // receives null.
                Pair pair = ((SharedPromptViewModel) this$0.getViewModel()).imagePairLiveData.getValue();
                if (pair != null) {
                    CreationDetailsResponse response = (CreationDetailsResponse) pair.getSecond();
                    if (response != null) {
                        userEntity = response.getUser();
                    }
                }
                this$0.openUserProfile(userEntity);
                return;
            case 2:
                this$0 = this.fragment;
                int ownerPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike index 1, this opens the view model's post owner directly instead of the
                // user from the creation details.
                this$0.openUserProfile(((SharedPromptViewModel) this$0.getViewModel()).postOwner);
                return;
            case 3:
                this$0 = this.fragment;
                int videoPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The player is paused before the try block, so it stays paused even when the
                // navigation below fails.
                this$0.pausePlayer();
                try {
                    ActionSharedPromptToVideoPreview action = new ActionSharedPromptToVideoPreview();
                    SourceScreen sourceScreen = SourceScreen.SHARED_RESULT;
                    if (sourceScreen == null) {
                        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                    } else {
                        // Arguments go into the action's map. Only SOURCE_SCREEN is checked for
                        // null, so the prompt, owner and eventPath may be passed as null.
                        action.arguments.put("SOURCE_SCREEN", sourceScreen);
                        PromptEntity promptEntity2 = ((SharedPromptViewModel) this$0.getViewModel()).prompt;
                        action.arguments.put("PromptEntity", promptEntity2);
                        UserEntity userEntity2 = ((SharedPromptViewModel) this$0.getViewModel()).postOwner;
                        action.arguments.put("userEntity", userEntity2);
                        String eventPath = ((SharedPromptViewModel) this$0.getViewModel()).sourceTag;
                        action.arguments.put("eventPath", eventPath);
                        NavHostFragment.findNavController(this$0).navigate(action);
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            case 4:
                this$0 = this.fragment;
                int likePosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View view2 = ((ScreenContentBinding) this$0.getBinding()).divider;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.likeAnim");
                // Both views are made visible before playBurst runs on them, so the burst plays on
                // shown views.
                ViewExtensionsKt.showView(view2);
                View view3 = ((ScreenContentBinding) this$0.getBinding()).bottomDivider;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.starAnim");
                ViewExtensionsKt.showView(view3);
                View view4 = ((ScreenContentBinding) this$0.getBinding()).divider;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.likeAnim");
                View view5 = ((ScreenContentBinding) this$0.getBinding()).bottomDivider;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.starAnim");
                ViewAnimations.playBurst(view4, view5);
                ((SharedPromptViewModel) this$0.getViewModel()).likePrompt();
                // handlePromptLikes runs only after likePrompt has been called on the view model.
                this$0.handlePromptLikes();
                return;
            default:
                this$0 = this.fragment;
                int redirectPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserEntity userEntity3 = ((SharedPromptViewModel) this$0.getViewModel()).postOwner;
                // A missing owner or username becomes the empty string. A missing owner also
                // passes a null user id to the redirect.
                String username = userEntity3 != null ? userEntity3.getUsername() : null;
                if (username == null) {
                    username = "";
                }
                SharedPromptViewModel sharedPromptViewModel = (SharedPromptViewModel) this$0.getViewModel();
                UserEntity userEntity4 = sharedPromptViewModel.postOwner;
                this$0.openProfileRedirect(username, userEntity4 != null ? userEntity4.getUserId() : null, null);
                return;
        }
    }
}
