/*
 * Three plain constants, USER_HAS_NOT_PUBLISHED_MODELS, SEARCHED_RESULTS_NOT_FOUND and
 * EMPTY_LIST_OF_MODELS_ON_EXPLORE.
 */
package com.quanevan.utils;

public enum ErrorStates {
    USER_HAS_NOT_PUBLISHED_MODELS,
    SEARCHED_RESULTS_NOT_FOUND,
    EMPTY_LIST_OF_MODELS_ON_EXPLORE
}
