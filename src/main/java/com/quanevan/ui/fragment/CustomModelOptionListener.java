/*
 * Acts on the custom model detail screen's options sheet by matching the option's display name.
 * The copy, delete and preview branches read the current model from the fragment's view model and
 * do nothing without it. The two dialog branches go ahead with a null id and name. Copy and
 * preview update navigate with argument bundles, and delete opens a confirmation whose delete
 * button receives the model through DialogClickListener. Edit info and publish each build a dialog
 * fragment, register the detail fragment as its callback, and leave the switch to share one show
 * call on the activity's fragment manager.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.utils.ModelState;

import app.listeners.CancelDialogClickListener;
import app.navigation.CustomModelDetailToCreateArgs;
import app.navigation.CustomModelDetailToSelectPreviewAction;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Reflection;

public final class CustomModelOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final CustomModelDetailFragment fragment;

    public CustomModelOptionListener(CustomModelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer position) {
        if (option != null && option.getOptionName() != null) {
            // Stays empty in the dialog branches when there is no model or the model has no
            // description, so those dialogs never receive a null description.
            String description = "";

            // These three are assigned only by the edit info and publish branches; every other
            // branch returns before the shared show call.
            DialogFragment dialog;
            String tag;
            FragmentManager fragmentManager;

            switch (option.getOptionName()) {
                case "Copy Model & Edit":
                    CustomModel model = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    // Copying needs both a model and its id; otherwise the option is dropped
                    // without a message.
                    if (model != null) {
                        String copyModelId = model.getModelId();
                        if (copyModelId != null) {
                            CustomModelDetailFragment fragment = this.fragment;
                            try {
                                CustomModelDetailToCreateArgs copyModelAndEdit = new CustomModelDetailToCreateArgs();
                                ModelState state = ModelState.NEW;
                                if (state == null) {
                                    throw new IllegalArgumentException("Argument \"modelState\" is marked as non-null but was passed a null value.");
                                }
                                // These arguments open the create screen as a new model, flagged
                                // as a copy made from the source model id.
                                copyModelAndEdit.arguments.put("modelState", state);
                                copyModelAndEdit.arguments.put("isFromCopyAndEdit", true);
                                copyModelAndEdit.arguments.put("customModelId", copyModelId);
                                CustomModel currentModel = CustomModelDetailFragment.getViewModel(fragment).customModel;
                                // The copy's name is the source name, a space and the localized
                                // copy word; a null source name is concatenated as the text null.
                                copyModelAndEdit.arguments.put("customModelName", (currentModel != null ? currentModel.getModelName() : null) + " " + fragment.getString(R.string.copy));
                                CustomModel customModel = fragment.getViewModel().customModel;
                                // The description is null when the model has no description or is
                                // no longer set.
                                copyModelAndEdit.arguments.put("customModelDescription", customModel != null ? customModel.getModelDescription() : null);
                                NavHostFragment.findNavController(fragment).navigate(copyModelAndEdit);
                            } catch (Exception e) {
                                // Any exception while building the arguments or navigating is
                                // logged under the tag ex, and the screen stays where it is.
                                Log.d("ex", e.toString());
                            }
                        }
                    }
                    return;
                case "Delete Model":
                    CustomModel modelToDelete = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (modelToDelete != null) {
                        Fragment fragment = this.fragment;
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                        // The delete button receives the model read now, not a later read of the
                        // view model.
                        builder.setMessage(R.string.delete_custom_model).setTitle(R.string.confirm_deletion).setPositiveButton(R.string.delete, new DialogClickListener(0, fragment, modelToDelete)).setNegativeButton(R.string.cancel, new CancelDialogClickListener(4));
                        // The dialog cannot be dismissed by the back button or an outside touch,
                        // so one of the two buttons must be chosen.
                        builder.setCancelable(false);
                        AlertDialog alert = builder.create();
                        alert.show();
                        // The buttons exist only after show(); Delete gets the error color and
                        // Cancel the primary color.
                        Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                        TextView negative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                        negative.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
                        positive.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                    }
                    return;
                case "Update Preview Image":
                    CustomModel modelToUpdate = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (modelToUpdate != null) {
                        String modelId = modelToUpdate.getModelId();
                        if (modelId != null) {
                            CustomModelDetailFragment fragment = this.fragment;
                            try {
                                // Only the model id is passed to the preview selection screen.
                                CustomModelDetailToSelectPreviewAction updatePreviewImage = new CustomModelDetailToSelectPreviewAction();
                                updatePreviewImage.arguments.put("customModelId", modelId);
                                NavHostFragment.findNavController(fragment).navigate(updatePreviewImage);
                            } catch (Exception e) {
                                // navigation failures are ignored here
                            }
                        }
                    }
                    return;

                case "Edit Info":
                    // The model is read once per field; the id and name stay null when there is no
                    // model.
                    CustomModel modelForId = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String modelId = modelForId != null ? modelForId.getModelId() : null;
                    CustomModel modelForName = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String modelName = modelForName != null ? modelForName.getModelName() : null;
                    CustomModel modelForDescription = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (modelForDescription != null) {
                        description = modelForDescription.getModelDescription();
                        if (description == null) {
                            description = "";
                        }
                    }

                    // The last argument is false, and the detail fragment is registered as
                    // saveCallback before the dialog is shown.
                    MyModelsEditInfoFragment editInfoFragment = MyModelsEditInfoFragment.Factory.newInstance(modelId, modelName, description, false);
                    editInfoFragment.saveCallback = this.fragment;
                    dialog = editInfoFragment;
                    // The activity's fragment manager hosts the dialog, not the fragment's child
                    // manager.
                    fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    // Unlike the publish branch, this tag comes from the dialog instance rather
                    // than from a class name.
                    tag = dialog.getTag();
                    break;

                case "Publish":
                    CustomModel publishModelForId = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String publishModelId = publishModelForId != null ? publishModelForId.getModelId() : null;
                    CustomModel publishModelForName = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String publishModelName = publishModelForName != null ? publishModelForName.getModelName() : null;
                    CustomModel publishModelForDescription = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (publishModelForDescription != null) {
                        description = publishModelForDescription.getModelDescription();
                        if (description == null) {
                            description = "";
                        }
                    }

                    PublishModelDialog publishModelDialog = PublishModelDialog.Factory.newInstance(publishModelId, publishModelName, description);
                    publishModelDialog.listener = this.fragment;
                    dialog = publishModelDialog;
                    fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    // The tag is the dialog class's simple name, PublishModelDialog.
                    tag = Reflection.getOrCreateKotlinClass(PublishModelDialog.class).getSimpleName();
                    break;

                default:
                    return;
            }

            // Both dialog branches end here with their own dialog, the activity's fragment manager
            // and their tag.
            dialog.show(fragmentManager, tag);
        }
    }
}
