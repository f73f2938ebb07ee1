/*
 * Holds the state of a creations filter bottom sheet: filterOptions, null until assigned, and a
 * boxed isEnabled flag that starts TRUE and can also hold null.
 */
package com.quanevan.ui.viewModels;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.quanevan.base.BaseViewModel;
import com.quanevan.models.feed.FeedFilterOptions;

public final class MyCreationsFilterBottomSheetViewModel extends BaseViewModel {
    public FeedFilterOptions filterOptions;
    public Boolean isEnabled;

    public MyCreationsFilterBottomSheetViewModel(Application myApplication) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
        this.isEnabled = Boolean.TRUE;
    }
}
