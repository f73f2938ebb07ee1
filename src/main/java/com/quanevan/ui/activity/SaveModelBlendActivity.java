/*
 * Lets the user pick an existing blend to overwrite or start a new one. Tapping a blend (action
 * 48) stores it as the view model's presetEntity and reveals the button row, while position -1
 * hides the row again. The counter text turns grey at 15 or more saved blends; onCreate checks
 * this once against the presets value already held. When onModelPresetChanged is called with
 * either flag set, the screen returns a result and closes. onCreate also builds a full-width popup
 * from the maximum-blends layout and keeps it in maxBlendsPopup.
 */
package com.quanevan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapters.ModelBlendAdapter;
import app.navigation.ModelPresetsCallback;
import app.databinding.SaveBlendBase;
import app.databinding.LayoutToolbarBinding;
import app.listeners.ActivityLiveDataObserver;
import app.listeners.HiltBlendActivityBase;
import app.listeners.PopupDismissListener;
import app.listeners.ResultObserver;
import app.listeners.SaveBlendClickListener;
import app.listeners.ViewClickListener;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.ui.viewModels.SaveModelBlendViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.listeners.ItemClickListener;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SaveModelBlendActivity extends HiltBlendActivityBase implements ItemClickListener, ModelPresetsCallback {
    public static final int defaultPosition = 0;
    public ModelBlendAdapter modelBlendAdapter;
    /**
     * Built and configured in onCreate but never shown in this class.
     */
    public PopupWindow maxBlendsPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_model_blend;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(SaveModelBlendViewModel.class);
    }

    @Override
    public void onModelPresetChanged(ModelPresetsEntity modelPresetsEntity, boolean isChecked, boolean isFromUserEvent) {
        // Either flag ends the screen with RESULT_OK (-1), and the extra carries only isFromUserEvent. With
        // both flags false the screen stays and no result is set.
        if (isChecked || isFromUserEvent) {
            Intent intent = new Intent();
            // With isChecked alone the result is still OK, but create_model_success is false; it
            // is true only when isFromUserEvent is set.
            intent.putExtra("create_model_success", isFromUserEvent);
            setResult(RESULT_OK, intent);
            finish();
            finish();
        }
    }

    // Greys out the counter once 15 blends are saved.
    public void updateCounterColor(ArrayList<ModelPresetsEntity> blends) {
        // A null list leaves the color unchanged. With 14 blends the counter is black; with 15 or
        // more it is grey.
        if (blends != null) {
            if (blends.size() >= 15) {
                TextView counterView = ((SaveBlendBase) getBinding()).tvSaveNewBlend;
                counterView.setTextColor(ContextCompat.getColor(this, R.color.grey_200));
                return;
            }
            TextView counterView = ((SaveBlendBase) getBinding()).tvSaveNewBlend;
            counterView.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    @Override
    public void onItemClick(Integer position, Object model, Object action) {
        Intrinsics.checkNotNullParameter(model, "model");
        ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) model;
        // Only action 48 is handled, and the action must equal the boxed Integer 48.
        if (Intrinsics.areEqual(action, 48)) {
            ((SaveModelBlendViewModel) getViewModel()).presetEntity = modelPresetsEntity;
            // The transition is begun before the visibility change so that showing or hiding the
            // buttons animates.
            TransitionManager.beginDelayedTransition(((SaveBlendBase) getBinding()).llButtons);
            // -1 hides the buttons, while a null position or any other value, 0 included, shows
            // them. The preset is stored in every case.
            if (position == null || position.intValue() != -1) {
                LinearLayoutCompat linearLayoutCompat = ((SaveBlendBase) getBinding()).llButtons;
                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.llButtons");
                ViewExtensionsKt.showView(linearLayoutCompat);
                return;
            }
            LinearLayoutCompat linearLayoutCompat = ((SaveBlendBase) getBinding()).llButtons;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.llButtons");
            ViewExtensionsKt.hideView(linearLayoutCompat);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((SaveBlendBase) getBinding()).tvCancelPreset.setOnClickListener(new SaveBlendClickListener(this, 0));
        // The adapter starts with an empty list and receives this activity along with the view
        // model's announcement manager.
        ModelBlendAdapter modelBlendAdapter = new ModelBlendAdapter(new ArrayList(), ((SaveModelBlendViewModel) getViewModel()).announcementManager, this);
        this.modelBlendAdapter = modelBlendAdapter;
        ((SaveBlendBase) getBinding()).rvModelCombinations.setAdapter(modelBlendAdapter);
        PopupWindow popupWindow = new PopupWindow(this);
        this.maxBlendsPopup = popupWindow;
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With outside touches enabled and focus taken, a tap outside can close the popup while
        // key input goes to it. The resize input mode lets its window shrink when the keyboard is
        // shown.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(0));
        // Inflated with a null parent, so no layout parameters from a parent are applied. The
        // content is then measured with no size limits, so its natural size is known before the
        // popup is used.
        View inflate = LayoutInflater.from(((SaveBlendBase) getBinding()).anchorView.getContext()).inflate(R.layout.layout_popup_maximum_blends, null);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(null);
        LayoutToolbarBinding toolbarBinding2 = ((SaveBlendBase) getBinding()).toolbarBinding;
        toolbarBinding2.tvToolbarTitle.setText(getString(R.string.label_save_blend));
        AppCompatImageView appCompatImageView = toolbarBinding2.ivNavigationIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivNavigationIcon");
        ViewExtensionsKt.showView(appCompatImageView);
        // Type 2 of ActivityClickListener routes the toolbar arrow through the back-pressed
        // dispatcher.
        toolbarBinding2.ivNavigationIcon.setOnClickListener(new ActivityClickListener(this, 2));
        // The counter is colored from whatever presets value is already held; if none has been
        // posted yet, the layout's color stays in place.
        ArrayList<ModelPresetsEntity> value = ((SaveModelBlendViewModel) getViewModel()).modelsManager.presetsLiveData.getValue();
        if (value != null) {
            updateCounterColor(value);
        }
        ((SaveBlendBase) getBinding()).tvSaveNewBlend.setOnClickListener(new ViewClickListener(this, 3));
        ((SaveBlendBase) getBinding()).btnOverwrite.setOnClickListener(new SaveBlendClickListener(this, 1));
        ((SaveModelBlendViewModel) getViewModel()).modelsManager.presetsLiveData.observe(this, new ActivityLiveDataObserver(this, 2));
        ((SaveModelBlendViewModel) getViewModel()).saveSucceeded.observe(this, new ResultObserver(this, 1));
    }
}
