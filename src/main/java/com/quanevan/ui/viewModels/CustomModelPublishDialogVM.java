package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class CustomModelPublishDialogVM extends BaseViewModel {
    public String modelDescription;
    public String modelName;
    public String tags;

    public CustomModelPublishDialogVM(Application application) {
        super(application);
        // Only tags starts empty; modelName and modelDescription stay null until set.
        this.tags = "";

    }

}
