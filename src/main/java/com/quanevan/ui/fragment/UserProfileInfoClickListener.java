/*
 * Handles two taps on the user profile: action 0 shares the profile link, and any other value
 * opens the XP introduction bottom sheet for the current user. Both read the user from the view
 * model's userLiveData at the moment of the tap.
 */
package com.quanevan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.quanevan.utils.SourceScreen;

public final class UserProfileInfoClickListener
implements View.OnClickListener {
    public final int action;
    public final UserProfileFragment fragment;

    public UserProfileInfoClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UserProfileFragment fragment = this.fragment;
                UserEntity user = ((UserProfileViewModel) fragment.getViewModel()).userLiveData.getValue();
                String profileUrl;
                // With no user or no profile URL, an empty string is passed to shareProfile.
                if (user == null || (profileUrl = user.getProfileUrl()) == null) {
                    profileUrl = "";
                }
                fragment.shareProfile(profileUrl);
                return;
            }
            default: {
                UserProfileFragment fragment = this.fragment;
                UserEntity user = ((UserProfileViewModel) fragment.getViewModel()).userLiveData.getValue();
                SourceScreen screen = SourceScreen.USER_PROFILE;
                OpenIntroductionInfoListener callback = new OpenIntroductionInfoListener(fragment);
                Bundle bundle = new Bundle();
                // The user may be null here; it is put into the arguments as it is, together with
                // the source screen.
                bundle.putParcelable("extras_user", user);
                bundle.putSerializable("source_screen", screen);
                IntroducingXpBottomSheetFragment introFragment = new IntroducingXpBottomSheetFragment();
                introFragment.setArguments(bundle);
                // The callback is set directly on the sheet's field rather than passed through the
                // arguments bundle.
                introFragment.callback = callback;
                // The sheet is shown in the profile fragment's parent fragment manager.
                introFragment.show(fragment.getParentFragmentManager(), introFragment.getTag());
                return;
            }
        }
    }
}
