/*
 * Three constants, each storing a lowercase string label in a private field.
 */
package com.quanevan.utils;

public enum UpvoteDownVoteResult {
    NOVOTE("novote"),
    UPVOTE("upvote"),
    DOWNVOTE("downvote");

    private final String type;

    UpvoteDownVoteResult(String type) {
        this.type = type;
    }
}
