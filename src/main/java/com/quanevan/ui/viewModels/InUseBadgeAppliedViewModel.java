/*
 * Keeps the ProfileManager as a public final field, plus a rewardItem slot that starts null and is
 * assigned by outside code.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.utils.manager.ProfileManager;

public final class InUseBadgeAppliedViewModel extends BaseViewModel {
    public final ProfileManager profileManager;
    public RewardItems rewardItem;

    public InUseBadgeAppliedViewModel(Application application, ProfileManager profileManager) {
        super(application);

        this.profileManager = profileManager;

    }

}
