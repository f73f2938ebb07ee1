/*
 * A view model with no fields of its own; its constructor only hands the Application to
 * BaseViewModel.
 */
package com.quanevan.ui.fragment.payment;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class PaymentSuccessDialogViewModel extends BaseViewModel {

    public PaymentSuccessDialogViewModel(Application application) {
        super(application);
    }
}
