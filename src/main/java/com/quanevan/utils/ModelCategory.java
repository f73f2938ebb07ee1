/*
 * Two constants, BASE_MODEL and CUSTOM_MODEL, built with the ints 0 and 1.
 */
package com.quanevan.utils;

public enum ModelCategory {
    BASE_MODEL(0),
    CUSTOM_MODEL(1);

    private final int value;

    ModelCategory(int value) {
        this.value = value;
    }
}
