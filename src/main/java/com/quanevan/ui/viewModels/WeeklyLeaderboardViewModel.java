package com.quanevan.ui.viewModels;

import B5.h_2;

import android.app.Application;

import com.quanevan.base.BaseViewModel;

public final class WeeklyLeaderboardViewModel extends BaseViewModel {

    /**
     * Both dates start null and are kept as plain strings, with no parsing here.
     */
    public String startDate;
    public String endDate;

    public WeeklyLeaderboardViewModel(Application myApplication) {
        super(myApplication);
        h_2.e(myApplication, "myApplication");
    }
}
