package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.ui.viewModels.CustomModelDetailViewModel;
import com.quanevan.utils.ModelState;

import app.listeners.CancelDialogClickListener;
import app.navigation.CustomModelDetailToCreateArgs;
import app.navigation.CustomModelDetailToSelectPreviewAction;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Handles the custom model detail sheet. Options are matched by displayed name.
 */
public final class CustomModelOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    public final CustomModelDetailFragment fragment;

    public CustomModelOptionListener(CustomModelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(OptionSheetItem option, Integer position) {
        if (option != null && option.getOptionName() != null) {
            // If the model is missing, Edit Info and Publish pass an empty description while the
            // id and name are null.
            String name = "";

            // Edit Info and Publish break to share the show call at the end. Every other case
            // returns.
            DialogFragment publishDialog;
            String tag;
            FragmentManager childFragmentManager;

            switch (option.getOptionName()) {
                case "Copy Model & Edit":
                    // Copying needs both a model and its id; otherwise nothing happens.
                    CustomModel model = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (model != null) {
                        String copyModelId = model.getModelId();
                        if (copyModelId != null) {
                            CustomModelDetailFragment fragment = this.fragment;
                            try {
                                // The create screen gets state NEW, the copy flag, the source id,
                                // and a prefilled name and description.
                                CustomModelDetailToCreateArgs copyModelAndEdit = new CustomModelDetailToCreateArgs();
                                ModelState state = ModelState.NEW;
                                if (state == null) {
                                    throw new IllegalArgumentException("Argument \"modelState\" is marked as non-null but was passed a null value.");
                                }
                                copyModelAndEdit.arguments.put("modelState", state);
                                copyModelAndEdit.arguments.put("isFromCopyAndEdit", true);
                                copyModelAndEdit.arguments.put("customModelId", copyModelId);
                                CustomModel currentModel = CustomModelDetailFragment.getViewModel(fragment).customModel;
                                // String concatenation turns a null model name into the text
                                // "null". For example, model "Portraits" gives "Portraits "
                                // followed by the R.string.copy text.
                                copyModelAndEdit.arguments.put("customModelName", (currentModel != null ? currentModel.getModelName() : null) + " " + fragment.getString(R.string.copy));
                                CustomModel customModel = ((CustomModelDetailViewModel) fragment.getViewModel()).customModel;
                                copyModelAndEdit.arguments.put("customModelDescription", customModel != null ? customModel.getModelDescription() : null);
                                NavHostFragment.findNavController(fragment).navigate(copyModelAndEdit);
                                Unit unit = Unit.INSTANCE;
                            } catch (Exception e2) {
                                Log.d("ex", e2.toString());
                            }
                        }
                    }
                    return;
                case "Delete Model":
                    CustomModel model2 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    // Delete is confirmed first. The model is handed to the positive listener, so
                    // Cancel leaves it untouched.
                    if (model2 != null) {
                        Fragment fragment4 =this.fragment;
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment4.requireContext());
                        builder.setMessage(R.string.delete_custom_model).setTitle(R.string.confirm_deletion).setPositiveButton(R.string.delete, new DialogClickListener(0, fragment4, model2)).setNegativeButton(R.string.cancel, new CancelDialogClickListener(4));
                        // With cancelling disabled, only Delete or Cancel closes the dialog.
                        builder.setCancelable(false);
                        AlertDialog alert = builder.create();
                        alert.show();
                        // Buttons are read after show(), since they do not exist before it.
                        Button positive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                        TextView textView = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                        Context requireContext = fragment4.requireContext();
                        // Cancel is coloured primary and Delete error.
                        textView.setTextColor(ContextCompat.getColor(requireContext, R.color.colorPrimary));
                        positive.setTextColor(ContextCompat.getColor(fragment4.requireContext(), R.color.colorError));
                    }
                    return;
                case "Update Preview Image":
                    CustomModel model3 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (model3 != null) {
                        String modelId = model3.getModelId();
                        if (modelId != null) {
                            CustomModelDetailFragment fragment2 = this.fragment;
                            try {
                                // Only the model id is passed. Navigation exceptions end the
                                // option without a log.
                                CustomModelDetailToSelectPreviewAction updatePreviewImage = new CustomModelDetailToSelectPreviewAction();
                                updatePreviewImage.arguments.put("customModelId", modelId);
                                NavHostFragment.findNavController(fragment2).navigate(updatePreviewImage);
                            } catch (Exception e3) {
                                // navigation failures are ignored here
                            }
                        }
                    }
                    return;

                case "Edit Info":
                    int i = MyModelsEditInfoFragment.DEFAULT_INDEX;
                    CustomModel model4 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    // The model is read afresh for each field, and each null check stands alone.
                    String modelId = model4 != null ? model4.getModelId() : null;
                    CustomModel model5 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String modelName = model5 != null ? model5.getModelName() : null;
                    CustomModel model6 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (model6 != null) {
                        name = model6.getModelDescription();
                        if (name == null) {
                            name = "";
                        }
                    }

                    // The final false is passed to newInstance; the detail fragment becomes the
                    // listener before the dialog is shown.
                    MyModelsEditInfoFragment editInfoFragment = MyModelsEditInfoFragment.Factory.newInstance(modelId, modelName, name, false);
                    editInfoFragment.saveCallback = this.fragment;
                    publishDialog = editInfoFragment;
                    // Despite the variable name, the activity's fragment manager hosts the dialog,
                    // not the fragment's child manager.
                    childFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    tag = publishDialog.getTag();
                    break;

                case "Publish":
                    int k = PublishModelDialog.defaultInt;
                    CustomModel model7 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String modelId2 = model7 != null ? model7.getModelId() : null;
                    CustomModel model8 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    String modelName2 = model8 != null ? model8.getModelName() : null;
                    CustomModel model9 = CustomModelDetailFragment.getViewModel(this.fragment).customModel;
                    if (model9 != null) {
                        name = model9.getModelDescription();
                        if (name == null) {
                            name = "";
                        }
                    }

                    PublishModelDialog publishModelDialog = PublishModelDialog.Factory.newInstance(modelId2, modelName2, name);
                    publishModelDialog.listener = this.fragment;
                    publishDialog = publishModelDialog;
                    childFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
                    tag = Reflection.getOrCreateKotlinClass(PublishModelDialog.class).getSimpleName();
                    break;

                default:
                    return;
            }

            // Only Edit Info and Publish reach this line, and both assign all three values first.
            publishDialog.show(childFragmentManager, tag);
        }
    }
}
