/*
 * Three constants, CREATION, USER and MODEL, with no data or behavior.
 */
package com.quanevan.utils;

public enum SearchType {
    CREATION,
    USER,
    MODEL
}
