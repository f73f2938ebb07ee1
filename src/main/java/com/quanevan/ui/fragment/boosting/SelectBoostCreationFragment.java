/*
 * Lets the user choose how to boost a creation across two pages held by the view model. onCreate
 * turns the navigation arguments into a source screen and inventory id and hands them to the view
 * model, which builds the page fragments. onViewCreated then puts those fragments in a pager whose
 * tab row is hidden when the source screen is MY_CREATIONS. Swiping is disabled, so the page
 * changes through tab taps or code. Results posted under the key BOOST_CREATION to the parent
 * fragment manager are delivered back to this fragment.
 */
package com.quanevan.ui.fragment.boosting;

import adapters.SelectBoostPagerAdapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.FragmentSelectBoostCreationBinding;

import boost.BaseFragment;
import boost.SelectBoostCreationFragmentArgs;

import bundles.BundleHelper;

import callbacks.MultiCallback;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.ui.viewModels.BoostCreationViewModel;
import com.quanevan.utils.SourceScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import h4.o_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import listeners.ClickListener;

import views.ViewExtensions;

public final class SelectBoostCreationFragment extends BaseFragment<FragmentSelectBoostCreationBinding, BoostCreationViewModel> {
    /**
     * Assigned in onViewCreated; a new adapter replaces it each time the view is recreated.
     */
    public SelectBoostPagerAdapter selectBoostPagerAdapter;

    @Override
    public final BaseViewModel createViewModel() {
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        o_2 provider = com.google.android.exoplayer2.util.a_2.h(defaultViewModelCreationExtras, "defaultCreationExtras",
                viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(BoostCreationViewModel.class);
        String canonicalName = R1.f_2.f(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (BoostCreationViewModel) provider.g(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public final int getLayoutId() {
        return 0x7f0d00bf;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // With no arguments, initPages is not called and the view model's page list is left
        // unchanged.
        if (arguments != null) {
            // Reads the navigation arguments into the args holder
            SelectBoostCreationFragmentArgs biArgs = new SelectBoostCreationFragmentArgs();
            boolean hasSourceScreen = BundleHelper.containsArgument(arguments, SelectBoostCreationFragmentArgs.class, "sourceScreen");
            HashMap argumentMap = biArgs.arguments;
            // A present sourceScreen must be non-null, else IllegalArgumentException. An absent
            // one defaults to SourceScreen.RESULT, so the holder always carries a screen.
            if (hasSourceScreen) {
                if (!Parcelable.class.isAssignableFrom(SourceScreen.class)
                        && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    throw new UnsupportedOperationException(SourceScreen.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                SourceScreen screen = (SourceScreen) arguments.get("sourceScreen");
                if (screen == null) {
                    throw new IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.");
                }
                argumentMap.put("sourceScreen", screen);
            } else {
                argumentMap.put("sourceScreen", SourceScreen.RESULT);
            }
            // Unlike sourceScreen, inventoryId and imageEntity are optional, and an absent key is
            // stored as null. A present imageEntity also needs a type implementing Parcelable or
            // Serializable.
            if (arguments.containsKey("inventoryId")) {
                argumentMap.put("inventoryId", arguments.getString("inventoryId"));
            } else {
                argumentMap.put("inventoryId", null);
            }
            if (arguments.containsKey("imageEntity")) {
                if (!Parcelable.class.isAssignableFrom(ImageEntity.class)
                        && !Serializable.class.isAssignableFrom(ImageEntity.class)) {
                    throw new UnsupportedOperationException(ImageEntity.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                argumentMap.put("imageEntity", (ImageEntity) arguments.get("imageEntity"));
            } else {
                argumentMap.put("imageEntity", null);
            }
            Intrinsics.checkNotNullExpressionValue(biArgs, "fromBundle(...)");
            BoostCreationViewModel vm = (BoostCreationViewModel) this.getViewModel();
            SourceScreen sourceScreen = biArgs.getSourceScreen();
            Intrinsics.checkNotNullExpressionValue(sourceScreen, "getSourceScreen(...)");
            // initPages stores both values and appends the page fragments. onViewCreated reads
            // sourceScreen and fragmentList, so it needs this call to have happened first.
            vm.initPages(sourceScreen, biArgs.getInventoryId());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FragmentSelectBoostCreationBinding) this.getBinding()).backButton.setOnClickListener(new ClickListener(this, 27));
        // Tabs are hidden only for MY_CREATIONS. If arguments never set the screen, the view
        // model's default of GENERATE shows them.
        if (((BoostCreationViewModel) this.getViewModel()).sourceScreen == SourceScreen.MY_CREATIONS) {
            TabLayout tabLayout = ((FragmentSelectBoostCreationBinding) this.getBinding()).tabLayoutImageRepo;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutImageRepo");
            ViewExtensions.hide(tabLayout);
        } else {
            TabLayout tabLayout = ((FragmentSelectBoostCreationBinding) this.getBinding()).tabLayoutImageRepo;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayoutImageRepo");
            ViewExtensions.show(tabLayout);
        }
        // The adapter is given the view model's list itself rather than a copy, so its pages are
        // the fragments built in initPages, in their order.
        ArrayList fragmentList = ((BoostCreationViewModel) this.getViewModel()).fragmentList;
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        SelectBoostPagerAdapter selectBoostPagerAdapter = new SelectBoostPagerAdapter(this, 1);
        selectBoostPagerAdapter.fragmentList = fragmentList;
        this.selectBoostPagerAdapter = selectBoostPagerAdapter;
        ViewPager2 viewPager2 = ((FragmentSelectBoostCreationBinding) this.getBinding()).viewPager;
        SelectBoostPagerAdapter pagerAdapter = this.selectBoostPagerAdapter;
        if (pagerAdapter != null) {
            viewPager2.setAdapter(pagerAdapter);
            // User swipes are turned off, so moving between pages is left to the tabs or to code.
            viewPager2.setUserInputEnabled(false);
            // Tab titles follow page order. The first string labels page 0, which initPages fills
            // with the one-time boost fragment, and the second labels the package boost page.
            String[] tabStringArray = {this.getString(0x7f140587), this.getString(0x7f14003d)};
            new TabLayoutMediator(((FragmentSelectBoostCreationBinding) this.getBinding()).tabLayoutImageRepo, ((FragmentSelectBoostCreationBinding) this.getBinding()).viewPager, new MultiCallback(tabStringArray, 27)).attach();
            // With this fragment as lifecycle owner, BOOST_CREATION results are delivered only
            // while it is at least started, and the listener is removed when it is destroyed.
            this.getParentFragmentManager().setFragmentResultListener("BOOST_CREATION", this, new MultiCallback(this, 26));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectBoostPagerAdapter");
        throw null;
    }
}
