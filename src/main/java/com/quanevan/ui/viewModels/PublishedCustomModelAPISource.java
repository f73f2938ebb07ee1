/*
 * Three constants, SEARCHED, EXPLORE and USER_PROFILE, with no data or behavior.
 */
package com.quanevan.ui.viewModels;

public enum PublishedCustomModelAPISource {
    SEARCHED,
    EXPLORE,
    USER_PROFILE
}
