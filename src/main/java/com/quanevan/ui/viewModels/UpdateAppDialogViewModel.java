package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

import ga.h_2;

/**
 * View model with no state of its own beyond the base class.
 */
public final class UpdateAppDialogViewModel extends BaseViewModel {
    public UpdateAppDialogViewModel(Application myApplication) {
        h_2.f(myApplication, "myApplication");
        super(myApplication);
    }
}
