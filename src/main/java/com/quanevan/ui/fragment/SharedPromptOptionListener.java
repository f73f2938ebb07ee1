/*
 * Carries out the actions chosen in the shared prompt's options sheet. Only tag 1 with a non-null
 * option name does anything, and the name picks the action: unpublish, view in My Creations, set
 * as profile picture, share, edit caption, download, delete, report abuse or copy link. Most
 * actions go through the fragment's SharedPromptViewModel or navigate with the fragment's
 * NavController. The confirmation dialogs use listeners that call back into the fragment. Unknown
 * names reach the default branch and are ignored.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Button;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.Styles;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.viewModels.SharedPromptViewModel;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.AnnouncementManager;

import java.util.Objects;

import kotlin.Pair;

import app.ui.adapters.DialogCancelListener;
import app.textview.AnalyticsLogger;
import app.listeners.CancelDialogClickListener;
import app.navigation.ActionSharedPromptToCropImage;
import app.navigation.ConfirmDialogClickListener;
import app.navigation.SharedPromptToPreviewArgs;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

public final class SharedPromptOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
  public final SharedPromptFragment fragment;

  public SharedPromptOptionListener(SharedPromptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onOptionSelected(OptionSheetItem sheetOption, Integer tag) {
    // A null tag, or any tag other than 1, ends the call before the option is read.
    if (tag == null) {
      return;
    }
    if (tag.intValue() != 1) {
      return;
    }
    String itemTag = sheetOption != null ? sheetOption.getOptionName() : null;
    if (itemTag != null) {
      // The switch keys on String.hashCode, and each case confirms the name with equals because
      // two different strings can share a hash; a hash match with another name returns. The two
      // download names break out of the switch to the shared download code after it, while every
      // other case returns on its own.
      switch (itemTag.hashCode()) {
        case -814563274:
          if (itemTag.equals("Unpublish")) {
            SharedPromptFragment.getViewModel(this.fragment).unPublishPost();
            return;
          } else {
            return;
          }
        case -142593088:
          if (itemTag.equals("View in My Creations")) {
            // requireNonNull throws when the source screen is null. That exception, like a
            // navigation failure, is caught and dropped, so nothing opens.
            try {
              SharedPromptToPreviewArgs action = new SharedPromptToPreviewArgs();
              PromptEntity prompt = SharedPromptFragment.getViewModel(this.fragment).prompt;
              action.arguments.put("PromptEntity", prompt);
              SourceScreen sourceScreen = ((SharedPromptViewModel) this.fragment.getViewModel()).sourceScreen;
              Objects.requireNonNull(sourceScreen);
              action.arguments.put("SOURCE_SCREEN", sourceScreen);
              NavHostFragment.findNavController(this.fragment).navigate(action);
              return;
            } catch (Exception ignore) {
              return;
            }
          } else {
            return;
          }
        case 734721527:
          if (itemTag.equals("Set as Profile Picture")) {
            int position = SharedPromptFragment.defaultPosition;
            // Only the user's own post can become a profile picture. For any other post, a
            // cancelable dialog with a single OK button is shown instead.
            if (((SharedPromptViewModel) this.fragment.getViewModel()).isOwnPost()) {
              try {
                // The pair gives the share id first and the image URL second. Both go to the crop
                // screen with isAspectRatioAllowed set to false.
                Pair shareUrlandImage = ((SharedPromptViewModel) this.fragment.getViewModel()).getShareLinkAndImageUrl();
                String shareId = (String) shareUrlandImage.getFirst();
                String imageUrl = (String) shareUrlandImage.getSecond();
                ActionSharedPromptToCropImage actionCropImage;
                // Without a source screen nothing opens, and any exception on this path is
                // swallowed by the catch below.
                if (((SharedPromptViewModel) this.fragment.getViewModel()).sourceScreen != null) {
                  actionCropImage = new ActionSharedPromptToCropImage();
                  SourceScreen screen = SourceScreen.CHANGE_PROFILE_PIC_OPTION;
                  if (screen == null) {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN_CROP\" is marked as non-null but was passed a null value.");
                  }
                  actionCropImage.arguments.put("SOURCE_SCREEN_CROP", screen);
                  actionCropImage.arguments.put("shareIdString", shareId);
                  actionCropImage.arguments.put("imgUrlString", imageUrl);
                  actionCropImage.arguments.put("isAspectRatioAllowed", Boolean.FALSE);
                  NavHostFragment.findNavController(this.fragment).navigate(actionCropImage);
                }
                return;
              } catch (Exception ignore) {
                return;
              }
            } else {
              AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
              alertDialogBuilder
                .setMessage(R.string.publish_this_image_before)
                .setTitle(R.string.image_not_published)
                .setPositiveButton(R.string.ok, new DialogCancelListener(8));
              alertDialogBuilder.setCancelable(true);
              AlertDialog alert = alertDialogBuilder.create();
              alert.show();
              // getButton(-1) returns the positive button (DialogInterface.BUTTON_POSITIVE). It is
              // looked up after show() because the dialog builds its buttons only when shown.
              Button positiveButton = alert.getButton(-1);
              Context context = this.fragment.requireContext();
              positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
              return;
            }
          } else {
            return;
          }
        case 79847359:
          if (itemTag.equals("Share")) {
            SharedPromptViewModel sharedPromptViewModel = SharedPromptFragment.getViewModel(this.fragment);
            // Sharing needs the package's original image with a non-null URL. Without one nothing
            // is shared, but the analytics event below is still logged.
            ImageEntity succeededImage = sharedPromptViewModel.findPackageOriginalImage(sharedPromptViewModel.prompt);
            if (succeededImage != null) {
              String imageUrl = succeededImage.getImageUrl();
              if (imageUrl != null) {
                sharedPromptViewModel.shareImage(imageUrl, sharedPromptViewModel.appCache, false, sharedPromptViewModel.getShareHash());
              }
            }
            String mediaType = MediaType.IMAGE.toString();
            // Shares started from "My Creations" are reported with the style of the creation.
            if (sharedPromptViewModel.sourceScreen == SourceScreen.MY_CREATIONS) {
              PromptEntity prompt = sharedPromptViewModel.prompt;
              String displayName;
              // The style name falls back to "No Style" in three cases: there is no prompt or no
              // art style id, no style is found for the id, or the style's display name is null.
              // For example, an art style id the announcement manager does not know gives "No
              // Style".
              if ((prompt != null ? prompt.getArtStyleId() : null) != null) {
                AnnouncementManager manager = sharedPromptViewModel.announcementManager;
                Integer artStyleId = null;
                PromptEntity currentPrompt = sharedPromptViewModel.prompt;
                if (currentPrompt != null) {
                  artStyleId = currentPrompt.getArtStyleId();
                }
                Styles styles = manager.getStyleById(artStyleId);
                if (styles != null) {
                  displayName = styles.getDisplayName();
                  if (displayName == null) {
                    displayName = "No Style";
                  }
                } else {
                  displayName = "No Style";
                }
              } else {
                displayName = "No Style";
              }
              AnalyticsLogger.logEvent(sharedPromptViewModel.getAnalyticsManager(), "cta_click", "my_creations", "share", displayName,
                new Object[]{mediaType}, null, 32);
            }
            return;
          } else {
            return;
          }
        case 497477072:
          if (itemTag.equals("Edit Caption")) {
            int position = SharedPromptFragment.defaultPosition;
            PromptEntity prompt = ((SharedPromptViewModel) this.fragment.getViewModel()).prompt;
            // Nothing opens when the view model has no prompt. Otherwise the sheet gets the
            // creation's id and description, and reports back through the fragment set as its
            // callback.
            if (prompt != null) {
              int defaultValue = EnterCreationCaptionFragment.DEFAULT_VALUE;
              EnterCreationCaptionFragment.Factory factory = EnterCreationCaptionFragment.Factory;
              String id = ((SharedPromptViewModel) this.fragment.getViewModel()).getCreationId();
              String description = ((SharedPromptViewModel) this.fragment.getViewModel()).getCreationDescription();
              SourceScreen sourceScreen = ((SharedPromptViewModel) this.fragment.getViewModel()).sourceScreen;
              // A missing source screen is replaced by RESULT before the caption sheet is built.
              if (sourceScreen == null) {
                sourceScreen = SourceScreen.RESULT;
              }
              EnterCreationCaptionFragment captionFragment = factory.newInstance(id, description, prompt, sourceScreen, true);
              captionFragment.setCallback(this.fragment);
              captionFragment.show(this.fragment.getParentFragmentManager(), captionFragment.getTag());
            }
            return;
          } else {
            return;
          }
        case 1492462760:
          // The name only gets the code past the switch. Which download path runs is decided by
          // the extra tag after the switch.
          if (itemTag.equals("Download")) {
            break;
          } else {
            return;
          }
        case 1953899002:
          if (itemTag.equals("Download (PRO only)")) {
            break;
          } else {
            return;
          }
        case 1957303732:
          if (itemTag.equals("Delete Creation")) {
            PromptEntity prompt = SharedPromptFragment.getViewModel(this.fragment).prompt;
            // Unlike the navigation cases, a null prompt here throws a NullPointerException that
            // this method does not catch.
            Objects.requireNonNull(prompt);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
            alertDialogBuilder.setMessage(R.string.are_u_sure_you_want_to_delete_prompt)
              .setTitle(R.string.confirm_deletion)
              .setPositiveButton(R.string.delete, new DialogClickListener(2, this.fragment, prompt))
              .setNegativeButton(R.string.cancel, new CancelDialogClickListener(16));
            // Back presses and outside taps cannot dismiss this dialog, so it closes only through
            // Delete or Cancel.
            alertDialogBuilder.setCancelable(false);
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
            // Button -1 is the positive Delete button and -2 the negative Cancel button. Cancel
            // gets the primary color and Delete the error color.
            Button positiveButton = alert.getButton(-1);
            Button negativeButton = alert.getButton(-2);
            Context context = this.fragment.requireContext();
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            positiveButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorError));
            return;
          } else {
            return;
          }
        case -739946534:
          if (itemTag.equals("Report Abuse")) {
            int position = SharedPromptFragment.defaultPosition;
            // Unlike the delete dialog, this one is cancelable. Its Report button calls back into
            // the fragment through ConfirmDialogClickListener.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.fragment.requireContext());
            alertDialogBuilder.setMessage(R.string.report_abuse_desc)
              .setTitle(R.string.report_abuse)
              .setCancelable(true)
              .setPositiveButton(R.string.report, new ConfirmDialogClickListener(this.fragment, 8))
              .setNegativeButton(R.string.cancel, new CancelDialogClickListener(17));
            AlertDialog alert = alertDialogBuilder.create();
            alert.show();
            Button positiveButton = alert.getButton(-1);
            Button negativeButton = alert.getButton(-2);
            Context context = this.fragment.requireContext();
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            positiveButton.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorError));
            return;
          } else {
            return;
          }
        case -844700219:
          if (itemTag.equals("Copy Link")) {
            // An option without a tag copies nothing and shows no toast.
            if (sheetOption.getTag() == null) {
              return;
            }
            // The clipboard service is looked up by the "clipboard" name, which is
            // Context.CLIPBOARD_SERVICE. The copied text is the view model's share hash, under the
            // label "link".
            ClipboardManager clipboard = (ClipboardManager) this.fragment.requireContext().getSystemService("clipboard");
            int position = SharedPromptFragment.defaultPosition;
            String url = ((SharedPromptViewModel) this.fragment.getViewModel()).getShareHash();
            ClipData clip = ClipData.newPlainText("link", url);
            if (clipboard != null) {
              clipboard.setPrimaryClip(clip);
            }
            // The toast is shown even when no clipboard service was returned and nothing was
            // copied.
            BaseFragment.showToast(this.fragment, this.fragment.getString(R.string.text_copied));
            return;
          } else {
            return;
          }
        default:
          return;
      }
      // Both download options land here; the extra tag decides whether a purchase is needed.
      Object extraTag = sheetOption != null ? sheetOption.getExtraTag() : null;
      // The extra tag decides, not the option name. An option named "Download" whose extra tag is
      // "Download (PRO only)" still opens the plan purchase, while any other extra tag, null
      // included, shows the prompt details sheet.
      if (Objects.equals(extraTag, "Download (PRO only)")) {
        this.fragment.openPlanPurchase(true);
      } else {
        int position = SharedPromptFragment.defaultPosition;
        this.fragment.showPromptDetailsSheet();
      }
    }
  }
}
