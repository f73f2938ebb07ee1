/*
 * Holds no state; the preference and profile managers passed in are not stored, so only the
 * Application reaches BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.base.PrefSettingsManager;
import com.quanevan.utils.manager.ProfileManager;

public final class MagicEditOnBoardingViewModel extends BaseViewModel {
    public MagicEditOnBoardingViewModel(Application application, PrefSettingsManager prefSettingsManager, ProfileManager profileManager) {
        super(application);

    }
}
