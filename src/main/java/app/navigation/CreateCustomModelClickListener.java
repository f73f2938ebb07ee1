/*
 * Handles clicks on the custom-model creation screen, with one listener class serving several
 * buttons: the action number given at construction picks the behaviour in onClick. Action 0
 * validates, then either creates a new model through the view model or opens the existing model's
 * detail screen. Action 1 moves the selection and the page, 2 toggles the view model's dirty flag
 * and the main layout's visibility, 3 toggles select-all, and any other value opens a start-over
 * confirmation dialog. Each branch reads and writes state held by the fragment's view model and
 * binding, not by this listener.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PlanScreenBinding;
import app.listeners.CancelDialogClickListener;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.Announcements;
import com.quanevan.models.UserCustomModelConfigs;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.ui.fragment.CreateCustomModelFragment;
import com.quanevan.ui.viewModels.CreateCustomModelViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class CreateCustomModelClickListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick: 0 to 3 for specific buttons, any other value for the start-over
    * dialog.
    */
   public final int action;
   public final CreateCustomModelFragment fragment;

   public CreateCustomModelClickListener(CreateCustomModelFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      switch (action) {

         case 0: {
            CreateCustomModelFragment fragment = this.fragment;
            int initialPosition = CreateCustomModelFragment.initialPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            // isValid starts true and each failed check clears it; the name check for a new model
            // fails without showing a toast, while the model checks show one.
            boolean isValid = true;
            // get data or generate custom model
            CustomModel model = ((CreateCustomModelViewModel) fragment.getViewModel()).model;
            // Labeled block so the minimum-pairs failure can break out and skip both the caption
            // check and the maximum check.
            validation:
            {
               // With no model yet, only the trimmed name length is checked and it must be 3 to 32
               // characters, so "  ab  " (length 2) fails silently.
               if (model == null) {
                  Editable nameText = ((PlanScreenBinding) fragment.getBinding()).editTextTwo.getText();
                  int inputLength = String.valueOf(nameText != null ? StringsKt.trim(nameText) : null).length();
                  if (inputLength < 3 || inputLength > 32) {
                     isValid = false;
                  }
               } else {
                  // Limits come from the announcements, which may be absent; then
                  // userCustomModelConfigs stays null and both the minimum and maximum checks are
                  // skipped.
                  Announcements announcements = ((CreateCustomModelViewModel) fragment.getViewModel()).announcementManager.announcements;
                  UserCustomModelConfigs userCustomModelConfigs;
                  if (announcements != null) {
                     userCustomModelConfigs = announcements.getUserCustomModelConfigs();
                  } else {
                     userCustomModelConfigs = null;
                  }

                  CustomModel customModel = ((CreateCustomModelViewModel) fragment.getViewModel()).model;
                  if (customModel != null) {
                     String message;
                     // if Min pairs for Training
                     if (customModel.getImageCount() != null && (userCustomModelConfigs != null ? userCustomModelConfigs.getMinPairsForTraining() : null) != null) {
                        Integer imgCount = customModel.getImageCount();
                        Intrinsics.checkNotNull(imgCount);
                        // Example: a minimum of 5 with 3 images shows the minimum-pairs message
                        // and leaves the validation block at once.
                        if (imgCount < userCustomModelConfigs.getMinPairsForTraining()) {
                           message = fragment.getString(R.string.minimum_pair_for_a_custom_model, userCustomModelConfigs.getMinPairsForTraining());
                           BaseFragment.showToast(fragment, message);
                           isValid = false;
                           break validation;
                        }
                     }

                     // Each image needs a caption, so the two counts must match;
                     // Intrinsics.areEqual compares the Integer values, so 10 images with 8
                     // captions fails. The maximum check runs only when this check passes or
                     // either count is null.
                     if (customModel.getImageCount() != null && customModel.getCaptionCount() != null && !Intrinsics.areEqual(customModel.getImageCount(), customModel.getCaptionCount())) {
                        message = "Caption is required for each image";
                        BaseFragment.showToast(fragment, message);
                        isValid = false;
                     } else if (customModel.getImageCount() != null && (userCustomModelConfigs != null ? userCustomModelConfigs.getMaxPairsCountPerModel() : null) != null) {
                        Integer imgCount = customModel.getImageCount();
                        Intrinsics.checkNotNull(imgCount);
                        // Example: a maximum of 50 with 51 images fails with the maximum-pairs
                        // message.
                        if (imgCount > userCustomModelConfigs.getMaxPairsCountPerModel()) {
                           message = fragment.getString(R.string.max_pair_for_a_custom_model, userCustomModelConfigs.getMaxPairsCountPerModel());
                           BaseFragment.showToast(fragment, message);
                           isValid = false;
                        }
                     }
                  } else {
                     // If the model read again from the view model is null, validation fails with
                     // no message.
                     isValid = false;
                  }
               }
            }

            if (isValid) {
               // Same test as in validation: no model means one is created from the form fields,
               // an existing model means its details screen is opened.
               if (((CreateCustomModelViewModel) fragment.getViewModel()).model == null) {
                  CreateCustomModelViewModel viewModel = (CreateCustomModelViewModel) fragment.getViewModel();
                  Editable nameText = ((PlanScreenBinding) fragment.getBinding()).editTextTwo.getText();
                  // The name is trimmed the same way as during validation, so the name passed on
                  // has the length that was checked.
                  String modelName = String.valueOf(nameText != null ? StringsKt.trim(nameText) : null);
                  Editable descriptionText = ((PlanScreenBinding) fragment.getBinding()).editTextOne.getText();
                  // generate custom model
                  viewModel.createNewModel(modelName, String.valueOf(descriptionText != null ? StringsKt.trim(descriptionText) : null));
               } else {
                  // Any exception from building the action or navigating is caught and dropped,
                  // leaving the user on this screen.
                  try {
                     // navigate to custom model details
                     CreateModelToCustomModelDetailAction destination = new CreateModelToCustomModelDetailAction();
                     CustomModel selectedModel = ((CreateCustomModelViewModel) fragment.getViewModel()).model;
                     // The details screen gets the selected model and a flag saying it was not
                     // reached from the notification screen.
                     destination.values.put("customModel", selectedModel);
                     destination.values.put("isFromNotificationScreen", false);
                     NavHostFragment.findNavController(fragment).navigate(destination);
                  } catch (Exception ignored) {
                  }
               }
            }
            return;
         }
         case 1: {
            CreateCustomModelFragment fragment = this.fragment;
            int initialPosition = CreateCustomModelFragment.initialPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            CreateCustomModelViewModel viewModel = (CreateCustomModelViewModel)fragment.getViewModel();
            int defaultValue = CreateCustomModelViewModel.DEFAULT_VALUE;
            // moveSelection(false) is called before goToNextPage, so the view model's selection
            // has already changed when the page changes.
            viewModel.moveSelection(false);
            fragment.goToNextPage();
            return;
         }

         case 2: {
            BaseFragment fragment = this.fragment;
            int initialPosition = CreateCustomModelFragment.initialPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((CreateCustomModelViewModel)fragment.getViewModel()).dirty = !((CreateCustomModelViewModel)fragment.getViewModel()).dirty;
            // The flag has just been flipped: true shows layoutMain and false hides it, so each
            // click switches its visibility.
            boolean isDirty = ((CreateCustomModelViewModel)fragment.getViewModel()).dirty;
            ConstraintLayout container = ((PlanScreenBinding)fragment.getBinding()).layoutMain;
            Intrinsics.checkNotNullExpressionValue(container, "binding.llContainerPager");
            if (isDirty) {
               ViewExtensionsKt.show(container);
            } else {
               ViewExtensionsKt.hide(container);
            }
            return;
         }

         case 3: {
            BaseFragment fragment = this.fragment;
            int initialPosition = CreateCustomModelFragment.initialPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // The view model is given the negation of the icon's current selected state, then the
            // icon is flipped to that same state, keeping the two in step.
            View view = ((PlanScreenBinding)fragment.getBinding()).imageViewSixth;
            Intrinsics.checkNotNullExpressionValue(view, "binding.ivSelectAll");
            ((CreateCustomModelViewModel)fragment.getViewModel()).selectAll(!view.isSelected());
            view.setSelected(!view.isSelected());
            return;
         }
         // The start-over action sits on the negative button and is handled by UploadClickListener
         // with action 0; the positive button carries the cancel label.
         default: {
            CreateCustomModelFragment fragment = this.fragment;
            int initialPosition = CreateCustomModelFragment.initialPosition;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setTitle(R.string.start_over).setMessage(R.string.description_start_over).setPositiveButton(R.string.cancel, new CancelDialogClickListener(2)).setNegativeButton(R.string.start_over, new UploadClickListener(fragment, 0));
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            AlertDialog alert = builder.create();
            alert.show();
            // Buttons are looked up after show(), since AlertDialog.getButton can return null
            // before the dialog is shown.
            Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            TextView negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

            Context context = fragment.requireContext();
            // Cancel gets the primary color and start over gets the error color.
            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            negativeButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
            return;
         }
      }
   }
}
