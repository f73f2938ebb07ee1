/*
 * View model with no fields or logic; its constructor hands the application to BaseViewModel and
 * then null-checks it.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAppDialogViewModel extends BaseViewModel {
    public UpdateAppDialogViewModel(Application myApplication) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
    }
}
