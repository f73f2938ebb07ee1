/*
 * Holds no state; the AnnouncementManager argument is not stored, so only the Application reaches
 * BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;

public final class BadgeViewModel extends BaseViewModel {

    public BadgeViewModel(Application application, AnnouncementManager announcementManager) {
        super(application);
    }

}
