/*
 * Carries one isSubmitted flag, false by default, which outside code sets and reads.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class CustomModelSubmittedDialogVM extends BaseViewModel {
    public boolean isSubmitted;

    public CustomModelSubmittedDialogVM(Application application) {
        super(application);
    }

}
