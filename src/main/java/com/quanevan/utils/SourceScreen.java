/*
 * Declares thirty-four named constants with no fields or methods. ordinal() and values() follow
 * declaration order, so inserting a constant mid-list shifts the ordinal of every constant after
 * it.
 */
package com.quanevan.utils;

public enum SourceScreen {
    GENERATE,
    EXPLORE,
    MY_CREATIONS,
    ACCOUNT_VIEW_PROFILE,
    SEARCH,
    ACCOUNT_CHANGE_PROFILE_PIC,
    ACCOUNT,
    USERS,
    RESULT,
    SHARED_RESULT,
    IMAGE_PREVIEW,
    FOLLOW,
    ADD_PHOTO_MY_UPLOADS,
    MY_UPLOADS,
    MY_UPLOADS_MULTI_SELECT,
    EDIT_PROMPT,
    POST_LIKES,
    COMMENT_LIKES,
    MENTION_COMMENTS,
    MODEL_STORE_DETAILS,
    EXPLORE_FILTER,
    MODEL_STORE,
    CHANGE_PROFILE_PIC_OPTION,
    CUSTOM_MODEL_PREVIEW_IMAGE,
    EXPLORE_SCREEN,
    RESULT_EDIT,
    RESULT_LONG_PRESS,
    CHOOSE_REMIX,
    IMAGE_REPO,
    BLOCK_USER_FROM_COMMENTS,
    RESULT_PUBLISH,
    RESULT_PUBLISH_TUTORIAL,
    XP_DAILY_QUEST,
    USER_PROFILE
}
