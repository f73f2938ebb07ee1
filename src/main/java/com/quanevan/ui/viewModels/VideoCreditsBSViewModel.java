/*
 * Holds one flag for a video credits bottom sheet, hasCredits, which is false until set. The
 * constructor only null-checks the application.
 */
package com.quanevan.ui.viewModels;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class VideoCreditsBSViewModel extends BaseViewModel {
    public boolean hasCredits;

    public VideoCreditsBSViewModel(Application myApplication) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
    }
}
