/*
 * Keeps the AnnouncementManager and a prompt slot; prompt starts null and is filled by outside
 * code, since nothing here sets it.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.manager.AnnouncementManager;

public final class EditDetailsBottomSheetViewModel extends BaseViewModel {
    public final AnnouncementManager announcementManager;
    public PromptEntity prompt;

    public EditDetailsBottomSheetViewModel(Application application, AnnouncementManager announcementManager) {
        super(application);

        this.announcementManager = announcementManager;

    }


}
