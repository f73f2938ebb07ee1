/*
 * Reacts to observed values on the comments screen, with the branch chosen by the type given at
 * construction. Type 0 takes an error response, type 1 takes a Boolean that drives the list's
 * refresh spinner, and any other type takes a user record. The user branch refreshes the adapter's
 * cached copy and either the profile image or the profile name text. Each branch casts the value,
 * so a value of the wrong kind for the type throws ClassCastException.
 */
package app.navigation;

import android.view.View;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.base.ErrorOrFailResponse;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.HashMap;

import app.databinding.CommentsFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class CommentsObserver implements Observer {
    /**
     * Values other than 0 and 1 all fall through to the user branch.
     */
    public final int type;
    public final CommentsFragment fragment;

    public CommentsObserver(CommentsFragment commentsFragment, int i) {
        this.type = i;
        this.fragment = commentsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        String smallUrl;
        switch (this.type) {
            case 0:
                CommentsFragment commentsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(commentsFragment, "this$0");
                ErrorOrFailResponse errorOrFailResponse = (ErrorOrFailResponse) value;
                // A null response is ignored.
                if (errorOrFailResponse != null) {
                    Integer code = errorOrFailResponse.getCode();
                    // A missing code counts as 0. On 401 the typed comment is cleared first, but
                    // for every non-null response, whatever the code, the error toast is then
                    // shown, with an empty message when msg is null.
                    if ((code == null ? 0 : code.intValue()) == 401) {
                        Editable text = ((CommentsFragmentBinding) commentsFragment.getBinding()).etcomment.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                    String msg = errorOrFailResponse.getMsg();
                    BaseFragment.showToast(commentsFragment, msg == null ? "" : msg, null, ToastType.ERROR);
                    return;
                }
                return;
            case 1:
                CommentsFragment commentsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(commentsFragment2, "this$0");
                Boolean refreshing = (Boolean) value;
                // A null Boolean fails this check and throws instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                // The screen shows loading as the pull-to-refresh spinner of the comment list.
                ((CommentsFragmentBinding) commentsFragment2.getBinding()).swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                return;
            default:
                CommentsFragment commentsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(commentsFragment3, "this$0");
                UserEntity userEntity = (UserEntity) value;
                if (userEntity != null) {
                    // Only replaces a user the adapter already holds under this id, so users
                    // absent from the map are never added. A null adapter skips this step.
                    if (commentsFragment3.commentsAdapter != null && commentsFragment3.commentsAdapter.usersById.containsKey(userEntity.getUserId())) {
                        HashMap<String, UserEntity> hashMap = commentsFragment3.commentsAdapter.usersById;
                        String userId = userEntity.getUserId();
                        if (userId == null) {
                            userId = "";
                        }
                        hashMap.put(userId, userEntity);
                    }
                    CommentsFragmentBinding binding = (CommentsFragmentBinding) commentsFragment3.getBinding();
                    // With picture URLs present, the image is used and the name text set
                    // INVISIBLE, which keeps its layout space. Otherwise the image is set
                    // INVISIBLE and the name text is used instead.
                    if (userEntity.getProfilePictureUrls() != null) {
                        AppCompatImageView userImage = binding.ivUserImage;
                        Intrinsics.checkNotNullExpressionValue(userImage, "binding.ivUserImage");
                        ViewExtensionsKt.showView(userImage);
                        AppCompatTextView profileText = binding.tvProfile;
                        Intrinsics.checkNotNullExpressionValue(profileText, "binding.tvProfile");
                        profileText.setVisibility(View.INVISIBLE);
                        RequestManager requestManager = Glide.with(binding.ivUserImage.getContext());
                        String pictureUrl = "";
                        ProfilePictureUrls profilePictureUrls = userEntity.getProfilePictureUrls();
                        // Uses the small picture URL, or an empty string when the small size is
                        // missing.
                        if (!(profilePictureUrls == null || (smallUrl = profilePictureUrls.getSmall()) == null)) {
                            pictureUrl = smallUrl;
                        }
                        // Center-crops into the view, shows the avatar placeholder while loading
                        // and caches both source and transformed images on disk through
                        // DiskCacheStrategy.ALL. The calls below add a 500 ms cross-fade and a
                        // thumbnail at a tenth of full size.
                        RequestBuilder request = ((RequestBuilder) ((RequestBuilder) requestManager.load(pictureUrl).centerCrop()).placeholder(R.drawable.ic_avatar_lg)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                        request.transition(DrawableTransitionOptions.withCrossFade(500));
                        request.thumbnail(0.1f);
                        request.into(binding.ivUserImage);
                        return;
                    }
                    AppCompatImageView userImage = binding.ivUserImage;
                    Intrinsics.checkNotNullExpressionValue(userImage, "binding.ivUserImage");
                    userImage.setVisibility(View.INVISIBLE);
                    String username = userEntity.getUsername();
                    // The username wins when non-null, even if empty. Otherwise first and last
                    // name are joined by a space when both are non-empty, so A and B give "A B".
                    // Failing that the first name is used alone, and the last resort is "Guest",
                    // even when only a last name exists.
                    if (username == null) {
                        String firstName = userEntity.getFirstName();
                        String lastName = userEntity.getLastName();
                        if (firstName != null && firstName.length() != 0 && lastName != null && lastName.length() != 0) {
                            username = userEntity.getFirstName() + ' ' + userEntity.getLastName();
                        } else if (firstName != null && firstName.length() != 0) {
                            username = userEntity.getFirstName();
                        } else {
                            username = "Guest";
                        }
                    }
                    binding.tvProfile.setText(username);
                    AppCompatTextView profileText = binding.tvProfile;
                    Intrinsics.checkNotNullExpressionValue(profileText, "binding.tvProfile");
                    ViewExtensionsKt.showView(profileText);
                    return;
                }
                return;
        }
    }
}
