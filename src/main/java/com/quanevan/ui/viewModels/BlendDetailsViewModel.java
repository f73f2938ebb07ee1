/*
 * Keeps the announcement and models managers given at construction as public final fields, plus a
 * selectedPresets slot that outside code reads and writes.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.utils.manager.AnnouncementManager;
import com.quanevan.utils.manager.ModelsManager;

public final class BlendDetailsViewModel extends BaseViewModel {
    public final AnnouncementManager announcementManager;
    public final ModelsManager modelsManager;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public ModelPresetsEntity selectedPresets;

    public BlendDetailsViewModel(Application application, AnnouncementManager announcementManager,
                                 ModelsManager modelsManager) {
        super(application);
        this.announcementManager = announcementManager;
        this.modelsManager = modelsManager;
    }


}
