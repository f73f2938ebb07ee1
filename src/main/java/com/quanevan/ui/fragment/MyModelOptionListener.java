/*
 * Acts on an option picked from a custom model's options sheet. Each instance holds one model, its
 * list position and the MyModelsFragment it serves. onOptionSelected matches the option's display
 * name and does one of these: opens a confirmation dialog for deletion, navigates from My Library
 * to the edit-info, preview-image or create-model screen with arguments built from the model, or
 * shows the publish dialog with the fragment as its listener. An unknown name or a missing model
 * or id leaves everything as it was, and a navigation failure is only logged.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.utils.ModelState;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.DialogCancelListener;
import app.navigation.ActionMyLibraryToCreateCustomModel;
import app.navigation.DialogClickListener5;
import app.navigation.MyLibraryToCustomModelPreviewDirections;
import app.navigation.MyLibraryToEditCustomModelInfoAction;

import java.util.ArrayList;
import java.util.Collection;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class MyModelOptionListener implements BottomSheetOptionsFragment.OnOptionSelectedListener {
    /**
     * model and position may be null, and each option checks the model itself; position is read
     * only as a guard before the delete dialog.
     */
    public final CustomModel model;
    public final Integer position;
    public final MyModelsFragment fragment;

    public MyModelOptionListener(CustomModel customModel, Integer position, MyModelsFragment myModelsFragment) {
        this.model = customModel;
        this.position = position;
        this.fragment = myModelsFragment;
    }

    /**
     * Names must match exactly, case included. The switch narrows by the name's hash, and each
     * case repeats an equals check because different strings can share a hash.
     */
    @Override
    public final void onOptionSelected(OptionSheetItem optionSheetItem, Integer selection) {
        String option;
        String description;
        String category = null;
        // A null selection, or any value other than 1, returns before the option name is even
        // read.
        if (!(selection instanceof Integer) || selection.intValue() != 1) {
            return;
        }
        // Publish uses this empty string when the model or its description is null.
        String publishDescription = "";
        String optionName = optionSheetItem != null ? optionSheetItem.getOptionName() : null;
        if (optionName == null) {
            return;
        }
        switch (optionName.hashCode()) {
            case -2091922316:
                option = "Delete Model";
                if (!option.equals(optionName)) {
                    return;
                }
                // The dialog needs both a model and a position; if either is missing, no dialog
                // opens.
                CustomModel customModel = this.model;
                if (customModel != null) {
                    Integer modelPosition = this.position;
                    if (modelPosition != null) {
                        MyModelsFragment myModelsFragment = this.fragment;
                        int defaultInt = MyModelsFragment.defaultInt;
                        AlertDialog.Builder builder = new AlertDialog.Builder(myModelsFragment.requireContext());
                        // Nothing is deleted in this method; the positive button's
                        // DialogClickListener5 receives the fragment and the model.
                        builder.setMessage(R.string.delete_custom_model).setTitle(R.string.confirm_deletion).setPositiveButton(R.string.delete, new DialogClickListener5(1, myModelsFragment, customModel)).setNegativeButton(R.string.cancel, new DialogCancelListener(6));
                        // Because the dialog cannot be cancelled, back and outside taps don't
                        // close it, and the user has to pick one of the two buttons.
                        builder.setCancelable(false);
                        AlertDialog create = builder.create();
                        create.show();
                        // AlertDialog creates its buttons only during show(), so the colouring has
                        // to come after it. -1 is the positive button, which gets the error
                        // colour; -2 is the negative button, which gets the primary colour.
                        Button button = create.getButton(-1);
                        TextView negativeButton = create.getButton(-2);
                        Context requireContext = myModelsFragment.requireContext();
                        negativeButton.setTextColor(ContextCompat.getColor(requireContext, R.color.colorPrimary));
                        button.setTextColor(ContextCompat.getColor(myModelsFragment.requireContext(), R.color.colorError));
                        return;
                    }
                }
                return;
            case 78491908:
                option = "Edit Info";
                if (!option.equals(optionName)) {
                    return;
                }
                try {
                    // Model id and name go into the action's argument map as they are, possibly
                    // null; the description falls back to an empty string.
                    MyLibraryToEditCustomModelInfoAction myLibraryToEditCustomModelInfoAction = new MyLibraryToEditCustomModelInfoAction();
                    CustomModel customModel2 = this.model;
                    myLibraryToEditCustomModelInfoAction.arguments.put("modelId", customModel2 != null ? customModel2.getModelId() : null);
                    myLibraryToEditCustomModelInfoAction.arguments.put("modelName", customModel2 != null ? customModel2.getModelName() : null);
                    if (customModel2 == null || (description = customModel2.getModelDescription()) == null) {
                        description = "";
                    }
                    myLibraryToEditCustomModelInfoAction.arguments.put("modelDescription", description);
                    Collection categories = customModel2 != null ? customModel2.getCategories() : null;
                    // The category sent is the first one in the list, trimmed. For example, ["
                    // Anime ", "Art"] gives "Anime". An empty or missing list gives "", and a null
                    // first entry leaves category null.
                    if (categories != null && !categories.isEmpty()) {
                        ArrayList<String> categories2 = customModel2.getCategories();
                        if (categories2 != null) {
                            String firstCategory = categories2.get(0);
                            if (firstCategory != null) {
                                category = StringsKt.trim((CharSequence) firstCategory).toString();
                            }
                        }
                    } else {
                        category = "";
                    }
                    myLibraryToEditCustomModelInfoAction.arguments.put("modelCategory", category);
                    // navigate can throw, for example when the current destination has no such
                    // action; the catch logs it and the screen stays as it was.
                    NavHostFragment.findNavController(this.fragment).navigate(myLibraryToEditCustomModelInfoAction);
                    return;
                } catch (Exception e) {
                    Log.d("ex", e.toString());
                    return;
                }
            case 233174988:
                option = "Update Preview Image";
                if (!option.equals(optionName)) {
                    return;
                }
                // The preview screen gets only the model id; a null model or a null id returns
                // silently.
                CustomModel customModel2 = this.model;
                if (customModel2 != null) {
                    String modelId = customModel2.getModelId();
                    if (modelId != null) {
                        MyModelsFragment myModelsFragment2 = this.fragment;
                        try {
                            MyLibraryToCustomModelPreviewDirections myLibraryToCustomModelPreview = new MyLibraryToCustomModelPreviewDirections();
                            myLibraryToCustomModelPreview.arguments.put("customModelId", modelId);
                            NavHostFragment.findNavController(myModelsFragment2).navigate(myLibraryToCustomModelPreview);
                            return;
                        } catch (Exception e2) {
                            Log.d("ex", e2.toString());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1253208454:
                option = "Copy Model & Edit";
                if (!option.equals(optionName)) {
                    return;
                }
                CustomModel customModel3 = this.model;
                if (customModel3 != null) {
                    String modelId2 = customModel3.getModelId();
                    if (modelId2 != null) {
                        Fragment fragment = this.fragment;
                        CustomModel customModel4 = this.model;
                        try {
                            // The creation screen opens in the NEW state, flagged as a copy and
                            // given the source model's id.
                            ActionMyLibraryToCreateCustomModel actionMyLibraryToCreateCustomModel = new ActionMyLibraryToCreateCustomModel();
                            actionMyLibraryToCreateCustomModel.setModelState(ModelState.NEW);
                            actionMyLibraryToCreateCustomModel.arguments.put("isFromCopyAndEdit", Boolean.TRUE);
                            actionMyLibraryToCreateCustomModel.arguments.put("customModelId", modelId2);
                            // The copy's name is the original name, a space and the copy string
                            // resource; for example, "Portraits" becomes "Portraits " followed by
                            // that resource text.
                            String copyName = customModel4.getModelName() + " " + fragment.getString(R.string.copy);
                            actionMyLibraryToCreateCustomModel.arguments.put("customModelName", copyName);
                            actionMyLibraryToCreateCustomModel.arguments.put("customModelDescription", customModel4.getModelDescription());
                            // Unlike Edit Info, this path passes the first category untrimmed and
                            // the description as it is, which may be null.
                            Collection categories3 = customModel4.getCategories();
                            if (categories3 != null ? !categories3.isEmpty() : false) {
                                ArrayList<String> categories4 = customModel4.getCategories();
                                if (categories4 != null) {
                                    category = categories4.get(0);
                                }
                            } else {
                                category = "";
                            }
                            actionMyLibraryToCreateCustomModel.arguments.put("customModelCategory", category);
                            NavHostFragment.findNavController(fragment).navigate(actionMyLibraryToCreateCustomModel);
                            return;
                        } catch (Exception e3) {
                            Log.d("ex", e3.toString());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1429288175:
                option = "Publish";
                if (!option.equals(optionName)) {
                    return;
                }
                int defaultValue = PublishModelDialog.DEFAULT_VALUE;
                CustomModel customModel5 = this.model;
                String modelId3 = customModel5 != null ? customModel5.getModelId() : null;
                CustomModel customModel6 = this.model;
                String modelName = customModel6 != null ? customModel6.getModelName() : null;
                CustomModel customModel7 = this.model;
                if (customModel7 != null && (description = customModel7.getModelDescription()) != null) {
                    publishDescription = description;
                }
                // The factory gets the id and name as they are, possibly null, plus the
                // description or the empty default.
                PublishModelDialog publishModelDialog = PublishModelDialog.Factory.newInstance(modelId3, modelName, publishDescription);
                MyModelsFragment myModelsFragment3 = this.fragment;
                // checkNotNullParameter throws a NullPointerException if the fragment is null. The
                // listener is set before show(), so the dialog reports back to this fragment from
                // its first event.
                Intrinsics.checkNotNullParameter(myModelsFragment3, "listener");
                publishModelDialog.listener = myModelsFragment3;
                // The dialog is shown on the activity's fragment manager, not this fragment's
                // child manager, under the tag "PublishModelDialog" taken from the class's simple
                // name.
                publishModelDialog.show(this.fragment.requireActivity().getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(PublishModelDialog.class).getSimpleName());
                return;
            // Any other hash leaves the option unhandled.
            default:
                return;
        }
    }
}
