/*
 * Of the five constructor arguments, only two are retained: the Application, which goes to
 * BaseViewModel, and the ProfileManager, which is kept as a public final field. The preference,
 * announcement and package managers are accepted but not stored.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.base.PrefSettingsManager;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;

public final class EditProfileViewModel extends BaseViewModel {
    public final ProfileManager profileManager;

    public EditProfileViewModel(
            Application application,
            PrefSettingsManager prefSettingsManager,
            AnnouncementManager announcementManager,
            GeneratePackageManager packageManager,
            ProfileManager profileManager
    ) {
        super(application);
        this.profileManager = profileManager;

    }

}
