/*
 * One LiveData observer class serves three roles for a SharedPromptFragment, chosen by the mode
 * fixed at construction. Mode 0 shows or hides the creator loading spinner. Mode 1 turns non-null
 * share-post details into SharedPromptArgs2 and navigates with them. Any other mode inserts a
 * newly posted comment at the top of the comments list. Every branch reads state held by the
 * fragment: its binding, its view model or its comments adapter.
 */
package app.navigation;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScreenContentBinding;
import app.ui.adapters.CommentsExpandAdapter;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SharedPromptObserver2 implements Observer {
    public final int mode;

    public final SharedPromptFragment fragment;

    public SharedPromptObserver2(SharedPromptFragment sharedPromptFragment, int mode) {
        this.mode = mode;
        this.fragment = sharedPromptFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SharedPromptFragment sharedPromptFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(sharedPromptFragment, "this$0");
                // A null Boolean emission throws NullPointerException here instead of being
                // treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                // The binding must exist, so this only works while the fragment's view is alive.
                ProgressBar progressBar = ((ScreenContentBinding) sharedPromptFragment.getBinding()).emptyStateInclude.pbCreatorLoading;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.layoutFromCreator.pbCreatorLoading");
                if (booleanValue) {
                    ViewExtensionsKt.showView(progressBar);
                } else {
                    ViewExtensionsKt.hideView(progressBar);
                }
                return;
            }
            case 1: {
                SharePostDetails sharePostDetails = (SharePostDetails) obj;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(sharedPromptFragment, "this$0");
                // A null emission is ignored, which includes the null this branch posts after
                // navigating.
                if (sharePostDetails != null) {
                    try {
                        SharedPromptArgs2 sharedPromptArgs2 = new SharedPromptArgs2();
                        PromptEntity prompt = sharePostDetails.getPrompt();
                        // These key spellings must match the ones SharedPromptArgs2 reads, or the
                        // destination sees missing values.
                        sharedPromptArgs2.arguments.put("PromptEntity", prompt);
                        UserEntity user = sharePostDetails.getUser();
                        sharedPromptArgs2.arguments.put("userEntity", user);
                        // The view model's sourceTag is forwarded unchanged as the eventPath
                        // argument.
                        String eventPath = ((SharedPromptViewModel) sharedPromptFragment.getViewModel()).sourceTag;
                        sharedPromptArgs2.arguments.put("eventPath", eventPath);
                        // Any exception from building the arguments or navigating is swallowed,
                        // and the remix value is then not cleared, because the postValue call
                        // comes after the navigation inside the try.
                        NavHostFragment.findNavController(sharedPromptFragment).navigate(sharedPromptArgs2);
                        ((SharedPromptViewModel) sharedPromptFragment.getViewModel()).getRemixParentLiveData().postValue(null);
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            default: {
                CommentsEntity commentsEntity = (CommentsEntity) obj;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(sharedPromptFragment, "this$0");
                // Null emissions are skipped, so only a real comment changes the list.
                if (commentsEntity != null) {
                    CommentsExpandAdapter commentsAdapter = sharedPromptFragment.commentsAdapter;
                    if (commentsAdapter == null) {
                        // An adapter that was never assigned fails with
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                        throw null;
                    }
                    // Adding at index 0 puts the newest comment first; the insert notice below
                    // must name the same index to keep the RecyclerView in step.
                    commentsAdapter.comments.add(0, commentsEntity);
                    RecyclerView.Adapter adapter = sharedPromptFragment.commentsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                        throw null;
                    }
                    // A single-item insert notice animates only the new row instead of rebinding
                    // the whole list.
                    adapter.notifyItemInserted(0);
                }
                return;
            }
        }
    }
}
