/*
 * Holds no state; neither manager argument is stored, so only the Application passed in reaches
 * BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ModelsManager;

public final class ExploreFilterViewModel extends BaseViewModel {

    public ExploreFilterViewModel(Application application, AnnouncementManager announcementManager, ModelsManager modelsManager) {
        super(application);

        new MutableLiveData<>();
    }


}
