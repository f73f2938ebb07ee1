/*
 * Two constants, RECENT and SAVED_CREATIONS, carrying no data or behavior.
 */
package com.quanevan.utils;

public enum BookMarkFilter {
    RECENT,
    SAVED_CREATIONS
}
