/*
 * No fields of its own; the constructor only hands the Application to BaseViewModel.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class BlendPresetsViewModel extends BaseViewModel {

    public BlendPresetsViewModel(Application application) {
        super(application);

    }

}
