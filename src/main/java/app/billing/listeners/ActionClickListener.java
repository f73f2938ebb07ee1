/*
 * Routes a click through one listener whose integer action picks a handler, and casts the captured
 * target and argument to the types that handler expects. Each case acts once and returns, so a
 * target or argument of the wrong type for an action fails with ClassCastException only when the
 * view is clicked. Handlers either forward the click to another listener or adapter callback,
 * toggle a flag kept in a screen's view model and swap the bound views, or build and show a dialog
 * whose buttons get their own listeners. Any action outside 0 to 11 falls through to the search
 * title handler.
 */
package app.billing.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseFragment;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.MultiLoraWrapper;
import com.quanevan.models.MyUploads;
import com.quanevan.models.TrendingSearchKeywordWrapper;
import com.quanevan.models.feed.ExploreFeedType;
import com.quanevan.models.prompt.CreationDetailsResponse;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.DialogClickListener;
import com.quanevan.ui.fragment.FragmentCaptionTutorials;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.ui.viewModels.CaptionTutorialViewModel;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.ui.viewModels.SearchFragmentViewModel;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.chip.Chip;

import java.util.List;

import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.SharePostListener;

import app.databinding.CaptionItemBinding;
import app.databinding.ThreeTextBinding;

import app.listeners.CancelDialogClickListener;

import app.ui.adapters.FeedTypeListener;
import app.ui.adapters.ModelBadgeAdapter2;
import app.ui.adapters.TrendingKeywordsAdapter;
import app.ui.adapters.SelectedModelAdapter;

import app.navigation.ConfirmDialogClickListener;
import androidx.core.content.ContextCompat;

/**
 * Shared click listener; the action index selects which screen's handler runs
 * with the captured target and argument.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and is fixed at construction, so one instance always runs the
     * same handler.
     */
    public final int action;
    /**
     * Meaning depends on the action: for action 0 this is the purchase activity and the argument
     * is the dialog to close.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the three values as given without checks, so a mismatch between action and types only
     * shows up on click.
     */
    public ActionClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        // Every case ends in return, so no case falls through into the next one.
        switch (action) {
            case 0: {
                PlanPurchaseActivity activity = (PlanPurchaseActivity) target;
                Dialog dialog = (Dialog) argument;
                String appPackageName = activity.getPackageName();
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
                // Asks whether any installed activity handles the link; starting an intent with no
                // handler would throw ActivityNotFoundException, so the toast is the fallback.
                List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(marketIntent, 0);
                if (list.size() > 0) {
                    activity.startActivity(Intent.createChooser(marketIntent, activity.getString(R.string.open_with)));
                } else {
                    activity.showLongToast(activity.getString(R.string.could_not_open_link), null, ToastType.NORMAL);
                }
                // The dialog is dismissed in both outcomes, whether the chooser opened or the
                // toast was shown.
                dialog.dismiss();
                return;
            }
            case 1: {
                ExploreFeedType feedType = (ExploreFeedType) target;
                FeedTypeListener itemClickListener = (FeedTypeListener) argument;
                // Clicking the feed type that is already selected does nothing, so the listener
                // only hears about changes.
                if (!feedType.selected) {
                    itemClickListener.onFeedTypeSelected(feedType);
                }
                return;
            }
            case 2: {
                ModelBadgeAdapter2 adapter = (ModelBadgeAdapter2) target;
                MultiLoraWrapper multiLoraWrapper = (MultiLoraWrapper) argument;
                // The adapter's listener may be unset, and then the click is dropped; only the
                // wrapper is passed, with the first and third arguments null.
                ItemClickListener clickListener = adapter.clickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(null, multiLoraWrapper, null);
                    return;
                }
                return;
            }
            case 3: {
                SharePostListener listener = (SharePostListener) target;
                String selectedUsername = (String) argument;
                // A null listener is tolerated here, and the click is then ignored.
                if (listener != null) {
                    listener.onLinkClicked(selectedUsername);
                }
                return;
            }
            case 4: {
                TrendingSearchKeywordWrapper trendingSearchKeywordWrapper = (TrendingSearchKeywordWrapper) target;
                TrendingKeywordsAdapter adapter = (TrendingKeywordsAdapter) argument;
                // A keyword that is already selected is ignored, so the adapter's listener only
                // sees new selections.
                if (!trendingSearchKeywordWrapper.isSelected) {
                    adapter.keywordListener.onKeywordSelected(trendingSearchKeywordWrapper);
                    return;
                }
                return;
            }
            case 5: {
                FragmentCaptionTutorials fragment = (FragmentCaptionTutorials) target;
                CaptionItemBinding binding = (CaptionItemBinding) argument;
                ((CaptionTutorialViewModel) fragment.getViewModel()).isPublishing = !((CaptionTutorialViewModel) fragment.getViewModel()).isPublishing;
                if (((CaptionTutorialViewModel) fragment.getViewModel()).isPublishing) {
                    AppCompatTextView appCompatTextView = binding.tvCaptionText;
                    ViewExtensionsKt.hideView(appCompatTextView);
                    AppCompatTextView appCompatTextView2 = binding.tvCaptionTextLong;
                    ViewExtensionsKt.showView(appCompatTextView2);
                    // The label now offers to collapse the caption again.
                    binding.tvSeeMore.setText(fragment.getString(R.string.label_see_less));
                    return;
                }
                AppCompatTextView appCompatTextView3 = binding.tvCaptionText;
                ViewExtensionsKt.showView(appCompatTextView3);
                AppCompatTextView appCompatTextView4 = binding.tvCaptionTextLong;
                ViewExtensionsKt.hideView(appCompatTextView4);
                binding.tvSeeMore.setText(fragment.getString(R.string.label_see_more));
                return;
            }
            case 6: {
                GenerateFragment fragment = (GenerateFragment) target;
                Chip chip = (Chip) argument;
                // Asks for confirmation before deleting the negative preset named on the chip; the
                // delete button hands fragment and chip to a DialogClickListener with action 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle("Delete " + chip.getText());
                builder.setMessage(R.string.delete_negative_preset_confirmation).setPositiveButton(R.string.delete, new DialogClickListener(1, fragment, chip)).setNegativeButton(R.string.cancel, new CancelDialogClickListener(7));
                builder.setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                // getButton returns the buttons only once the dialog is shown, so coloring must
                // follow show(); -1 is the positive button and -2 the negative.
                Button positiveButton = alert.getButton(-1);
                Button negativeButton = alert.getButton(-2);
                negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                // The delete choice is drawn in the error color and the cancel choice in the
                // primary color.
                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                return;
            }
            case 7: {
                SwitchCompat blendSwitch = (SwitchCompat) target;
                GenerateFragment fragment = (GenerateFragment) argument;
                // Switching blend on applies at once, while switching it off first asks for
                // confirmation.
                if (blendSwitch.isChecked()) {
                    GenerateViewModel model = (GenerateViewModel) fragment.getViewModel();
                    // Passes the switch state, true in this branch, to the package manager, and
                    // the adapter below is allowed to select several models.
                    model.packageManager.updateBlendMode(blendSwitch.isChecked());
                    SelectedModelAdapter selectedModelAdapter = fragment.modelSelectionAdapter;
                    selectedModelAdapter.multiSelect = blendSwitch.isChecked();
                    // Selection is cleared after multiSelect changes, so the adapter is already in
                    // the new mode; presets are then refreshed and the model chooser opened.
                    fragment.resetModelSelection();
                    fragment.updateSavedPresets();
                    fragment.navigateToModelChooser();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle(R.string.turn_off_blend_mode).setMessage(R.string.turn_off_blend_desc).setPositiveButton(R.string.turn_off, new ConfirmDialogClickListener(fragment, 4)).setNegativeButton(R.string.cancel, new app.navigation.DialogClickListener(fragment, 2));
                // Not cancelable, so the dialog only closes through one of its two buttons, each
                // bound to the fragment through its own listener.
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
                Button positiveButton = alert.getButton(-1);
                Button negativeButton = alert.getButton(-2);
                positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                return;
            }
            case 8: {
                ItemClickListener2 itemClickListener = (ItemClickListener2) target;
                MyUploads imageToBeUploaded = (MyUploads) argument;
                // Forwards only the image taken from the upload item, not the item itself.
                itemClickListener.onImageSelected(imageToBeUploaded.getMyUploadImage());
                return;
            }
            case 9: {
                PopupWindow popupWindow = (PopupWindow) target;
                ResultFragment fragment = (ResultFragment) argument;
                // The popup closes first; the share URL from the view model is then copied as
                // plain text labelled link.
                popupWindow.dismiss();
                Object systemService = fragment.requireContext().getSystemService("clipboard");
                ClipData clip = ClipData.newPlainText("link", ((ExplorePreviewViewModel) fragment.getViewModel()).getShareUrl());
                ClipboardManager clipboard = (ClipboardManager) systemService;
                // getSystemService may return null; the copy is then skipped, yet the success
                // toast below is still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                BaseFragment.showToast(fragment, fragment.getString(R.string.video_copied_to_clipboard), null, ToastType.SUCCESS);
                return;
            }

            case 10: {
                SharedPromptFragment fragment = (SharedPromptFragment) target;
                ThreeTextBinding binding = (ThreeTextBinding) argument;
                ((SharedPromptViewModel) fragment.getViewModel()).isPlayerReady = !((SharedPromptViewModel) fragment.getViewModel()).isPlayerReady;
                if (((SharedPromptViewModel) fragment.getViewModel()).isPlayerReady) {
                    AppCompatTextView appCompatTextView5 = binding.firstText;
                    ViewExtensionsKt.hideView(appCompatTextView5);
                    AppCompatTextView appCompatTextView6 = binding.secondText;
                    ViewExtensionsKt.showView(appCompatTextView6);
                    binding.thirdText.setText(fragment.getString(R.string.label_see_less));
                    return;
                }
                AppCompatTextView appCompatTextView7 = binding.firstText;
                ViewExtensionsKt.showView(appCompatTextView7);
                AppCompatTextView appCompatTextView8 = binding.secondText;
                ViewExtensionsKt.hideView(appCompatTextView8);
                binding.thirdText.setText(fragment.getString(R.string.label_see_more));
                return;
            }
            case 11: {
                SharedPromptFragment fragment = (SharedPromptFragment) target;
                CreationDetailsResponse creationDetails = (CreationDetailsResponse) argument;
                // Each step tolerates null: missing details or user give an empty username and a
                // null user id to the profile redirect.
                UserEntity user = creationDetails != null ? creationDetails.getUser() : null;
                String username = user != null ? user.getUsername() : null;
                fragment.openProfileRedirect(username != null ? username : "", user != null ? user.getUserId() : null, null);
                return;
            }
            default: {
                // Reached for every action other than 0 to 11.
                SearchFragmentViewModel viewModel = (SearchFragmentViewModel) target;
                String model = (String) argument;
                // Only when the screen was opened from Explore is the value also pushed as the
                // explore search query; the title is set in every case.
                if (viewModel.sourceScreen == SourceScreen.EXPLORE) {
                    viewModel.exploreManager.searchQuery.setValue(model);
                }
                viewModel.titleLiveData.setValue(model);
                return;
            }
        }
    }
}
