/*
 * Reacts to LiveData changes for several fragments, with the behaviour chosen by the type code
 * fixed at construction. Each case casts the stored fragment and the incoming value to the pair
 * that case expects and ignores a null value. Otherwise it updates a view model, the layout or a
 * listener: follower counts for FollowFragment, the empty-notification group for
 * NotificationListFragment, error forwarding to a parent for ProfilePostsFragment, and opening
 * post details for SocialFeedFragment. Both fields are final, so an instance always serves the
 * same fragment and case.
 */
package app.navigation;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.quanevan.base.BaseFragment;
import com.quanevan.base.ErrorOrFailResponse;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.FollowFragment;
import com.quanevan.ui.fragment.NotificationListFragment;
import com.quanevan.ui.fragment.ProfilePostsFragment;
import com.quanevan.ui.fragment.SocialFeedFragment;
import com.quanevan.ui.viewModels.AccountViewModel;
import com.quanevan.ui.viewModels.FollowViewModel;
import com.quanevan.ui.viewModels.SocialFeedViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.FragmentNotificationListBinding;
import app.listeners.ProfileListener;

/**
 * The type and the fragment must match. Type 0 needs an AccountFragment, 1 a FollowFragment, 2 a
 * NotificationListFragment and 3 a ProfilePostsFragment. Any other value, negative ones included,
 * is treated as a SocialFeedFragment. A mismatch throws ClassCastException on the first change,
 * not at construction.
 */
public final class FragmentObserver2 implements Observer {
    public final int type;
    public final BaseFragment fragment;

    public FragmentObserver2(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                UserEntity userEntity = (UserEntity) value;
                int baseIndex = AccountFragment.baseIndex;
                if (userEntity != null) {
                    UserEntity currentUser = ((AccountViewModel) accountFragment.getViewModel()).profileManager.getUserLiveData().getValue();
                }
                return;
            case 1:
                FollowFragment followFragment = (FollowFragment) this.fragment;
                Integer num = (Integer) value;
                int noFlags = FollowFragment.NO_FLAGS;
                // A null count is skipped entirely. Otherwise the count is written into the view
                // model's user when one is loaded. The counts text is refreshed even when no user
                // is set; for example, the value 12 with no user still redraws the text.
                if (num != null) {
                    int intValue = num.intValue();
                    UserEntity followUser = ((FollowViewModel) followFragment.getViewModel()).userEntity;
                    if (followUser != null) {
                        followUser.setTotalFollowers(intValue);
                    }
                    followFragment.updateCountsText();
                    return;
                }
                return;
            case 2:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.fragment;
                ErrorOrFailResponse errorOrFailResponse = (ErrorOrFailResponse) value;
                int defaultInt = NotificationListFragment.DEFAULT_INT;
                if (errorOrFailResponse != null) {
                    Integer code = errorOrFailResponse.getCode();
                    // Only an error code of exactly 400 shows the empty-notification group. A
                    // missing code or any other code, such as 500, hides it.
                    if (code == null || code.intValue() != 400) {
                        Group group = ((FragmentNotificationListBinding) notificationListFragment.getBinding()).groupEmptyNotification;
                        ViewExtensionsKt.hideView(group);
                        return;
                    }
                    Group emptyNotificationGroup = ((FragmentNotificationListBinding) notificationListFragment.getBinding()).groupEmptyNotification;
                    ViewExtensionsKt.showView(emptyNotificationGroup);
                    return;
                }
                return;
            case 3:
                ProfilePostsFragment profilePostsFragment = (ProfilePostsFragment) this.fragment;
                ErrorOrFailResponse response = (ErrorOrFailResponse) value;
                int defaultType = ProfilePostsFragment.DEFAULT_TYPE;
                if (response != null) {
                    Fragment parentFragment = profilePostsFragment.getParentFragment();
                    // The error reaches the UI only when the parent fragment implements
                    // ProfileListener. With no parent, or a parent of another type, it is dropped.
                    ProfileListener profileListener = parentFragment instanceof ProfileListener ? (ProfileListener) parentFragment : null;
                    if (profileListener != null) {
                        profileListener.onErrorResponse(response);
                        return;
                    }
                    return;
                }
                return;
            default:
                SocialFeedFragment socialFeedFragment = (SocialFeedFragment) this.fragment;
                SharePostDetails sharePostDetails = (SharePostDetails) value;
                int zeroIndex = SocialFeedFragment.ZERO_INDEX;
                if (sharePostDetails != null) {
                    // The details open first, and the remix details value is then reset to null. A
                    // null arriving here is ignored by the check above, so it opens nothing.
                    SocialFeedFragment.openPostDetails(socialFeedFragment, sharePostDetails);
                    ((SocialFeedViewModel) socialFeedFragment.getViewModel()).getRemixDetails().setValue(null);
                    return;
                }
                return;
        }
    }
}
