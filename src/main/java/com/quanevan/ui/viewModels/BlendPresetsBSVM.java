/*
 * Holds only the ModelsManager passed in, exposed as a public final field for outside code to use.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.ModelsManager;

public final class BlendPresetsBSVM extends BaseViewModel {
    public final ModelsManager modelsManager;

    public BlendPresetsBSVM(Application application, ModelsManager modelsManager) {
        super(application);

        this.modelsManager = modelsManager;

    }


}
