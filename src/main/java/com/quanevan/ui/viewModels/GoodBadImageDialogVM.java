/*
 * Exposes the AnnouncementManager given at construction as a public final field and holds no other
 * state or logic.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;

public final class GoodBadImageDialogVM extends BaseViewModel {
    public final AnnouncementManager announcementManager;

    public GoodBadImageDialogVM(Application application, AnnouncementManager announcementManager) {
        super(application);

        this.announcementManager = announcementManager;

    }

}
