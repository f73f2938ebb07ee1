/*
 * Shows a confirmation screen for boosting a single creation. onCreate copies the inventory id and
 * creation from the navigation arguments into the view model. onViewCreated then loads that
 * creation's large image and wires the close, boost and cancel buttons. onViewCreated reads the
 * creation that onCreate stored, so it depends on the fragment lifecycle running onCreate first.
 * The view model's package manager is switched on in onResume and off in onPause. Its UI-event and
 * boost-state streams are observed for as long as the view exists.
 */
package com.quanevan.ui.fragment;

import com.quanevan.base.BaseBindingFragment;
import screens.BoostImageConfirmationFragmentArgs;
import screens.ClickListener;
import screens.ObserverCallback;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.databinding.FragmentBoostImageConfirmationBinding;

import bundles.BundleHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.prompt.CreationEntity;
import com.quanevan.models.prompt.Media;
import com.quanevan.ui.viewModels.BoostImageConfirmationViewModel;

import h4.o_2;

import helpers.ThemeHelper;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listeners.ObserverWrapper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class BoostImageConfirmationFragment extends BaseBindingFragment<FragmentBoostImageConfirmationBinding, BoostImageConfirmationViewModel> {
    @Override
    public final BaseViewModel createViewModel() {
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        o_2 provider = com.google.android.exoplayer2.util.a_2.h(defaultViewModelCreationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BoostImageConfirmationViewModel.class);
        String canonicalName = R1.f_2.f(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (BoostImageConfirmationViewModel) provider.g(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public final int getLayoutId() {
        return 0x7f0d0071;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments nothing is read, and the view model keeps whatever inventory id and
        // creation it already holds.
        if (arguments != null) {
            // Reads the navigation arguments into the args holder
            BoostImageConfirmationFragmentArgs fromBundle = new BoostImageConfirmationFragmentArgs();
            boolean hasInventoryId = BundleHelper.containsArgument(arguments, BoostImageConfirmationFragmentArgs.class, "inventoryId");
            HashMap argumentMap = fromBundle.arguments;
            // A missing inventoryId is stored as null rather than left out, so the holder has an
            // entry for every key.
            if (hasInventoryId) {
                argumentMap.put("inventoryId", arguments.getString("inventoryId"));
            } else {
                argumentMap.put("inventoryId", null);
            }
            if (arguments.containsKey("creationEntity")) {
                // The type check runs before the cast. For a type implementing neither Parcelable
                // nor Serializable, it fails with UnsupportedOperationException instead of reading
                // the value.
                if (!Parcelable.class.isAssignableFrom(CreationEntity.class)
                        && !Serializable.class.isAssignableFrom(CreationEntity.class)) {
                    throw new UnsupportedOperationException(CreationEntity.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                argumentMap.put("creationEntity", (CreationEntity) arguments.get("creationEntity"));
            } else {
                argumentMap.put("creationEntity", null);
            }
            Intrinsics.checkNotNullExpressionValue(fromBundle, "fromBundle(...)");
            BoostImageConfirmationViewModel viewModel = (BoostImageConfirmationViewModel) this.getViewModel();
            String inventoryId = fromBundle.getInventoryId();
            CreationEntity creationEntity = fromBundle.getCreationEntity();
            // Both fields are assigned even when null, overwriting earlier values; onViewCreated
            // relies on creationEntity being set here.
            viewModel.inventoryId = inventoryId;
            viewModel.creationEntity = creationEntity;
        }
    }

    @Override
    public final void onPause() {
        // Turns the package manager off whenever the screen leaves the foreground; onResume turns
        // it back on.
        super.onPause();
        ((BoostImageConfirmationViewModel) this.getViewModel()).packageManager.setActive(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((BoostImageConfirmationViewModel) this.getViewModel()).packageManager.setActive(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base call runs first. The three buttons below then get one ClickListener each, told
        // apart by the indexes 0, 1 and 2.
        super.onViewCreated(view, savedInstanceState);
        ((FragmentBoostImageConfirmationBinding) this.getBinding()).closeButton.setOnClickListener(new ClickListener(this, 0));
        ((FragmentBoostImageConfirmationBinding) this.getBinding()).boostButton.setOnClickListener(new ClickListener(this, 1));
        ((FragmentBoostImageConfirmationBinding) this.getBinding()).cancelButton.setOnClickListener(new ClickListener(this, 2));
        RequestManager requestManager = Glide.with(((FragmentBoostImageConfirmationBinding) this.getBinding()).creationImage.getContext());
        CreationEntity creationEntity = ((BoostImageConfirmationViewModel) this.getViewModel()).creationEntity;
        Media largeMedia;
        // The URL is null when there is no creation or the creation has no large media; the
        // request is still built with that null source.
        String url = creationEntity != null && (largeMedia = creationEntity.getLargeMedia()) != null ? largeMedia.getUrl() : null;
        RequestBuilder requestBuilder = requestManager.load(url);
        // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so it is fetched
        // again unless it is still held in memory.
        BaseRequestOptions requestOptions = requestBuilder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
        HashMap cache = ThemeHelper.cache;
        // The placeholder drawable is picked by theme: the first id for a light theme, the second
        // otherwise.
        RequestBuilder placeholderBuilder = (RequestBuilder) requestOptions.placeholder(ThemeHelper.isLightTheme() ? 0x7f080461 : 0x7f080462);
        // The full image cross-fades in over 500 ms, while thumbnail(0.1F) also requests a copy at
        // a tenth of the size that can show sooner.
        placeholderBuilder.transition(DrawableTransitionOptions.withCrossFade(500));
        placeholderBuilder.thumbnail(0.1F);
        // into starts the load. The two observers that follow use the view's lifecycle owner, so
        // they stop receiving values when the view is destroyed even if the fragment lives on.
        placeholderBuilder.into(((FragmentBoostImageConfirmationBinding) this.getBinding()).creationImage);
        ((BoostImageConfirmationViewModel) this.getViewModel()).uiEvent.observe(this.getViewLifecycleOwner(), new ObserverWrapper(6, new ObserverCallback(this, 0)));
        ((BoostImageConfirmationViewModel) this.getViewModel()).boostState.observe(this.getViewLifecycleOwner(), new ObserverWrapper(6, new ObserverCallback(this, 1)));
    }
}
