/*
 * Holds the explore, package and profile managers for a creations host screen, plus a message live
 * data and two load flags. It has no methods, so callers read and set these fields directly.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ExploreManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;

import kotlin.jvm.internal.Intrinsics;

public final class CreationsHostViewModel extends BaseViewModel {
    public final ExploreManager exploreManager;
    public final GeneratePackageManager packageManager;
    public final ProfileManager profileManager;
    /**
     * Starts with no value, so observers receive nothing until a message is set.
     */
    public final MutableLiveData messageLiveData = new MutableLiveData();
    /**
     * Both flags start false, and nothing in this class sets them.
     */
    public boolean hasLoadedExplore = false;
    public boolean hasLoadedPackages = false;

    public CreationsHostViewModel(Application application, ExploreManager exploreManager, AnnouncementManager announcementManager, GeneratePackageManager packageManager, ProfileManager profileManager) {
        super(application);
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        this.exploreManager = exploreManager;
        this.packageManager = packageManager;
        this.profileManager = profileManager;
    }
}
