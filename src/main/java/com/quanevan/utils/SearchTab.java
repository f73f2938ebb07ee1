/*
 * Five search tabs, each with a fixed English display label from getLabel.
 */
package com.quanevan.utils;

import kotlin.NoWhenBranchMatchedException;

public enum SearchTab {
    CREATIONS_POPULAR,
    CREATIONS_NEWEST,
    USERS_TOP,
    MODELS_COMMUNITY,
    MY_CREATIONS;

    /**
     * Each constant has its own case, so the default throw is reached only if a constant is added
     * without a label. For example, MODELS_COMMUNITY gives "Community Models".
     */
    public final String getLabel() {
        switch (this) {
            case CREATIONS_POPULAR:
                return "Popular";
            case CREATIONS_NEWEST:
                return "Newest";
            case USERS_TOP:
                return "Top Users";
            case MODELS_COMMUNITY:
                return "Community Models";
            case MY_CREATIONS:
                return "My Creations";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
