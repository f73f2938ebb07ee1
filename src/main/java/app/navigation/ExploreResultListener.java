/*
 * Reacts to fragment results delivered to the explore screen, and the kind given at construction
 * decides what happens. Kind 0 carries a follow change: the user id, follow flag and follower
 * count are stored on the explore view model. When the users tab is showing, the same values are
 * also copied onto the matching user in that tab's feed list and in its leaderboard. Any other
 * kind forwards the result bundle unchanged to the explore fragment's child fragments under a
 * fixed filter key.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ExploreScreenBaseBinding;

import com.quanevan.base.BaseFragment;
import com.quanevan.models.FeedUsers;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.UsersFragment;
import com.quanevan.ui.viewModels.ExploreViewModel;
import com.quanevan.ui.viewModels.UsersViewModel;
import com.quanevan.utils.ViewExtensions;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;

/**
 * The kind field picks the branch in onFragmentResult: 0 handles follow changes and every other
 * value handles filter results, so one class serves both.
 */
public final class ExploreResultListener implements FragmentResultListener {
   public final ExploreFragment exploreFragment;
   public final int kind;

   public ExploreResultListener(ExploreFragment fragment, int kind) {
      this.kind = kind;
      this.exploreFragment = fragment;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      switch (this.kind) {
         case 0: {
            // A follow state changed: remember it and update the users shown in the second tab
            ExploreFragment fragment = this.exploreFragment;
            ((ExploreViewModel) fragment.getViewModel()).followUserId = bundle.getString("extras_user_id");
            ((ExploreViewModel) fragment.getViewModel()).followUser = bundle.getBoolean("extras_follow_user");
            ((ExploreViewModel) fragment.getViewModel()).followersCount = bundle.getInt("extras_followers_count");
            // Only pager page index 1 is patched; on any other page the values are only kept on
            // the explore view model.
            if (((ExploreScreenBaseBinding) fragment.getBinding()).viewPager.getCurrentItem() == 1) {
               ViewPager2 viewPager = ((ExploreScreenBaseBinding) fragment.getBinding()).viewPager;
               // Looks up the fragment hosted at the current pager position; if it is not a
               // UsersFragment, nothing beyond the view model fields changes.
               Fragment currentFragment = ViewExtensions.findFragmentAt(viewPager,
                     ((ExploreScreenBaseBinding) fragment.getBinding()).viewPager.getCurrentItem(), fragment);
               BaseFragment usersFragment;
               if (currentFragment instanceof UsersFragment) {
                  usersFragment = (UsersFragment) currentFragment;
               } else {
                  usersFragment = null;
               }
               if (usersFragment != null) {
                  String userId = ((ExploreViewModel) fragment.getViewModel()).followUserId;
                  boolean followUser = ((ExploreViewModel) fragment.getViewModel()).followUser;
                  int followersCount = ((ExploreViewModel) fragment.getViewModel()).followersCount;
                  // A bundle without a user id stops both the feed and the leaderboard updates.
                  if (userId != null) {
                     UsersViewModel model = (UsersViewModel) usersFragment.getViewModel();
                     List<FeedUsers> feedUsers = (List<FeedUsers>) model.getFeedUsers().getValue();
                     if (feedUsers != null) {
                        FeedUsers match = null;
                        // Only the first feed entry whose user id equals the bundle's is changed;
                        // entries with a null user never match a non-null id.
                        Iterator<FeedUsers> iterator = feedUsers.iterator();
                        while (iterator.hasNext()) {
                           FeedUsers candidate = iterator.next();
                           UserEntity candidateUser = candidate.user;
                           if (Intrinsics.areEqual(candidateUser != null ? candidateUser.getUserId() : null, userId)) {
                              match = candidate;
                              break;
                           }
                        }
                        // The matched entity is edited in place; no new list is set on the feed
                        // LiveData here.
                        if (match != null) {
                           UserEntity user;
                           if (followUser) {
                              user = match.user;
                              if (user != null) {
                                 user.setTotalFollowers(followersCount);
                              }
                           } else {
                              user = match.user;
                              if (user != null) {
                                 user.setTotalFollowers(followersCount);
                              }
                           }
                           UserEntity followedUser = match.user;
                           if (followedUser != null) {
                              followedUser.setFollowedByUser(followUser);
                           }
                        }
                     }
                     // The leaderboard is searched the same way, and its first matching user gets
                     // both the count and the follow flag; a null profile or null user list skips
                     // this step.
                     LeaderBoardProfile profile = model.getProfileManager().leaderBoardLiveData.getValue();
                     if (profile != null) {
                        Iterable leaderBoardUsers = profile.getUsers();
                        if (leaderBoardUsers != null) {
                           UserEntity entity = null;
                           for (Object candidate : leaderBoardUsers) {
                              if (Intrinsics.areEqual(((UserEntity) candidate).getUserId(), userId)) {
                                 entity = (UserEntity) candidate;
                                 break;
                              }
                           }
                           if (entity != null) {
                              entity.setTotalFollowers(followersCount);
                              entity.setFollowedByUser(followUser);
                           }
                           return;
                        }
                     }
                  }
               }
            }
            return;
         }
         // Every kind but 0 lands here, and the bundle is re-sent as is through the child fragment
         // manager rather than the one that delivered it.
         default: {
            // Pass the filter result on to the child fragments
            this.exploreFragment.getChildFragmentManager().setFragmentResult("EXPLORE_FILTER", bundle);
            return;
         }
      }
   }
}
