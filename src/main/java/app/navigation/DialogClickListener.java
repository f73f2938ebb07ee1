/*
 * Runs one dialog button action for one of several fragments, picked by the mode given at
 * construction. Mode 0 deletes the account, 1 turns on multi-select in the edit prompt screen, 2
 * ticks the share checkbox on the generate screen, 3 opens this app's system settings page, 4
 * unfollows a creator, and any other value asks for the camera permission. The button index passed
 * to onClick is never read, so every button wired to this listener does the same thing. The
 * fragment must match the type its mode expects, or the cast throws ClassCastException.
 */
package app.navigation;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.databinding.BaseContentBinding;
import app.databinding.FragmentGenerateBinding;
import app.databinding.ScreenContentBinding;
import app.textview.AnalyticsLogger;
import app.ui.adapters.SelectedModelAdapter;
import com.quanevan.R;
import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.MyUploadsFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.fragment.UploadImageBottomSheet;
import com.quanevan.ui.viewModels.AccountViewModel;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 4 select a specific fragment type. Any other value is treated as an
     * UploadImageBottomSheet.
     */
    public final int mode;
    public final Fragment fragment;

    public DialogClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                int baseIndex = AccountFragment.baseIndex;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // The dialog is closed first, then loadingState is set to true before
                // deleteAccount is called. The analytics event is logged after the delete request.
                dialogInterface.cancel();
                AccountViewModel accountViewModel = (AccountViewModel) accountFragment.getViewModel();
                accountViewModel.loadingState.setValue(Boolean.TRUE);
                accountViewModel.profileManager.deleteAccount();
                AnalyticsLogger.logEvent(accountViewModel.getAnalyticsManager(), "cta_click", "account", "delete_account", null, new Object[0], null, 40);
                return;
            case 1:
                EditPromptFragment editPromptFragment = (EditPromptFragment) this.fragment;
                int defaultValue = EditPromptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editPromptFragment, "this$0");
                ((BaseContentBinding) editPromptFragment.getBinding()).promoBlock.checkBox.setChecked(true);
                ((EditPromptViewModel) editPromptFragment.getViewModel()).hasLoraStrength = true;
                SelectedModelAdapter selectedModelAdapter = editPromptFragment.modelSelectionAdapter;
                if (selectedModelAdapter != null) {
                    selectedModelAdapter.multiSelect = true;
                    dialogInterface.cancel();
                    return;
                } else {
                    // modelSelectionAdapter is a late-set property. Reading it before it is
                    // assigned throws here, not in some later step.
                    Intrinsics.throwUninitializedPropertyAccessException("modelSelectionAdapter");
                    throw null;
                }
            case 2:
                GenerateFragment generateFragment = (GenerateFragment) this.fragment;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(generateFragment, "this$0");
                ((FragmentGenerateBinding) generateFragment.getBinding()).shareLayout.checkBox.setChecked(true);
                dialogInterface.cancel();
                return;
            case 3:
                MyUploadsFragment myUploadsFragment = (MyUploadsFragment) this.fragment;
                int noId = MyUploadsFragment.NO_ID;
                Intrinsics.checkNotNullParameter(myUploadsFragment, "this$0");
                // Builds an intent for this app's details page in the system settings. The data
                // URI has the form package:<this app's package name>.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", myUploadsFragment.requireActivity().getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", req\u2026vity().packageName, null)");
                intent.setData(fromParts);
                // The dialog is not cancelled in this mode. The settings screen opens on top of
                // it.
                myUploadsFragment.startActivity(intent);
                return;
            case 4:
                SharedPromptFragment sharedPromptFragment = (SharedPromptFragment) this.fragment;
                int defaultPosition = SharedPromptFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(sharedPromptFragment, "this$0");
                ((SharedPromptViewModel) sharedPromptFragment.getViewModel()).onClickUnfollow();
                ((ScreenContentBinding) sharedPromptFragment.getBinding()).emptyStateInclude.tvFollowCreator.setText(sharedPromptFragment.getString(R.string.plus_follow));
                return;
            default:
                // Every other mode value lands here and needs an UploadImageBottomSheet. The sheet
                // asks for the camera permission with its cameraPermissionRequestCode, so the
                // result comes back to the sheet.
                UploadImageBottomSheet uploadImageBottomSheet = (UploadImageBottomSheet) this.fragment;
                Intrinsics.checkNotNullParameter(uploadImageBottomSheet, "this$0");
                uploadImageBottomSheet.requestPermissions(new String[]{"android.permission.CAMERA"}, uploadImageBottomSheet.cameraPermissionRequestCode);
                return;
        }
    }
}
