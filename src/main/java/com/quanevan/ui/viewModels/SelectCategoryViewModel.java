/*
 * View model that stores the null-checked CustomModelManager given at construction and a public
 * selectedCategory string, which starts null and has no logic around it here.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.manager.CustomModelManager;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCategoryViewModel extends BaseViewModel {
    public String selectedCategory;
    public final CustomModelManager customModelManager;

    public SelectCategoryViewModel(Application myApplication, CustomModelManager customModelManager) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(customModelManager, "customModelManager");
        this.customModelManager = customModelManager;
    }
}
