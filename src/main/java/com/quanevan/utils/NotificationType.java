/*
 * Nine constants whose getValue ints run 0 through 8 in declaration order, equal to each
 * constant's ordinal.
 */
package com.quanevan.utils;

public enum NotificationType {
    LIKES(0),
    COMMENTS(1),
    REPLIES(2),
    FOLLOW(3),
    HEADER(4),
    COMMENTS_LIKES(5),
    MENTIONS(6),
    GENERIC(7),
    PUBLISHED_MODEL(8);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
