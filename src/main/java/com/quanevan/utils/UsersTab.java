/*
 * Two leaderboard tabs, each with an English label from getLabel.
 */
package com.quanevan.utils;

import kotlin.NoWhenBranchMatchedException;

public enum UsersTab {
    WEEKLY_LEADERBOARD,
    GLOBAL_LEADERBOARD;

    /**
     * Both constants have cases, and a new constant without one makes getLabel throw
     * NoWhenBranchMatchedException.
     */
    public final String getLabel() {
        switch (this) {
            case WEEKLY_LEADERBOARD:
                return "Weekly Leaders";
            case GLOBAL_LEADERBOARD:
                return "All-Time Leaders";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
