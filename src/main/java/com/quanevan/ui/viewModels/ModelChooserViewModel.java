/*
 * Holds no state; none of the announcement, package or profile managers passed in is stored, so
 * only the Application reaches BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.quanevan.utils.manager.ProfileManager;

public final class ModelChooserViewModel extends BaseViewModel {

    public ModelChooserViewModel(Application application, AnnouncementManager announcementManager, GeneratePackageManager packageManager, ProfileManager profileManager) {
        super(application);

        new MutableLiveData<>();
        new MutableLiveData<>();
    }


}
