/*
 * Three constants, STANDARD, PHOTOBOOTH and NONE, with no data or behavior.
 */
package com.quanevan.utils;

public enum RemixType {
    STANDARD,
    PHOTOBOOTH,
    NONE
}
