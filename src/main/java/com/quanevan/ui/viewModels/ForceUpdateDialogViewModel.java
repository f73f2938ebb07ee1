/*
 * Carries a single isForced flag, false until outside code sets it; the announcement and profile
 * managers passed in are not stored.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ProfileManager;

public final class ForceUpdateDialogViewModel extends BaseViewModel {
    public boolean isForced;

    public ForceUpdateDialogViewModel(Application application, AnnouncementManager announcementManager, ProfileManager profileManager) {
        super(application);
    }
}
