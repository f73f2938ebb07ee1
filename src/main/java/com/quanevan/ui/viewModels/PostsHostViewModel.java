/*
 * Keeps the explore and announcement managers for a posts host screen, and null-checks both on
 * construction. isInitialized is set true inside the constructor, so it is already true when any
 * caller first reads it, and code that needs a false start must clear it.
 */
package com.quanevan.ui.viewModels;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ExploreManager;

public final class PostsHostViewModel extends BaseViewModel {
    public final ExploreManager exploreManager;
    public final AnnouncementManager announcementManager;
    public boolean isInitialized;

    public PostsHostViewModel(Application application, ExploreManager exploreManager, AnnouncementManager announcementManager) {
        super(application);
        Intrinsics.checkNotNullParameter(exploreManager, "exploreManager");
        Intrinsics.checkNotNullParameter(announcementManager, "announcementManager");
        this.exploreManager = exploreManager;
        this.announcementManager = announcementManager;
        this.isInitialized = true;
    }
}
