/*
 * Three constants, SQUARE, LANDSCAPE and PORTRAIT, with no dimensions attached.
 */
package com.quanevan.utils;

public enum RatioTypes {
    SQUARE,
    LANDSCAPE,
    PORTRAIT
}
