/*
 * Exposes the AnnouncementManager and the AnalyticsLogger supplied at construction as public final
 * fields. It holds no other state and does no work of its own.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.AnnouncementManager;

import app.textview.AnalyticsLogger;

public final class CMPlanUpgradeViewModel extends BaseViewModel {
    public final AnnouncementManager announcementManager;
    public final AnalyticsLogger analyticsManager;

    public CMPlanUpgradeViewModel(Application application, AnnouncementManager announcementManager, AnalyticsLogger analyticsManager) {
        super(application);

        this.announcementManager = announcementManager;
        this.analyticsManager = analyticsManager;
    }

}
