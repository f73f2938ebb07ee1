/*
 * Lists the saved model blends and lets the user rename or delete one. Taps arrive in onItemClick
 * with an action code. For 46 the tapped position is stored in the view model's blendId and
 * EditBlendFragment opens with this activity as listener; when the fragment reports back through
 * onModelPresetChanged, that stored position selects the row to refresh. For 47 a confirmation
 * dialog opens carrying the blend id. onCreate wires the adapter, the toolbar and the view-model
 * observers.
 */
package com.quanevan.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ManageBlendModelAdapter;
import app.navigation.ModelPresetsCallback;
import app.databinding.ManageBlendBinding;
import app.databinding.LayoutToolbarBinding;
import app.listeners.ActivityLiveDataObserver;
import app.listeners.CollectionResultObserver;
import app.listeners.DialogClickListener;
import app.listeners.FlagDialogClickListener;
import app.listeners.HiltManageBlendBaseActivity;
import app.listeners.ResultObserver;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.ui.fragment.EditBlendFragment;
import com.quanevan.ui.viewModels.ManageBlendViewModel;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.ViewExtensionsKt;

import app.listeners.ItemClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ManageBlendActivity extends HiltManageBlendBaseActivity implements ItemClickListener, ModelPresetsCallback {
    public static final int defaultPosition = 0;
    /**
     * Created in onCreate. Reading it while still null throws Kotlin's uninitialized-property
     * exception rather than a plain NullPointerException.
     */
    public ManageBlendModelAdapter modelManageBlendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_blend;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(ManageBlendViewModel.class);
    }

    @Override
    public void onModelPresetChanged(ModelPresetsEntity modelPreset, boolean isNew, boolean isFromUserEvent) {
        // A null preset means nothing changed, so neither the toast nor a refresh happens.
        if (modelPreset != null) {
            showLongToast(getString(R.string.label_blend_rename_success), null, ToastType.SUCCESS);
            // blendId is the position saved when the rename dialog was opened. If it is null, the
            // success toast still shows but no row is refreshed.
            Integer position = ((ManageBlendViewModel) getViewModel()).blendId;
            if (position != null) {
                int intValue = position.intValue();
                RecyclerView.Adapter adapter = this.modelManageBlendAdapter;
                if (adapter != null) {
                    // Passing the preset as payload notifies only that one item. For example,
                    // renaming the blend at position 3 notifies item 3 alone.
                    adapter.notifyItemChanged(intValue, modelPreset);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("modelManageBlendAdapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public void onItemClick(Integer position, Object model, Object action) {
        Intrinsics.checkNotNullParameter(model, "model");
        // model must be non-null, and it must be a ModelPresetsEntity or the cast throws. Actions
        // are compared with equals against boxed Integers, so an action given as a Long or a
        // String with the same digits matches neither branch, and the tap is ignored.
        ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) model;
        // 46 opens the rename dialog, 47 asks to delete the blend
        if (Intrinsics.areEqual(action, 46)) {
            ((ManageBlendViewModel) getViewModel()).blendId = position;
            // The position is stored before the dialog opens so onModelPresetChanged can find the
            // row later. The dialog also receives the blend's current name and the entity itself.
            EditBlendFragment newInstance = EditBlendFragment.EditBlendFragmentFactory.INSTANCE.newInstance(Boolean.TRUE, modelPresetsEntity.name, modelPresetsEntity);
            newInstance.setListener(this);
            newInstance.show(getSupportFragmentManager(), newInstance.getTag());
        } else if (Intrinsics.areEqual(action, 47)) {
            String id = modelPresetsEntity.id;
            // Without an id there is nothing to hand to the delete listener, so no dialog is
            // shown.
            if (id != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.label_delete_blend).setMessage(R.string.label_delete_preset_blend).setPositiveButton(R.string.delete, new DialogClickListener(0, this, id)).setNegativeButton(R.string.cancel, new FlagDialogClickListener(1));
                // Not cancelable, so back or an outside tap does not close it; the user must pick
                // Delete or Cancel.
                builder.setCancelable(false);
                AlertDialog create = builder.create();
                create.show();
                // getButton returns null until the dialog is shown, so the colors are set after
                // show().
                Button positiveButton = create.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView negativeButton = create.getButton(DialogInterface.BUTTON_NEGATIVE);
                // Delete is tinted with the error color and Cancel with the primary color.
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorError));
                negativeButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts with an empty list, so the screen shows no rows until the adapter is
        // given data.
        this.modelManageBlendAdapter = new ManageBlendModelAdapter(new ArrayList(), ((ManageBlendViewModel) getViewModel()).announcementManager, this);
        RecyclerView recyclerView = ((ManageBlendBinding) getBinding()).recyclerView;
        ManageBlendModelAdapter adapter = this.modelManageBlendAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            LayoutToolbarBinding toolbarBinding2 = ((ManageBlendBinding) getBinding()).toolbar;
            toolbarBinding2.tvToolbarTitle.setText(getString(R.string.label_manage_blend));
            AppCompatImageView appCompatImageView = toolbarBinding2.ivNavigationIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivNavigationIcon");
            ViewExtensionsKt.showView(appCompatImageView);
            // Type 1 of MultiActivityClickListener sends a back press through the dispatcher, so
            // the toolbar arrow behaves like the system back button.
            toolbarBinding2.ivNavigationIcon.setOnClickListener(new MultiActivityClickListener(this, 1));
            ((ManageBlendViewModel) getViewModel()).modelsManager.presetsLiveData.observe(this, new ActivityLiveDataObserver(this, 1));
            ((ManageBlendViewModel) getViewModel()).errorResponse.observe(this, new ResultObserver(this, 0));
            ((ManageBlendViewModel) getViewModel()).deleting.observe(this, new CollectionResultObserver(this, 0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelManageBlendAdapter");
        throw null;
    }
}
