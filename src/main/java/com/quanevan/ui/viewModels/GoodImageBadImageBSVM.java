/*
 * A view model with no state of its own; it only passes the application to the base class.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class GoodImageBadImageBSVM extends BaseViewModel {
    public GoodImageBadImageBSVM(Application application) {
        super(application);
    }
}
