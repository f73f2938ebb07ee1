/*
 * Holds screen state: a title, a description, an expansion flag, an aspect ratio, a source screen
 * and a list of fragments. These default to the generate source, a square ratio and an empty list.
 * When an observed lifecycle reaches onCreate, it logs the event and tells the shared package
 * manager to show its filter.
 */
package com.quanevan.ui.viewModels;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.base.BaseViewModel;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.manager.GeneratePackageManager;

import java.util.ArrayList;

public final class ImageRepoViewModel extends BaseViewModel {
    public String description;
    public ArrayList<Fragment> fragments;
    public final GeneratePackageManager packageManager;
    public boolean isExpanded;
    public Ratio ratio;
    public SourceScreen sourceScreen;
    public String title;

    public ImageRepoViewModel(Application application, GeneratePackageManager packageManager) {
        super(application);
        this.packageManager = packageManager;
        this.sourceScreen = SourceScreen.GENERATE;
        this.ratio = Ratio.SQUARE;
        this.fragments = new ArrayList<>();
    }

    /**
     * Runs only if this object is registered as a lifecycle observer; it sets the filter visible
     * on every create and never clears it here.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        Log.d("LifecycleOwner", "onCreate");
        this.packageManager.setFilterVisible(true);
    }
}
