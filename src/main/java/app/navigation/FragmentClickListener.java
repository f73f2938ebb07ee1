/*
 * Handles clicks for five fragment screens through one View.OnClickListener, choosing the
 * behaviour by the integer action given at construction. Each branch casts the held fragment to
 * the one type that branch works on, so the action and fragment type must be paired correctly, or
 * the cast throws ClassCastException. Action 0 passes the chosen category to a listener and
 * dismisses the sheet. Action 1 navigates up, 2 copies the share link, and 3 opens the camera or
 * asks for permission. Every other value updates the users leaderboard.
 */
package app.navigation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.ui.fragment.ExploreFragment;
import com.quanevan.ui.fragment.SelectCategoryBottomSheetFragment;
import com.quanevan.ui.fragment.SelectProfilePictureFragment;
import com.quanevan.ui.fragment.ShareLinkFragment;
import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.fragment.UsersFragment;
import com.quanevan.ui.viewModels.SelectCategoryViewModel;
import com.quanevan.ui.viewModels.UsersViewModel;

import app.databinding.FragmentUsersBinding;
import app.databinding.ShareBindingBase;

import java.util.Collection;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 3 have their own cases, and anything else, including
     * negatives, falls to default.
     */
    public final int action;
    public final Fragment target;

    public FragmentClickListener(Fragment fragment, int id) {
        this.action = id;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SelectCategoryBottomSheetFragment fragment = (SelectCategoryBottomSheetFragment) this.target;
                TextCallback listener = fragment.getItemListener();
                if (listener != null) {
                    // A missing listener only skips the callback. The sheet is still dismissed
                    // below.
                    listener.accept(((SelectCategoryViewModel) fragment.getViewModel()).selectedCategory);
                }
                fragment.dismiss();
                return;
            }
            case 1: {
                SelectProfilePictureFragment fragment = (SelectProfilePictureFragment) this.target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 2: {
                ShareLinkFragment fragment = (ShareLinkFragment) this.target;
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext()
                        .getSystemService("clipboard");
                ClipData data = ClipData.newPlainText("link", ((ShareBindingBase) fragment.getBinding()).etShareLink.getText().toString());
                // If no clipboard service is returned, nothing is copied, yet the "copied" toast
                // below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(data);
                }
                BaseBottomSheetDialogFragment.showToast(fragment, fragment.getString(R.string.text_copied));
                return;
            }
            case 3: {
                UploadImageBottomSheet fragment = (UploadImageBottomSheet) this.target;
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    // Must run before launch, because the launcher is handed getCameraImageUri(),
                    // which this call prepares.
                    fragment.prepareCameraImageUri();
                    ActivityResultLauncher<Uri> launcher = fragment.getCameraLauncher();
                    if (launcher != null) {
                        launcher.launch(fragment.getCameraImageUri());
                    }
                } else {
                    // When permission is missing, the camera is not opened on this click. The
                    // request is tagged with the fragment's request code.
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, fragment.cameraPermissionRequestCode);
                }
                return;
            }
            default: {
                UsersFragment fragment = (UsersFragment) this.target;
                Fragment parentFragment = fragment.getParentFragment();
                // The rank is shown only when the parent is an ExploreFragment. It is null when no
                // leaderboard profile is loaded yet.
                ExploreFragment exploreFragment = parentFragment instanceof ExploreFragment ? (ExploreFragment) parentFragment : null;
                if (exploreFragment != null) {
                    LeaderBoardProfile rankProfile = ((UsersViewModel) fragment.getViewModel()).getProfileManager().getLeaderBoardProfile().getValue();
                    exploreFragment.showUserRank(rankProfile != null ? rankProfile.getUserRank() : null);
                }
                Collection collection = null;
                LeaderBoardProfile profile = ((UsersViewModel) fragment.getViewModel()).getProfileManager().getLeaderBoardProfile().getValue();
                if (profile != null) {
                    collection = profile.getUsers();
                }
                // Scrolls to the top only when the profile has a non-empty user list, so a null
                // profile or an empty list leaves the position alone.
                if (collection != null && !collection.isEmpty()) {
                    ((FragmentUsersBinding) fragment.getBinding()).rvLeaderboardRanking.scrollToPosition(0);
                }
                return;
            }
        }
    }
}
