package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.GeneratePackageManager;

import app.util.IntConfig;

public final class NegativePromptsViewModel extends BaseViewModel {
    public final AnnouncementManager announcementManager;

    /**
     * Only the announcement manager is kept; the package manager and IntConfig are not stored
     * beyond construction.
     */
    public NegativePromptsViewModel(Application application, AnnouncementManager announcementManager, GeneratePackageManager packageManager, IntConfig savedStateHandle) {
        super(application);
        this.announcementManager = announcementManager;
    }

}
