/*
 * No fields of its own; construction only hands the Application to BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class GalleryPermissionsViewModel extends BaseViewModel {

    public GalleryPermissionsViewModel(Application application) {
        super(application);

    }


}
