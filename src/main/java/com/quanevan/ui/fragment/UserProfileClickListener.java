/*
 * Dispatches taps on user profile views by the action value set at construction: going back,
 * opening profile editing, opening the followers list, or showing the rewards dialog about XP
 * badges. The fragment supplies the strings and the navigation controller. It also supplies the
 * view model whose userLiveData feeds the followers screen.
 */
package com.quanevan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.fragment.NavHostFragment;
import app.navigation.UserProfileToFollowAction;

public final class UserProfileClickListener
implements View.OnClickListener {
    public final int action;
    public final UserProfileFragment fragment;

    public UserProfileClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UserProfileFragment fragment = this.fragment;
                fragment.navigateBack();
                return;
            }
            case 1: {
                UserProfileFragment fragment = this.fragment;
                try {
                    Bundle bundle = new Bundle();
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // An empty Bundle is passed, so the edit screen receives no arguments from
                    // here. If there is no NavController, or the action is not valid from the
                    // current destination, navigate throws and control ends in the catch.
                    controller.navigate(R.id.action_user_profile_to_editProfileFragment, bundle, null);
                } catch (Exception exception) {
                    // navigation failures are ignored
                }
                return;
            }
            case 2: {
                UserProfileFragment fragment = this.fragment;
                try {
                    // The followers screen opens only once a user has been loaded; with no user
                    // the tap does nothing. The loaded user and an isFollowers flag of true go
                    // into the action's arguments.
                    if (((UserProfileViewModel) fragment.getViewModel()).userLiveData.getValue() != null) {
                        UserProfileToFollowAction followAction = new UserProfileToFollowAction();
                        followAction.arguments.put("isFollowers", Boolean.TRUE);
                        UserEntity user = ((UserProfileViewModel) fragment.getViewModel()).userLiveData.getValue();
                        followAction.arguments.put("userEntity", user);
                        NavHostFragment.findNavController(fragment).navigate(followAction);
                    }
                } catch (Exception exception) {
                    // navigation failures are ignored
                }
                return;
            }
            // Any action other than 0, 1 or 2 lands here. The dialog is built with the badge
            // texts, the celebration emoji, the profile source screen and an
            // OpenIntroductionInfoListener for the fragment. It is shown in the activity's
            // fragment manager, with the dialog class name as its tag.
            default: {
                UserProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.label_unlock_badges);
                String description = fragment.getString(R.string.label_introducing_xp_badges_desc);
                String buttonText = fragment.getString(R.string.learn_more);
                RewardsCustomDialog.Factory.newInstance(title, description, buttonText, fragment.getString(R.string.celebration_emoji_string),
                        SourceScreen.USER_PROFILE,
                        new OpenIntroductionInfoListener(fragment))
                        .show(fragment.requireActivity().getSupportFragmentManager(), RewardsCustomDialog.class.getName());
                return;
            }
        }
    }
}
