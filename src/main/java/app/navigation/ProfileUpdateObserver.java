/*
 * Observer serving three screens, chosen by the type passed at construction. Type 0 takes a
 * UserEntity and fills the edit-profile avatar, name row, username and bio. It then sends the
 * username to the parent fragment manager as a fragment result. Type 1 sets the notification list
 * view model's loadingState to false, and any other type shows an error state on the user profile
 * screen. Each path casts the stored fragment to its own screen class, so a fragment of the wrong
 * class throws ClassCastException.
 */
package app.navigation;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.base.ErrorOrFailResponse;
import com.quanevan.base.FragmentResultListenersKeys;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.EditProfileFragment;
import com.quanevan.ui.fragment.NotificationListFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.viewModels.NotificationsListViewModel;
import com.quanevan.utils.ImageSizeType;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.EditProfileBinding;
import app.textview.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProfileUpdateObserver implements Observer {

    public final BaseFragment fragment;
    /**
     * 0 selects the edit-profile path, 1 the notifications path, and every other value the error
     * path.
     */
    public final int type;

    public ProfileUpdateObserver(BaseFragment baseFragment, int i10) {
        this.type = i10;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                // The cast comes before the null check on the value, so it runs on every emission
                // of this path.
                EditProfileFragment this$0 = (EditProfileFragment) this.fragment;
                UserEntity userEntity = (UserEntity) value;
                int i3 = EditProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (userEntity != null) {
                    HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
                    AppCompatTextView tvProfileCharName = ((EditProfileBinding) this$0.getBinding()).tvProfileCharName;
                    Intrinsics.checkNotNullExpressionValue(tvProfileCharName, "binding.tvProfileCharName");
                    AppCompatImageView ivProfilePic = ((EditProfileBinding) this$0.getBinding()).ivProfilePic;
                    Intrinsics.checkNotNullExpressionValue(ivProfilePic, "binding.ivProfilePic");
                    String username = userEntity.getUsername();
                    // A null or empty username passes a null initial to loadAvatar.
                    Character ch = username != null && !username.isEmpty() ? Character.valueOf(username.charAt(0)) : null;
                    ProfilePictureUrls profilePictureUrls = userEntity.getProfilePictureUrls();
                    ImageSizeType imageSizeType = ImageSizeType.SMALL;
                    RequestManager with = Glide.with(this$0);
                    Intrinsics.checkNotNullExpressionValue(with, "with(this)");
                    // Glide.with(this$0) binds the image request to the fragment's lifecycle; the
                    // initial and the picture URLs are passed together with the SMALL size.
                    AppHelpers.loadAvatar(tvProfileCharName, ivProfilePic, ch, profilePictureUrls, imageSizeType, with);
                    String firstName = userEntity.getFirstName();
                    // The full-name row is hidden only when both names are empty
                    if (firstName == null || firstName.length() == 0) {
                        String lastName = userEntity.getLastName();
                        if (lastName == null || lastName.length() == 0) {
                            AppCompatTextView tvName = ((EditProfileBinding) this$0.getBinding()).tvName;
                            Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvName");
                            ViewExtensionsKt.hideView(tvName);
                        } else {
                            AppCompatTextView tvName = ((EditProfileBinding) this$0.getBinding()).tvName;
                            Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvName");
                            ViewExtensionsKt.showView(tvName);
                        }
                    } else {
                        AppCompatTextView tvName = ((EditProfileBinding) this$0.getBinding()).tvName;
                        Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvName");
                        ViewExtensionsKt.showView(tvName);
                    }
                    TextView textView = ((EditProfileBinding) this$0.getBinding()).tvName;
                    String lastName = userEntity.getLastName();
                    // Both parts are joined with one space and null parts become empty. A first
                    // name of "Ann" with no last name shows "Ann " with a trailing space, and two
                    // null names give a single space, though the row is hidden then.
                    textView.setText((firstName == null ? "" : firstName) + ' ' + (lastName == null ? "" : lastName));
                    // Only the exact string "facebook" selects the Facebook icon; any other
                    // provider, null included, gets the Google drawable.
                    String authProvider = userEntity.getAuthProvider();
                    ((EditProfileBinding) this$0.getBinding()).tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Intrinsics.areEqual(authProvider, "facebook") ? R.drawable.ic_facebook_edit_profile : R.drawable.ic_google_edit_profile, 0);
                    ((EditProfileBinding) this$0.getBinding()).ivChangePic.setImageResource(R.drawable.change_profile_pic);
                }
                // The view fill above is already skipped for null, and this check ends the call
                // before the username and bio are written or sent.
                if (userEntity == null) {
                    return;
                }
                ((EditProfileBinding) this$0.getBinding()).tvEditUsername.setText(userEntity.getUsername());
                ((EditProfileBinding) this$0.getBinding()).tvEditBio.setText(userEntity.getBioText());
                Bundle bundle = new Bundle();
                bundle.putString("extras_username", userEntity.getUsername());
                // The username goes under the "extras_username" key through the parent fragment
                // manager, so a listener registered there for USER_NAME_UPDATE_KEY receives it on
                // every non-null emission.
                this$0.getParentFragmentManager().setFragmentResult(FragmentResultListenersKeys.USER_NAME_UPDATE_KEY, bundle);
                return;
            }
            case 1: {
                BaseFragment this$02 = this.fragment;
                NotificationListFragment this$03 = (NotificationListFragment) this$02;
                Boolean bool = (Boolean) value;
                int i10 = NotificationListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$03, "this$0");

                NotificationsListViewModel notificationsListViewModel = (NotificationsListViewModel) this$02.getViewModel();
                // Runs on every emission, including null.
                notificationsListViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseFragment this$04 = this.fragment;
                UserProfileFragment this$05 = (UserProfileFragment) this$04;
                ErrorOrFailResponse errorOrFailResponse = (ErrorOrFailResponse) value;
                int i11 = UserProfileFragment.INITIAL_INDEX_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // A null response is ignored; only a non-null one reaches showErrorState.
                if (errorOrFailResponse != null) {
                    this$05.showErrorState(errorOrFailResponse);
                    return;
                }
                return;
            }
        }
    }
}
