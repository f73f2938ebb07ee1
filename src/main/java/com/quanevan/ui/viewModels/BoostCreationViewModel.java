/*
 * Holds the state behind the boost-selection pager: the source screen, the inventory id and the
 * two page fragments built from them. It also keeps a loading flag and access to the package
 * manager. initPages has to run before the pager is built, since the fragment list starts empty
 * and only initPages fills it in this class.
 */
package com.quanevan.ui.viewModels;

import boost.OnetimeBoostFragment;
import boost.PackageBoostFragment;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.prompt.CreationEntity;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.PackageManager;
import com.quanevan.utils.manager.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BoostCreationViewModel extends BaseViewModel {
    public String inventoryId;
    public CreationEntity creationEntity;
    public final ProfileManager profileManager;
    public final PackageManager packageManager;
    /**
     * Starts false; refreshPackages sets it true before asking the package manager to load, and
     * nothing in this class resets it.
     */
    public final MutableLiveData isLoading;
    public SourceScreen sourceScreen;
    public final HashMap extrasMap;
    public final ArrayList fragmentList;
    public String pendingId;
    public int selectedIndex;

    public BoostCreationViewModel(Application application, PackageManager packageManager, ProfileManager profileManager) {
        super(application);
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        this.profileManager = profileManager;
        this.packageManager = packageManager;
        this.sourceScreen = SourceScreen.GENERATE;
        this.extrasMap = new HashMap();
        this.fragmentList = new ArrayList();
        this.isLoading = new MutableLiveData(Boolean.FALSE);
    }

    public final void refreshPackages(boolean z) {
        this.isLoading.setValue(Boolean.TRUE);
        PackageManager.loadPackages(this.packageManager, z, 2);
    }

    public final void initPages(SourceScreen screen, String str) {
        this.sourceScreen = screen;
        this.inventoryId = str;
        // One Bundle is shared by both page fragments. It carries the screen under source_screen
        // and the id under extras_inventory_id.
        Bundle args = new Bundle();
        args.putSerializable("source_screen", this.sourceScreen);
        args.putString("extras_inventory_id", this.inventoryId);
        Fragment packageBoostFragment = new PackageBoostFragment();
        packageBoostFragment.setArguments(args);
        Fragment onetimeBoostFragment = new OnetimeBoostFragment();
        onetimeBoostFragment.setArguments(args);
        // Pages are appended, never cleared: the one-time page is index 0 and the package page
        // index 1, matching the tab titles, and each further call appends two more.
        this.fragmentList.add(onetimeBoostFragment);
        this.fragmentList.add(packageBoostFragment);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Marks the package manager active when the lifecycle owner starts; no matching
        // deactivation appears in this class.
        this.packageManager.setActive(true);
    }
}
