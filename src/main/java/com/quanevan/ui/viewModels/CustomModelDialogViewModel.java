/*
 * Passes null as the Application to BaseViewModel and holds nothing else.
 */
package com.quanevan.ui.viewModels;

import com.quanevan.base.BaseViewModel;

public final class CustomModelDialogViewModel extends BaseViewModel {

    protected CustomModelDialogViewModel() {
        super(null);
    }
}
