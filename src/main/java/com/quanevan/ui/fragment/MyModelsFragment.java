/*
 * Shows the user's custom models in a two-column grid, fed by LiveData from MyModelsViewModel and
 * its managers. onViewCreated starts a fetch, builds the adapter from the current user's tier,
 * then registers observers and fragment-result listeners. Grid taps come back to onItemClick with
 * an integer action id. That id opens editing or detail navigation, an upgrade or privacy dialog,
 * an options bottom sheet, or the plan purchase screen. onSave stores an edited name, description
 * and id on the view model, redraws the changed cell and can start a publish, so the view model's
 * fields and the model-list LiveData are the state these paths share.
 */
package com.quanevan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.base.BaseViewModel;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.MyModelsViewModel;
import com.quanevan.utils.ModelPublishState;
import com.quanevan.utils.ModelState;
import com.quanevan.utils.ToastType;

import java.util.ArrayList;

import app.navigation.FragmentResultHandler;
import app.ui.callbacks.LibraryPopupDismissListener;
import app.databinding.FragmentMyModelsBinding;
import app.navigation.ActionMyLibraryToCreateCustomModel;
import app.navigation.CustomModelPlanUpgradeFragment;
import app.navigation.HiltMyModelsFragmentBase;
import app.navigation.ModelSaveCallback;
import app.navigation.MyLibraryToCustomModelDetailArgs;
import app.navigation.MyModelsListener;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.adapters.CustomModelAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyModelsFragment extends HiltMyModelsFragmentBase<FragmentMyModelsBinding, MyModelsViewModel> implements ModelSaveCallback {
    public static final int defaultInt = 0;
    public static final int CLASS_INIT = 0;

    /**
     * Assigned in onViewCreated; onSave calls notifyItemChanged on it, so onSave relies on the
     * view having been created first.
     */
    public CustomModelAdapter myModelsAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_models;
    }

    @Override
    public final MyModelsViewModel createViewModel() {
        return new ViewModelProvider(this).get(MyModelsViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize popup window
        Context context = getContext();
        // The popup window is set up here with outside touches and focus enabled, and a dismiss
        // listener built with action id 3.
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new LibraryPopupDismissListener(3));

        // Inflate popup layout
        LayoutInflater inflater = LayoutInflater.from(((FragmentMyModelsBinding) getBinding()).rootLayout.getContext());
        View popupLayout = inflater.inflate(R.layout.layout_no_actions_for_training_models, null);
        // Measuring with UNSPECIFIED in both directions lets the inflated layout report its
        // natural size without parent limits.
        popupLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Set popup content and size
        popupWindow.setContentView(popupLayout);
        // The popup spans the full width and has no background drawable of its own.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(null);

        ((MyModelsViewModel) getViewModel()).fetchCustomModels();

        RecyclerView recyclerView = ((FragmentMyModelsBinding) getBinding()).recyclerView;
        // The span count of 2 gives two model cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        UserEntity userEntity = ((MyModelsViewModel) getViewModel()).profileManager.getUserLiveData().getValue();
        // When no user is loaded yet, the tier falls back to 0.
        int tierLevel = userEntity != null ? userEntity.getTierLevel() : 0;

        // The adapter gets the user value as it is at this moment; later changes to the user
        // LiveData are not passed on here. Passing this as the callback routes every grid tap to
        // onItemClick.
        myModelsAdapter = new CustomModelAdapter(tierLevel, ((MyModelsViewModel) getViewModel()).profileManager.getUserLiveData().getValue(), this, new ArrayList<>());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myModelsAdapter);

        ((FragmentMyModelsBinding) getBinding()).swipeRefresh.setOnRefreshListener(new MyModelsListener(this));

        setupObservers();
    }

    /**
     * LiveData observers use the view lifecycle owner, while the result listeners use the fragment
     * itself. A later registration for the same key replaces the earlier listener, so running this
     * again does not stack listeners.
     */
    private void setupObservers() {

        ((MyModelsViewModel) getViewModel()).packageManager.getMyModelsSelected().observe(getViewLifecycleOwner(), new ObserverAdapter(new MyModelsSelectedObserver(this)));

        ((MyModelsViewModel) getViewModel()).customModelManager.getCustomModels().observe(getViewLifecycleOwner(), new ObserverAdapter(new MyModelsListObserver(this)));

        ((MyModelsViewModel) getViewModel()).loading.observe(getViewLifecycleOwner(), new ObserverAdapter(new MyModelsLoadingObserver(this)));

        ((MyModelsViewModel) getViewModel()).publishLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(new PublishLoadingObserver(this)));

        ((MyModelsViewModel) getViewModel()).publishSuccess.observe(getViewLifecycleOwner(), new ObserverAdapter(new PublishSuccessObserver(this)));

        ((MyModelsViewModel) getViewModel()).errorResponse.observe(getViewLifecycleOwner(), new ObserverAdapter(new MyModelsErrorObserver(this)));

        // The key must match, string for string, the one the sending dialog uses when it sets its
        // result.
        getParentFragmentManager().setFragmentResultListener("CUSTOM_MODEL_PRIVACY", this, new ResultCallbackAdapter(this, 10));

        // The same MyModelsListener class handles swipe-to-refresh and this result.
        getParentFragmentManager().setFragmentResultListener("CUSTOM_MODEL_UPDATED_DETAIL", this, new MyModelsListener(this));

        // A new preview image was cropped for one of the models: the list is fetched again to show it.
        getParentFragmentManager().setFragmentResultListener("CUSTOM_MODEL_PREVIEW_IMAGE", this, (requestKey, result) -> getViewModel().fetchCustomModels());

    }

    /**
     * A null id does nothing. The ids 22, 23, 25 and 29 each have a branch, and any other value is
     * ignored; index is only used by 25.
     */
    @Override
    public final void onItemClick(Integer index, Object model, Object id) {
        if (id != null) {
            // The cast assumes id is an Integer; any other type throws ClassCastException.
            switch ((Integer) id) {
                case 22: {
                    CustomModel customModel = (CustomModel) model;
                    //EDITING
                    if (customModel.getState() == ModelState.EDITING) {
                        try {
                            ActionMyLibraryToCreateCustomModel navDirections = new ActionMyLibraryToCreateCustomModel();
                            navDirections.setModelState(ModelState.EDITING);
                            navDirections.arguments.put("customModel", customModel);
                            NavHostFragment.findNavController(this).navigate(navDirections);
                        } catch (Exception ex) {
                            // Navigation failures, such as an action not reachable from the
                            // current destination, are logged and then swallowed, so the tap just
                            // does nothing.
                            Log.d("ex", ex.toString());
                        }
                        break;
                    }
                    try {

                        MyLibraryToCustomModelDetailArgs toDetail = new MyLibraryToCustomModelDetailArgs();
                        toDetail.args.put("customModel", customModel);
                        NavHostFragment.findNavController(this).navigate(toDetail);
                    } catch (Exception ex) {
                        Log.d("ex", ex.toString());
                    }
                }
                break;
                case 23:

                    UserEntity userEntity = ((MyModelsViewModel) getViewModel()).profileManager.getUserLiveData().getValue();
                    // Only a tier level of exactly 2 reaches the privacy reminder. A null user, or
                    // a tier such as 1 or 3, gets the upgrade dialog.
                    boolean isTierAllowed = userEntity != null && userEntity.getTierLevel() == 2;
                    DialogFragment fragment;
                    if (!isTierAllowed) {
                        fragment = new CustomModelPlanUpgradeFragment();
                        Bundle bundle = new Bundle();
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new CustomModelPrivacyReminderDialog();
                        Bundle bundle = new Bundle();
                        fragment.setArguments(bundle);
                    }
                    // Before a fragment is added, getTag returns null, so show receives a null tag
                    // here.
                    fragment.show(getParentFragmentManager(), fragment.getTag());

                    break;
                case 25:
                    CustomModel option = (CustomModel) model;
                    // Models still in TRAINING get an error toast and no sheet.
                    if (option.getState() == ModelState.TRAINING) {
                        BaseFragment.showToast(this, getString(R.string.label_no_actions_training_model), null, ToastType.ERROR);
                        break;
                    }

                    MyModelsViewModel viewModel = (MyModelsViewModel) getViewModel();
                    ArrayList<OptionSheetItem> bottomSheetOptionItems = new ArrayList<>();
                    // An EDITING model gets exactly two items: Edit Info, then Delete Model.
                    if (option.getState() == ModelState.EDITING) {
                        OptionSheetItem editInfo = new OptionSheetItem("Edit Info", false, R.color.colorPrimary, "", true, null);

                        bottomSheetOptionItems.add(editInfo);

                        OptionSheetItem deleteModelOption = new OptionSheetItem("Delete Model", false, R.color.colorNoteRed, "", true, null);
                        bottomSheetOptionItems.add(deleteModelOption);

                    } else {
                        // Only a COMPLETED model scans the list; for any other state this stays
                        // false, so Copy Model & Edit is always added.
                        boolean hasEditingModel = false;

                        if (option.getState() == ModelState.COMPLETED) {
                            // The unchecked cast assumes the LiveData holds an ArrayList; a null
                            // value skips the scan.
                            ArrayList<CustomModel> allModels = (ArrayList<CustomModel>) viewModel.customModelManager.getCustomModels().getValue();

                            if (allModels != null) {
                                for (CustomModel existingModel : allModels) {
                                    if (existingModel.getState() == ModelState.EDITING) {
                                        hasEditingModel = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // For APPROVED or PENDING models, Publish uses grey_200 and false as its
                        // fifth argument; otherwise it uses colorPrimary and true. For a
                        // COMPLETED, unpublished model with no editing model in the list, the
                        // sheet has five items: Publish, Edit Info, Update Preview Image, Copy
                        // Model & Edit, Delete Model. If any model is in editing, it has four.
                        OptionSheetItem publishOption = option.getModelPublishState() == ModelPublishState.APPROVED || option.getModelPublishState() == ModelPublishState.PENDING ? new OptionSheetItem("Publish", false, R.color.grey_200, null, false, null) : new OptionSheetItem("Publish", false, R.color.colorPrimary, null, true, null);
                        bottomSheetOptionItems.add(publishOption);

                        OptionSheetItem editInfo = new OptionSheetItem("Edit Info", false, R.color.colorPrimary, "", true, null);
                        bottomSheetOptionItems.add(editInfo);

                        OptionSheetItem updatePreviewImageOption = new OptionSheetItem("Update Preview Image", false, R.color.colorPrimary, "", true, null);
                        bottomSheetOptionItems.add(updatePreviewImageOption);

                        // Copying is not offered for a completed model while another model is in editing
                        if (!hasEditingModel) {
                            bottomSheetOptionItems.add(new OptionSheetItem("Copy Model & Edit", false, R.color.colorPrimary, "", true, null));
                        }

                        OptionSheetItem deleteModelOption = new OptionSheetItem("Delete Model", false, R.color.colorNoteRed, "", true, null);
                        bottomSheetOptionItems.add(deleteModelOption);
                    }

                    // The option listener gets both the model and its grid index. The sheet is
                    // shown on the activity's fragment manager, not the parent's.
                    BottomSheetOptionsFragment bottomSheet = new BottomSheetOptionsFragment(bottomSheetOptionItems, new MyModelOptionListener(option, index, this), null);
                    bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag());
                    break;

                case 29:
                    FragmentActivity activity = requireActivity();
                    // Id 29 starts PlanPurchaseActivity as a separate activity.
                    Intent intent = new Intent(activity, PlanPurchaseActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public final void onSave(String modelName, String customModelDescription, String customModelId, boolean checkPublishOption, boolean shouldUpdateUI) {
        ((MyModelsViewModel) getViewModel()).modelName = modelName;
        ((MyModelsViewModel) getViewModel()).modelDescription = customModelDescription;
        ((MyModelsViewModel) getViewModel()).selectedModelId = customModelId;

        // The name, description and id are always stored first; the lookup and redraw happen only
        // when shouldUpdateUI is true, with the fields already set before updateSelectedModel is
        // called.
        if (shouldUpdateUI) {
            CustomModel updatedModelData = ((MyModelsViewModel) getViewModel()).updateSelectedModel();
            ArrayList<CustomModel> modelsList = (ArrayList<CustomModel>) ((MyModelsViewModel) getViewModel()).customModelManager.getCustomModels().getValue();
            Integer indexOfUpdatedModel = null;
            if (modelsList != null) {
                // indexOf finds the model through CustomModel.equals, so the match depends on how
                // that class defines equality.
                indexOfUpdatedModel = modelsList.indexOf(updatedModelData);
            }
            if (indexOfUpdatedModel != null) {
                // Passing the model as a payload lets the adapter do a partial bind of only that
                // cell.
                myModelsAdapter.notifyItemChanged(indexOfUpdatedModel, updatedModelData);
            }
        }

        // A publish starts only when both flags are true; checkPublishOption with shouldUpdateUI
        // false stores the fields but does not publish.
        if (checkPublishOption && shouldUpdateUI) {
            ((MyModelsViewModel) getViewModel()).onPublishClick(customModelId);
        }
    }


    /**
     * Wraps a Kotlin Function1 as an Observer, with equality and hashCode taken from the wrapped
     * function.
     */
    private class ObserverAdapter implements Observer<Object>, FunctionAdapter {

        private final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object object) {
            function.invoke(object);
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return function;
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Observer && object instanceof FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }

        @Override
        public int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
