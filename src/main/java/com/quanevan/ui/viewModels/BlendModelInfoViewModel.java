/*
 * Holds a list of prompt models read from a Bundle by loadFromBundle, plus an isLoaded flag that
 * this class never sets.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.manager.AnnouncementManager;

import java.util.ArrayList;

public final class BlendModelInfoViewModel extends BaseViewModel {
    public ArrayList<PromptModelEntity> blendModelList;
    public boolean isLoaded;

    public BlendModelInfoViewModel(Application application, AnnouncementManager announcementManager) {
        super(application);

    }

    /**
     * A null bundle leaves blendModelList unchanged, and the base_models string is read but its
     * value is discarded. On API 33 and later the typed getParcelableArrayList overload is used,
     * and older releases use the untyped one.
     */
    public final void loadFromBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.getString("base_models", "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.blendModelList = bundle.getParcelableArrayList("blend_model_list", PromptModelEntity.class);
            } else {
                this.blendModelList = bundle.getParcelableArrayList("blend_model_list");
            }
        }
    }
}
