/*
 * Holds a selected position and a custom model for a popup, with no methods of its own.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.customModel.CustomModel;

import kotlin.jvm.internal.Intrinsics;

public final class ModelPopUpViewModel extends BaseViewModel {
    public Integer selectedPosition;
    public CustomModel customModel;

    public ModelPopUpViewModel(Application myApplication) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        // The position starts at -1, below any list index, and customModel stays null until a
        // caller sets it.
        this.selectedPosition = -1;
    }
}
