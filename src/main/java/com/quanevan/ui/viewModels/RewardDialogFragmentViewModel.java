/*
 * View model with no fields; the constructor passes the application to BaseViewModel and
 * null-checks profileManager without storing it.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.ProfileManager;

import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogFragmentViewModel extends BaseViewModel {
    public RewardDialogFragmentViewModel(Application myApplication, ProfileManager profileManager) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
    }
}
