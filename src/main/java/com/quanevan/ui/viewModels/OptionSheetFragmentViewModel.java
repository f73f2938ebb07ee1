package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.repositories.CollectionsAndAccountRepository;
import com.quanevan.utils.manager.ProfileManager;

public final class OptionSheetFragmentViewModel extends BaseViewModel {

    /**
     * Neither the profile manager nor the collection repository is kept, so no field reaches them
     * later.
     */
    public OptionSheetFragmentViewModel(Application application, ProfileManager profileManager, CollectionsAndAccountRepository collectionRepository) {
        super(application);

        new MutableLiveData<>();
    }

}
