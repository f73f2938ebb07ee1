/*
 * Three constants, SMALL, MEDIUM and LARGE, carrying no data or behavior.
 */
package com.quanevan.utils;

public enum ImageSizeType {
    SMALL,
    MEDIUM,
    LARGE
}
