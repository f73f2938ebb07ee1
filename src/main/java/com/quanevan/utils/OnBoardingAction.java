/*
 * Eight constants, FRESH_INSTALL through OTHER, with no data or behavior.
 */
package com.quanevan.utils;

public enum OnBoardingAction {
    FRESH_INSTALL,
    MAGIC_EDIT,
    CUSTOM_MODEL,
    ADD_FROM_MY_UPLOADS,
    EXPLORE,
    PROFESSION,
    FUN,
    OTHER
}
