/*
 * Acts on a choice from the profile options sheet by matching the option's name. It shares or
 * copies the profile link, or opens the report or block dialog for a username. Only selections
 * with position 1 are acted on. An option with no name, or with a name matching none of the four
 * cases, does nothing. Profile data is read from the fragment's view model at the moment of
 * selection.
 */
package com.quanevan.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.user.UserEntity;

public final class ProfileMenuOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final UserProfileFragment fragment;

    public ProfileMenuOptionListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer position) {
        // The instanceof check also rules out a null position before it is unboxed for the
        // comparison.
        if (position instanceof Integer && position == 1) {
            if (option != null && option.getOptionName() != null) {
                String name = null;

                // Matching uses the exact option text, so any other label reaches no case and
                // nothing happens.
                switch (option.getOptionName()) {
                    case "Share Profile":
                        UserEntity userDetail = UserProfileFragment.getViewModel(this.fragment).userLiveData.getValue();
                        String profileUrl;
                        // A missing user or URL is shared as an empty string.
                        if (userDetail == null || (profileUrl = userDetail.getProfileUrl()) == null) {
                            profileUrl = "";
                        }
                        this.fragment.shareProfile(profileUrl);
                        break;

                    case "Copy Link to Profile":
                        ClipboardManager clipboard = (ClipboardManager) this.fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        UserEntity detail = UserProfileFragment.getViewModel(this.fragment).userLiveData.getValue();
                        // With no loaded user the clip holds null text, and the copied toast shows
                        // either way.
                        ClipData clip = ClipData.newPlainText("link", detail != null ? detail.getProfileUrl() : null);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        this.fragment.showToast(fragment, this.fragment.getString(R.string.text_copied));
                        break;

                    case "Report":
                        // On your own profile the name comes from the profile manager's current
                        // user; otherwise it comes from the viewed user. Either source can leave
                        // it null.
                        if (UserProfileFragment.getViewModel(this.fragment).isOwnProfile()) {
                            UserEntity currentUser = UserProfileFragment.getViewModel(this.fragment).getProfileManager().getCurrentUser().getValue();

                            if (currentUser != null) {
                                name = currentUser.getUsername();
                            }
                        } else {
                            UserEntity viewedUser = UserProfileFragment.getViewModel(this.fragment).userLiveData.getValue();
                            if (viewedUser != null) {
                                name = viewedUser.getUsername();
                            }
                        }
                        // The dialog opens even when no name was found, with null as the name.
                        this.fragment.showBlockOrReportDialog(name, "Report");
                        break;

                    case "Block User":
                        // Uses the same name lookup as Report; only the dialog kind differs.
                        if (UserProfileFragment.getViewModel(this.fragment).isOwnProfile()) {
                            UserEntity currentUser = UserProfileFragment.getViewModel(this.fragment).getProfileManager().getCurrentUser().getValue();
                            if (currentUser != null) {
                                name = currentUser.getUsername();
                            }
                        } else {
                            UserEntity viewedUser = UserProfileFragment.getViewModel(this.fragment).userLiveData.getValue();
                            if (viewedUser != null) {
                                name = viewedUser.getUsername();
                            }
                        }
                        this.fragment.showBlockOrReportDialog(name, "Block");
                        break;
                }
            }
        }
    }
}
