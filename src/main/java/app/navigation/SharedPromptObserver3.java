/*
 * LiveData observer for the shared prompt screen whose observerType picks what it handles. Type 0
 * receives the creator's other posts and shows or hides the more-from-creator panel. Any other
 * type receives a prompt, falls back to the view model's stored prompt when it is null, and
 * rebinds the screen.
 */
package app.navigation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.ProfileManager;

import java.util.ArrayList;

import app.databinding.ScreenContentBinding;
import app.ui.adapters.CreatorPostsAdapter;

public final class SharedPromptObserver3
  implements Observer
{
  // Selects which observed value this observer handles.
  public final int observerType;
  public final SharedPromptFragment fragment;

  public SharedPromptObserver3(SharedPromptFragment paramSharedPromptFragment, int paramInt)
  {
    observerType = paramInt;
    fragment = paramSharedPromptFragment;
  }

  @Override
  public final void onChanged(Object paramObject)
  {
    int i;
    SharedPromptFragment localSharedPromptFragment;
    switch (observerType)
    {
    case 0: 
      ArrayList localArrayList = (ArrayList)paramObject;
      localSharedPromptFragment = fragment;
      i = SharedPromptFragment.defaultPosition;
      // A null list leaves the panel exactly as it was.
      if (localArrayList != null)
      {
        // The panel needs at least two posts: a list of one hides it, while a list of two with a
        // signed-in user shows both.
        if (localArrayList.size() > 1)
        {
          SharedPromptViewModel localViewModel = (SharedPromptViewModel)localSharedPromptFragment.getViewModel();
          BaseViewModel.Companion localCompanion = BaseViewModel.Companion;
          ProfileManager localProfileManager = ProfileManager.Companion.getInstance();
          // More posts from the creator are only shown to a signed-in user.
          if ((localProfileManager != null) && (localProfileManager.isLoggedIn()))
          {
            ConstraintLayout localConstraintLayout = ((ScreenContentBinding)localSharedPromptFragment.getBinding()).emptyStateInclude.clMoreFromCreator;
            ViewExtensionsKt.showView(localConstraintLayout);
            localSharedPromptFragment.setupCreatorAdapter();
            CreatorPostsAdapter localAdapter = localSharedPromptFragment.seemoreFromCreatorAdapter;
            // The adapter's list is replaced in full rather than appended to, then every row is
            // redrawn.
            localAdapter.details.clear();
            localAdapter.details.addAll(localArrayList);
            localAdapter.notifyDataSetChanged();
            return;
          }
        }
        // Reached for lists of zero or one item, or when no user is signed in.
        ConstraintLayout localConstraintLayout = ((ScreenContentBinding)localSharedPromptFragment.getBinding()).emptyStateInclude.clMoreFromCreator;
        ViewExtensionsKt.hideView(localConstraintLayout);
      }
      return;
    default: 
      PromptEntity localPromptEntity = (PromptEntity)paramObject;
      localSharedPromptFragment = fragment;
      i = SharedPromptFragment.defaultPosition;
      // A null emission reuses the prompt already held by the view model instead of clearing the
      // screen.
      if (localPromptEntity == null) {
        localPromptEntity = ((SharedPromptViewModel)localSharedPromptFragment.getViewModel()).prompt;
      }
      localSharedPromptFragment.bindPromptData(localPromptEntity);
      // Both calls run on every emission of this type, with binding first.
      localSharedPromptFragment.updateTryMeState();
      return;
    }
  }
}
