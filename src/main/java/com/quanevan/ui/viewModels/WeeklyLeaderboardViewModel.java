/*
 * Holds the start and end dates of a weekly leaderboard as strings. Both are null until assigned,
 * and nothing here parses or checks them.
 */
package com.quanevan.ui.viewModels;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class WeeklyLeaderboardViewModel extends BaseViewModel {

    public String startDate;
    public String endDate;

    public WeeklyLeaderboardViewModel(Application myApplication) {
        super(myApplication);
        Intrinsics.checkNotNullParameter(myApplication, "myApplication");
    }
}
