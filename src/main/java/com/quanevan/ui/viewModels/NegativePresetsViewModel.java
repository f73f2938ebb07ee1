/*
 * Exposes the GeneratePackageManager given at construction as a public final field; it holds no
 * other state and does no work.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.GeneratePackageManager;

public final class NegativePresetsViewModel extends BaseViewModel {
    public final GeneratePackageManager packageManager;

    public NegativePresetsViewModel(Application application, GeneratePackageManager packageManager) {
        super(application);

        this.packageManager = packageManager;

    }

}
