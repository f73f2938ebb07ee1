/*
 * Holds a model slot that is null until assigned, and a selectedDuration that starts at 2; the
 * AnnouncementManager argument is not stored.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.manager.AnnouncementManager;

public final class MediaDurationViewModel extends BaseViewModel {
    public PromptModelEntity model;
    public int selectedDuration;

    public MediaDurationViewModel(Application application, AnnouncementManager announcementManager) {
        super(application);

        this.selectedDuration = 2;

    }

}
