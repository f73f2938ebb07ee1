/*
 * Handles the clicks on the user profile screen, with the index fixed at construction choosing the
 * action. Index 0 clears the loading state and the view model's refreshing flag. Index 1 either
 * navigates to the account screen or shows an options sheet, depending on isFollowing. Index 2
 * shows the sort options sheet, and any other index opens the follow list for the loaded user.
 * Navigation failures are caught and ignored, and both sheets are shown on the activity's fragment
 * manager.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.fragment.ProfileSortOptionListener;
import com.quanevan.ui.fragment.ProfileMenuOptionListener;
import com.quanevan.ui.viewModels.UserProfileViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int index;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    // The index given by the fragment selects which click action runs.
    @Override
    public final void onClick(View view) {
        UserProfileFragment this$0;
        int index = this.index;
        switch (index) {
            case 0:
                this$0 = this.fragment;
                int loadingIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The fragment's loading state is turned off and the view model's isRefreshing is
                // reset, so both report that nothing is loading.
                this$0.setLoadingState(false);
                ((UserProfileViewModel) this$0.getViewModel()).isRefreshing = false;
                return;
            case 1:
                this$0 = this.fragment;
                int optionsIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When isFollowing is set, this branch only navigates, with an empty argument
                // Bundle and no navigation options. Any exception from navigate is dropped.
                if (((UserProfileViewModel) this$0.getViewModel()).isFollowing) {
                    try {
                        Bundle arguments = new Bundle();
                        NavController findNavController = NavHostFragment.findNavController(this$0);
                        findNavController.getClass();
                        findNavController.navigate(R.id.action_user_profile_to_account, arguments, null);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    UserProfileViewModel userProfileViewModel = (UserProfileViewModel) this$0.getViewModel();
                    int pageStart = UserProfileViewModel.PAGE_START;
                    // Copy Link and Share Profile are always listed. The two red items are added
                    // only when the user is not blocked, so the sheet shows either two or four
                    // options.
                    ArrayList options = new ArrayList();
                    options.add(new OptionSheetItem("Copy Link to Profile", R.color.colorPrimary));
                    options.add(new OptionSheetItem("Share Profile", R.color.colorPrimary));
                    if (!userProfileViewModel.isBlocked) {
                        options.add(new OptionSheetItem("Report", R.color.error_red));
                        options.add(new OptionSheetItem("Block User", R.color.error_red));
                    }
                    ProfileMenuOptionListener actionListener = new ProfileMenuOptionListener(this$0);
                    String username = ((UserProfileViewModel) this$0.getViewModel()).username;
                    // A null username becomes the empty string before it is passed to the sheet.
                    if (username == null) {
                        username = "";
                    }
                    BottomSheetOptionsFragment fragment = new BottomSheetOptionsFragment(options, actionListener, username);
                    // The sheet is shown on the activity's support fragment manager, not on the
                    // fragment's parent manager.
                    fragment.show(this$0.requireActivity().getSupportFragmentManager(), fragment.getTag());
                    return;
                }
            case 2:
                this$0 = this.fragment;
                int sortIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ArrayList options2 = ((UserProfileViewModel) this$0.getViewModel()).getSortOptions();
                ProfileSortOptionListener actionListener2 = new ProfileSortOptionListener(this$0);
                // The sort sheet gets the view model's sort options and a null third argument
                // where the options sheet gets a username.
                BottomSheetOptionsFragment fragment2 = new BottomSheetOptionsFragment(options2, actionListener2, null);
                fragment2.show(this$0.requireActivity().getSupportFragmentManager(), fragment2.getTag());
                return;
            default:
                this$0 = this.fragment;
                int followIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    // Navigation happens only once the user live data holds a value. isFollowers
                    // is passed as false, userLiveData is read again for the userEntity argument,
                    // and any exception is swallowed.
                    if (((UserProfileViewModel) this$0.getViewModel()).userLiveData.getValue() != null) {
                        UserProfileToFollowAction action = new UserProfileToFollowAction();
                        action.arguments.put("isFollowers", Boolean.FALSE);
                        UserEntity userEntity = ((UserProfileViewModel) this$0.getViewModel()).userLiveData.getValue();
                        action.arguments.put("userEntity", userEntity);
                        NavHostFragment.findNavController(this$0).navigate(action);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
