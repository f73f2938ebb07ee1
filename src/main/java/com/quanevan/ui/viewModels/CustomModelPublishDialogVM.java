package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class CustomModelPublishDialogVM extends BaseViewModel {
    public String customModelId;
    public String customModelName;
    public String customModelDescription;

    public CustomModelPublishDialogVM(Application application) {
        super(application);
        // Only the description starts empty; the id and name stay null until set.
        this.customModelDescription = "";

    }

}
