/*
 * One click-listener class serves five fragments, and the type code passed with the fragment
 * chooses which. onClick casts the stored fragment to the class matching the code, so a mismatched
 * pair throws ClassCastException on the first click. Code 0 opens an image-only media picker, 1
 * navigates up, 2 leaves the leaderboard tab and notifies an enclosing ExploreFragment, and 3 may
 * log an event and then opens plan purchase. Any other value shows a badge bottom sheet.
 */
package app.navigation;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.fragment.UserProfileFeedFragment;
import com.quanevan.ui.fragment.UsersFragment;
import com.quanevan.ui.fragment.WaitingFragment;
import com.quanevan.ui.fragment.XPUseNowFragment;
import com.quanevan.ui.viewModels.UploadImageViewModel;
import com.quanevan.ui.viewModels.WaitingViewModel;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener2 implements android.view.View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    /**
     * Every branch stores the same two fields, so any int is accepted. Every value outside 0–3
     * selects the default branch in onClick.
     */
    public FragmentClickListener2(Fragment fragment, int type) {
        switch (type) {
            case 0:
                this.type = type;
                this.fragment = fragment;
                break;
            case 1:
                this.type = type;
                this.fragment = fragment;
                break;
            case 2:
                this.type = type;
                this.fragment = fragment;
                break;
            case 3:
                this.type = type;
                this.fragment = fragment;
                break;
            default:
                this.type = type;
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        ExploreFragment exploreFragment;
        switch (this.type) {
            case 0:
                UploadImageBottomSheet uploadImageBottomSheet = (UploadImageBottomSheet) this.fragment;
                Intrinsics.checkNotNullParameter(uploadImageBottomSheet, "this$0");
                // The gallery launcher is chosen only when the view model's source screen is
                // MY_UPLOADS_MULTI_SELECT. Any other source, including null, goes through the
                // permission launcher.
                ActivityResultLauncher<PickVisualMediaRequest> actionToLaunch = ((UploadImageViewModel) uploadImageBottomSheet.getViewModel()).sourceScreen != null
                                && ((UploadImageViewModel) uploadImageBottomSheet.getViewModel()).sourceScreen == SourceScreen.MY_UPLOADS_MULTI_SELECT
                                ? uploadImageBottomSheet.getGalleryLauncher()
                                : uploadImageBottomSheet.getPermissionLauncher();
                // A null launcher makes the click do nothing.
                if (actionToLaunch == null) {
                    break;
                } else {
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    // The request is limited to images, whichever launcher receives it.
                    PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(imageOnly);
                    actionToLaunch.launch(request);
                    break;
                }
            case 1:
                UserProfileFeedFragment userProfileFeedFragment = (UserProfileFeedFragment) this.fragment;
                int feedInitialIndex = UserProfileFeedFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(userProfileFeedFragment, "this$0");
                NavHostFragment.findNavController(userProfileFeedFragment).navigateUp();
                break;
            case 2:
                UsersFragment usersFragment = (UsersFragment) this.fragment;
                int defaultIndex = UsersFragment.DEFAULT_INDEX7;
                Intrinsics.checkNotNullParameter(usersFragment, "this$0");
                usersFragment.setLeaderboardTab(false);
                Fragment parentFragment = usersFragment.getParentFragment();
                // The instanceof check also rejects a null parent. A fragment not hosted in
                // ExploreFragment only switches the tab off and skips the update.
                if (parentFragment instanceof ExploreFragment) {
                    exploreFragment = (ExploreFragment) parentFragment;
                } else {
                    exploreFragment = null;
                }
                if (exploreFragment != null) {
                    exploreFragment.updateLeaderboardInfo(-1);
                    break;
                } else {
                    break;
                }
            case 3:
                WaitingFragment waitingFragment = (WaitingFragment) this.fragment;
                int zero = WaitingFragment.ZERO;
                Intrinsics.checkNotNullParameter(waitingFragment, "this$0");
                WaitingViewModel waitingViewModel = (WaitingViewModel) waitingFragment.getViewModel();
                UserEntity userEntity = waitingViewModel.profileManager.getCurrentUser().getValue();
                // The analytics event fires only when a current user is loaded and is free. Plan
                // purchase opens in every case.
                if (userEntity != null && userEntity.isUserFree()) {
                    waitingViewModel.logAnalyticsEvent(waitingViewModel.analyticsManager, "cta_click", "waiting", "open_plan", null);
                }
                waitingFragment.openPlanPurchase(false);
                break;
            default:
                XPUseNowFragment xPUseNowFragment = (XPUseNowFragment) this.fragment;
                int xpInitialIndex = XPUseNowFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(xPUseNowFragment, "this$0");
                // A new sheet is created on each click. Its tag is read before show, while the
                // fragment is not yet added, so show receives that fresh fragment's tag.
                BadgeBottomSheetFragment badgeBottomSheetFragment = new BadgeBottomSheetFragment();
                badgeBottomSheetFragment.show(xPUseNowFragment.getParentFragmentManager(), badgeBottomSheetFragment.getTag());
                break;
        }
    }
}
