/*
 * Shows a popup for one custom model, entered through a shared-element image transition, and
 * returns the user's chosen action to the caller. onCreate copies the model and its list position
 * from the launching intent into ModelPopUpViewModel. It then decides which progress, action and
 * status views are visible from the model's ModelState, sample flag and ModelPublishState, loads
 * the thumbnail with Glide, and wires the click handlers. finishWithAction packs the view model's
 * model and position, plus an action code, into the result intent. onPause ends the activity, so
 * the popup never stays open in the background.
 */
package com.quanevan.ui.activity;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;
import listeners.CloseClickListener;
import listeners.ContextListener;
import listeners.ImageLoadListener;
import listeners.ModelPublishStateSwitchMap;

import names.ClassNames;

import app.textview.AppHelpers;

import bindings.ActionButtonsBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.TransitionInflater;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.ui.viewModels.ModelPopUpViewModel;
import com.quanevan.utils.ModelPublishState;
import com.quanevan.utils.ModelState;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import h4.o_2;

import i5.b_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import hilt.HiltExtras;

import databinding.ModelPopupBinding;

import viewutils.ViewVisibilityUtils;
import com.bumptech.glide.Glide;

public final class ModelPopupActivity extends BaseActivity implements b_2 {
    public static final int DEFAULT_CODE;
    /**
     * Volatile so that the unlocked null check in d() sees a fully constructed instance published
     * by another thread.
     */
    public volatile g5.b_2 componentManager;
    /**
     * Full display width in pixels, taken from system metrics in onCreate and used to size the
     * shared image.
     */
    public int screenWidth;
    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        DEFAULT_CODE = 0;
    }

    public ModelPopupActivity() {
        // The listener runs when the activity's Context becomes available, which happens during
        // the super.onCreate call in onCreate.
        addOnContextAvailableListener(new ContextListener(this, 3));
    }

    public final void finishWithAction(int action) {
        // The caller gets back the model and position it launched with, plus the action code,
        // under RESULT_OK. If position was missing from the launch extras it comes back as -1, or
        // as null if there were no extras at all.
        Intent intent = new Intent();
        intent.putExtra("creationEntity", ((ModelPopUpViewModel) getViewModel()).customModel);
        intent.putExtra("position", ((ModelPopUpViewModel) getViewModel()).position);
        intent.putExtra("action", action);
        setResult(RESULT_OK, intent);
        finish();
        // Passing 0 for both animations suppresses the exit animation, so the popup disappears
        // immediately.
        overridePendingTransition(0, 0);
    }

    // Creates the component manager once, with double-checked locking
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g5.b_2((Activity) this);
                }
            }
        }
        // After the first call, every call reuses the one shared manager and returns whatever its
        // d() returns.
        return this.componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory instead of replacing it; createViewModel gets its
        // factory through this override.
        return HiltExtras.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        k0.b_2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Builds a provider over this activity's ViewModelStore, so the view model lives as long
        // as that store, across configuration changes.
        o_2 provider = com.google.android.exoplayer2.util.a_2.h(defaultViewModelCreationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ModelPopUpViewModel.class);
        String className = ClassNames.getClassName(modelClass);
        if (className != null) {
            // The lookup is keyed by the DefaultKey prefix plus the class name, so repeated calls
            // on this store return the same instance.
            return (ModelPopUpViewModel) provider.g(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        }
        // A null class name ends here instead of producing a lookup with an incomplete key.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_model_popup;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is attached, which is why this call
        // and the transition setup come before super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
        super.onCreate(savedInstanceState);
        // Resources.getSystem() reports the whole default display, not this window, so the width
        // ignores multi-window sizing.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        ModelPopupBinding binding = (ModelPopupBinding) getBinding();
        // The shared-element transition matches the source view against this name.
        ViewCompat.setTransitionName(binding.sharedImage, "sharedImage");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CustomModel customModel = (CustomModel) HiltExtras.getParcelable(extras, CustomModel.class, "custom_model");
            // A missing position becomes -1; when there are no extras at all, the view model keeps
            // its current values.
            int position = extras.getInt("position", -1);
            ModelPopUpViewModel modelPopUpViewModel = (ModelPopUpViewModel) getViewModel();
            Integer num = position;
            modelPopUpViewModel.customModel = customModel;
            modelPopUpViewModel.position = num;
        }
        ModelPopupBinding progressBinding = (ModelPopupBinding) getBinding();
        CustomModel customModel2 = ((ModelPopUpViewModel) getViewModel()).customModel;
        if (customModel2 != null) {
            // isSampleModel returns a Boolean, and areEqual with TRUE treats null as false. For
            // example, a TRAINING model or a sample model hides the progress view, while a
            // COMPLETED non-sample model shows it.
            progressBinding.progressView.setVisibility((customModel2.getState() == ModelState.TRAINING || Intrinsics.areEqual(customModel2.isSampleModel(), Boolean.TRUE)) ? View.GONE : View.VISIBLE);
            // While the model is training, the publish button keeps the visibility set in the
            // layout.
            if (customModel2.getState() != ModelState.TRAINING) {
                ModelPopupBinding actionsBinding = (ModelPopupBinding) getBinding();
                CustomModel currentModel = ((ModelPopUpViewModel) getViewModel()).customModel;
                if (currentModel != null) {
                    LinearLayoutCompat publishButton = (LinearLayoutCompat) actionsBinding.actions.publishButton;
                    // Hidden only for a completed model whose publish state is APPROVED or
                    // PENDING; a completed model with a null publish state still shows it.
                    publishButton.setVisibility((currentModel.getState() == ModelState.COMPLETED && (currentModel.getModelPublishState() == ModelPublishState.APPROVED || currentModel.getModelPublishState() == ModelPublishState.PENDING)) ? View.GONE : View.VISIBLE);
                }
            }
            ModelPopupBinding modelPopupBinding = (ModelPopupBinding) getBinding();
            CustomModel customModel3 = ((ModelPopUpViewModel) getViewModel()).customModel;
            if (customModel3 != null) {
                ((ModelPopupBinding) getBinding()).modelName.setText(customModel3.getModelName());
                // Holds back the shared-element enter transition until it is explicitly started,
                // which is why this call comes just before the thumbnail request and its load
                // listener.
                supportPostponeEnterTransition();
                ShapeableImageView modelImage = modelPopupBinding.modelImage;
                RequestBuilder requestOptions = Glide.with(modelImage.getContext()).l(customModel3.getThumbnailUrl());
                RequestBuilder requestBuilder = (RequestBuilder) requestOptions.q(F1.j.b, Boolean.TRUE);
                ImageLoadListener imageLoadListener = new ImageLoadListener(this, 0);
                // replaces any earlier listeners with this single one
                requestBuilder.listener(imageLoadListener);
                requestBuilder.into(modelImage);
                // Download is shown only for completed models with no publish state.
                modelPopupBinding.downloadButton.setVisibility((customModel3.getState() == ModelState.COMPLETED && customModel3.getModelPublishState() == null) ? View.VISIBLE : View.GONE);
                // Delete needs a completed, non-sample model with a null publish state; any
                // non-null publish state hides both download and delete.
                modelPopupBinding.deleteButton.setVisibility((customModel3.getState() != ModelState.COMPLETED || Intrinsics.areEqual(customModel3.isSampleModel(), Boolean.TRUE) || customModel3.getModelPublishState() != null) ? View.GONE : View.VISIBLE);
                modelPopupBinding.publishState.setVisibility(customModel3.getModelPublishState() != null ? View.VISIBLE : View.GONE);
                ModelPublishState modelPublishState = customModel3.getModelPublishState();
                // A null state maps to -1 and reaches the default branch, which hides the label
                // again. For a non-null state, ModelPublishStateSwitchMap supplies the case number
                // by ordinal, and any entry outside 1 to 4 also falls to default.
                switch (modelPublishState == null ? -1 : ModelPublishStateSwitchMap.$SwitchMap$com$quanevan$utils$ModelPublishState[modelPublishState.ordinal()]) {
                    case 1:
                        ((ModelPopupBinding) getBinding()).publishState.setText(getString(R.string.label_status_in_review));
                        ((ModelPopupBinding) getBinding()).publishState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                        break;
                    case 2:
                        ((ModelPopupBinding) getBinding()).publishState.setText(getString(R.string.published));
                        ((ModelPopupBinding) getBinding()).publishState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_approved, 0, 0, 0);
                        break;
                    case 3:
                        ((ModelPopupBinding) getBinding()).publishState.setText(getString(R.string.label_status_rejected));
                        ((ModelPopupBinding) getBinding()).publishState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
                        break;
                    case 4:
                        ((ModelPopupBinding) getBinding()).publishState.setText(getString(R.string.label_status_moderated));
                        ((ModelPopupBinding) getBinding()).publishState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rejected, 0, 0, 0);
                        break;
                    default:
                        AppCompatTextView publishState = ((ModelPopupBinding) getBinding()).publishState;
                        ViewVisibilityUtils.hide(publishState);
                        break;
                }
            }
            View sharedImage2 = ((ModelPopupBinding) getBinding()).sharedImage;
            ViewGroup.LayoutParams layoutParams = sharedImage2.getLayoutParams();
            // Example with a 1080 px wide display: 540 px on a phone, 216 px on a tablet. This
            // only runs when a model is present.
            layoutParams.width = AppHelpers.isTablet() ? screenWidth / 5 : screenWidth / 2;
            // Only the width is fixed; the height follows the content.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            sharedImage2.setLayoutParams(layoutParams);
        }
        ModelPopupBinding modelPopupBinding2 = (ModelPopupBinding) getBinding();
        ActionButtonsBinding actionButtonsBinding = modelPopupBinding2.actions;
        // Listeners are attached whether or not a model arrived. All six use the ClickListener
        // class and differ only in the integer passed along with the activity.
        ViewVisibilityUtils.setOnClick((LinearLayoutCompat) actionButtonsBinding.shareButton, new ClickListener(this, 0));
        ViewVisibilityUtils.setOnClick((LinearLayoutCompat) actionButtonsBinding.downloadButton, new ClickListener(this, 1));
        ViewVisibilityUtils.setOnClick((LinearLayoutCompat) actionButtonsBinding.deleteButton, new ClickListener(this, 2));
        ViewVisibilityUtils.setOnClick((LinearLayoutCompat) actionButtonsBinding.publishButton, new ClickListener(this, 3));
        ViewVisibilityUtils.setOnClick((LinearLayoutCompat) actionButtonsBinding.editButton, new ClickListener(this, 4));
        ShapeableImageView modelImage2 = modelPopupBinding2.modelImage;
        ViewVisibilityUtils.setOnClick(modelImage2, new ClickListener(this, 5));
        CloseClickListener closeClickListener = new CloseClickListener(this, 3);
        // The close button uses a plain setOnClickListener rather than the ViewVisibilityUtils
        // helper used for the other buttons.
        modelPopupBinding2.closeButton.setOnClickListener(closeClickListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing on every pause means any move away from the screen closes the popup. No result
        // is set here, so unless finishWithAction ran first, the caller receives RESULT_CANCELED.
        finish();
        overridePendingTransition(0, 0);
    }
}
