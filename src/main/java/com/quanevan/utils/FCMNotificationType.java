/*
 * Ten constants, each paired with a fixed string returned by getValue; for example COMMENTS_LIKES
 * gives "comment_likes" and PUBLISHED_MODEL gives "model_status", so names and strings do not
 * always match.
 */
package com.quanevan.utils;

public enum FCMNotificationType {
    LIKES("likes"),
    COMMENTS("comments"),
    REPLIES("replies"),
    FOLLOW("follow"),
    HEADER(""),
    COMMENTS_LIKES("comment_likes"),
    MENTIONS("mentions"),
    TRAINING("training"),
    GENERATION("generation"),
    PUBLISHED_MODEL("model_status");

    private final String value;

    FCMNotificationType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
