/*
 * No fields of its own; construction only hands the Application to BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class EditProfilePicViewModel extends BaseViewModel {
    public EditProfilePicViewModel(Application application) {
        super(application);

    }

}
