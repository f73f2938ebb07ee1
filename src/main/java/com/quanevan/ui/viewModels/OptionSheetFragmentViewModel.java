package com.quanevan.ui.viewModels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.quanevan.base.BaseViewModel;
import com.quanevan.repositories.CollectionsAndAccountRepository;
import com.quanevan.utils.manager.ProfileManager;

public final class OptionSheetFragmentViewModel extends BaseViewModel {

    /**
     * Observed by the option sheet while its view is alive; nothing posts to it.
     */
    public final MutableLiveData<Object> eventLiveData;

    /**
     * Neither the profile manager nor the collection repository is kept, so no field reaches them
     * later.
     */
    public OptionSheetFragmentViewModel(Application application, ProfileManager profileManager, CollectionsAndAccountRepository collectionRepository) {
        super(application);

        eventLiveData = new MutableLiveData<>();
    }

}
