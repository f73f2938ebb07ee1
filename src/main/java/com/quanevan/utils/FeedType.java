/*
 * Seven constants, each built with a string id, plus getTitle, which picks display text by ordinal
 * rather than by id.
 */
package com.quanevan.utils;

public enum FeedType {
    FOLLOWING("following"),
    TRENDING("trending"),
    LATEST("latest"),
    USERS("users"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    ALL_TIME("all");

    private final String id;

    FeedType(String id) {
        this.id = id;
    }

    public final String getTitle() {
        int iOrdinal = ordinal();
        // Ordinal 3 (USERS) falls through every test to "Users", and WEEKLY at 4 gets the "Weekly
        // Best" text; reordering the constants changes the titles.
        return iOrdinal != 0 ? iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 4 ? iOrdinal != 5 ? iOrdinal != 6 ? "Users" : "\u2b50\ufe0f All Time Best" : "\ud83d\uddd3\ufe0f Monthly Best" : "\ud83d\udc8e Weekly Best" : "\u26a1\ufe0f Newest" : "\ud83d\udd25 Daily Trending" : "\ud83d\udc99\ufe0f Following";
    }
}
