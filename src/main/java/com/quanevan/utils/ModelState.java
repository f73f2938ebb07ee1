/*
 * Five constants, NEW through ABANDONED, with no data or behavior attached.
 */
package com.quanevan.utils;

public enum ModelState {
    NEW,
    EDITING,
    TRAINING,
    COMPLETED,
    ABANDONED
}
