/*
 * Confirms an unfollow from a dialog on the follow list. It asks the view model to unfollow the
 * model user and flips the listed user's followed-by-user flag. When the profile being shown
 * belongs to the current user, it lowers that profile's following count by one and refreshes the
 * counts text. It finally redraws the row at the stored position through the fragment's adapter.
 */
package app.navigation;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.FollowFragment;
import com.quanevan.ui.viewModels.FollowViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUnfollowClickListener implements DialogInterface.OnClickListener {
    public final UserEntity model;
    public final FollowFragment fragment;
    public final UserEntity listUser;
    /**
     * Adapter position of the row. It is unboxed when notifying, so a null position throws a
     * NullPointerException.
     */
    public final Integer position;

    public FollowUnfollowClickListener(FollowFragment followFragment, UserEntity model, UserEntity listUser, Integer position) {
        this.fragment = followFragment;
        this.model = model;
        this.listUser = listUser;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FollowFragment followFragment = this.fragment;
        UserEntity userEntity = this.model;
        UserEntity listUser = this.listUser;
        Integer position = this.position;
        ((FollowViewModel) followFragment.getViewModel()).onClickUnfollow(userEntity);
        Boolean followedByUser = listUser.getFollowedByUser();
        // A null flag fails this check with a NullPointerException before anything is flipped. The
        // unfollow call above has already been made by then.
        Intrinsics.checkNotNull(followedByUser);
        listUser.setFollowedByUser(Boolean.valueOf(!followedByUser.booleanValue()));
        UserEntity profileUser = ((FollowViewModel) followFragment.getViewModel()).userEntity;
        String userId = profileUser != null ? profileUser.getUserId() : null;
        UserEntity value = ((FollowViewModel) followFragment.getViewModel()).profileManager.currentUserLiveData.getValue();
        // On the current user's own list the following count drops by one
        if (Intrinsics.areEqual(userId, value != null ? value.getUserId() : null)) {
            UserEntity shownUser = ((FollowViewModel) followFragment.getViewModel()).userEntity;
            if (shownUser != null) {
                UserEntity countedUser = ((FollowViewModel) followFragment.getViewModel()).userEntity;
                Integer newTotalFollowing = null;
                // A null count stays null rather than becoming -1; a count of 5 becomes 4.
                if (countedUser != null) {
                    Integer totalFollowing = countedUser.getTotalFollowing();
                    if (totalFollowing != null) {
                        newTotalFollowing = Integer.valueOf(totalFollowing.intValue() - 1);
                    }
                }
                shownUser.setTotalFollowing(newTotalFollowing);
            }
            followFragment.updateCountsText();
        }
        RecyclerView.Adapter adapter = followFragment.followAdapter;
        if (adapter != null) {
            // The unfollowed model is passed as the change payload for that single row instead of
            // rebinding the whole list.
            adapter.notifyItemChanged(position.intValue(), userEntity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("followAdapter");
            throw null;
        }
    }
}
